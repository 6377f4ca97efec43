/*
 * Share dialog for the invite-rebate page, with fixed title and text, the caller's link and no
 * image.
 */
package com.prirara.mechanical.widget.dialog;

public class InviteShareDialog extends ShareDialog {
    public static InviteShareDialog newInstance(String url) {
        InviteShareDialog dialog = new InviteShareDialog();
        dialog.mTitle = "邀请返利";
        dialog.mText = "邀请好友获得现金红包";
        dialog.mUrl = url;

        return dialog;
    }
}
