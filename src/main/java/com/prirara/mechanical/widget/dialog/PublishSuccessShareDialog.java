/*
 * Shows a bottom sheet that shares one piece of content (title, text, link, image link) to one of
 * four social targets and then closes. newInstance both sets the fields and copies them into the
 * fragment arguments, and onInit reads the arguments back, so a dialog recreated without
 * newInstance still has its content. onInit then builds the ShareController from those values and
 * wires each button to call showShare with that platform's name before dismissing.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.ShareController;

public class PublishSuccessShareDialog extends BaseBottomDialog {

  @Nullable
  private ShareController mShareController;

  private String mTitle;
  private String mText;
  private String mUrl;
  private String mImgUrl;

  /**
   * Argument keys shared by newInstance and onInit; renaming a key on one side only makes that
   * value come back null.
   */
  private static final String ARG_TITLE = "title";
  private static final String ARG_TEXT = "text";
  private static final String ARG_URL = "url";
  private static final String ARG_IMG_URL = "img_url";

  public static PublishSuccessShareDialog newInstance(String title, String text, String url, String imgUrl) {
    PublishSuccessShareDialog fragment = new PublishSuccessShareDialog();
    fragment.mTitle = title;
    fragment.mText = text;
    fragment.mUrl = url;
    fragment.mImgUrl = imgUrl;
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_TEXT, text);
    args.putString(ARG_URL, url);
    args.putString(ARG_IMG_URL, imgUrl);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.szjx_publish_success_share_dialog);
  }

  @Override
  protected void onInit(View root, Window window, Bundle savedInstanceState) {
    // Arguments override the fields set in newInstance; when there are no arguments the fields
    // keep whatever newInstance set, or null.
    Bundle args = getArguments();
    if (args != null) {
      mTitle = args.getString(ARG_TITLE);
      mText = args.getString(ARG_TEXT);
      mUrl = args.getString(ARG_URL);
      mImgUrl = args.getString(ARG_IMG_URL);
    }
    // The controller is built only here, so getShareController returns null until onInit has run.
    mShareController = new ShareController(mContext, mTitle, mText, mUrl, mImgUrl);
    root.findViewById(R.id.cancel_btn).setOnClickListener((v) -> dismiss());
    // Each share button starts the share first and then dismisses the sheet.
    root.findViewById(R.id.wechat_friend_btn).setOnClickListener((v) -> {
      mShareController.showShare(Wechat.NAME);
      dismiss();
    });
    root.findViewById(R.id.wechat_moments_btn).setOnClickListener((v) -> {
      mShareController.showShare(WechatMoments.NAME);
      dismiss();
    });
    root.findViewById(R.id.qq_friend_btn).setOnClickListener((v) -> {
      mShareController.showShare(QQ.NAME);
      dismiss();
    });
    root.findViewById(R.id.qq_space_btn).setOnClickListener((v) -> {
      mShareController.showShare(QZone.NAME);
      dismiss();
    });
  }

  @Nullable
  public ShareController getShareController() {
    return mShareController;
  }
}
