/*
 * A bottom sheet of actions for one comment. newInstance parcels the comment into the arguments,
 * and onInit reads it back. Reply hands the comment to the callback. Copy puts the comment's
 * content on the clipboard and shows a success or failure toast. Report opens login when signed
 * out, or shows a ReportDialog for the signed-in member. Reply, copy and cancel close the sheet,
 * while report leaves it open.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ReportDialog;

public class FriendCommentSelectedDialog extends BaseBottomDialog {

    private static final String ARG_COMMENT = "COMMENT";

    private FriendCommentBean.Comment mComment;
    private CommentSelectedCallback mCallback;

    public interface CommentSelectedCallback {
        void onReplyClick(FriendCommentBean.Comment comment);
    }

    public static FriendCommentSelectedDialog newInstance(FriendCommentBean.Comment comment) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMMENT, comment);
        FriendCommentSelectedDialog fragment = new FriendCommentSelectedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_dialog_comments_selected);
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments mComment stays null, and the copy and report clicks read it
            // without a check, so create the dialog through newInstance.
            mComment = getArguments().getParcelable(ARG_COMMENT);
        }

        handleOnClick(rootView);
    }

    private void handleOnClick(View view) {
        view.findViewById(R.id.reply_btn).setOnClickListener(v -> {
            if (mCallback != null) {
                // The callback runs before dismiss and gets the comment even when no callback is
                // set elsewhere; the sheet then always closes.
                mCallback.onReplyClick(mComment);
            }
            dismiss();
        });

        view.findViewById(R.id.copy_btn).setOnClickListener(v -> {
            if (ClipboardUtil.copyTextToClipboard(mComment.getContent())) {
                ToastKit.make(R.string.copy_success).show();
            } else {
                ToastKit.make(R.string.copy_failure).show();
            }
            dismiss();
        });

        view.findViewById(R.id.report_btn).setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(getContext());
            } else {
                MemberBean member = UserManager.getMember(getContext());
                // A signed-in state with no stored member makes the report click do nothing.
                if (member == null) {
                    return;
                }
                // The report dialog is shown with an empty tag on the same fragment manager as
                // this sheet, on top of the still-open sheet.
                ReportDialog dialog = ReportDialog.newInstance(mComment.getId(), 15, member.getId());
                dialog.show(getFragmentManager(), "");
            }
        });

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setCommentSelectedCallback(CommentSelectedCallback callback) {
        mCallback = callback;
    }

}
