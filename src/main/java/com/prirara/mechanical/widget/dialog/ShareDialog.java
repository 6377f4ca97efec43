/*
 * A bottom sheet that offers four share targets for a title, text, link and an optional image
 * link. newInstance sets the fields without any arguments, and onSaveInstanceState and onCreate
 * carry them across recreation. onInit creates the ShareController and hands it any share
 * listeners queued before it existed, and addOnShareListener either queues a listener or forwards
 * it, depending on whether the controller exists yet. The share buttons leave the sheet open; only
 * cancel dismisses it.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseBottomDialog {

  @Nullable
  protected ShareController mShareController;

  protected String mTitle;
  protected String mText;
  protected String mUrl;
  protected String mImgUrl;

  private List<ShareController.OnShareListener> mOnShareListeners = new ArrayList<>();

  /**
   * The three-argument form leaves mImgUrl null.
   */
  public static ShareDialog newInstance(String title, String text, String url) {
    ShareDialog fragment = new ShareDialog();
    fragment.mTitle = title;
    fragment.mText = text;
    fragment.mUrl = url;
    return fragment;
  }

  public static ShareDialog newInstance(String title, String text, String url, String imgUrl) {
    ShareDialog fragment = new ShareDialog();
    fragment.mTitle = title;
    fragment.mText = text;
    fragment.mUrl = url;
    fragment.mImgUrl = imgUrl;
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // mContext is set from the attach context and passed to ShareController in onInit.
    mContext = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_share);
    // A dialog recreated after rotation or process restore gets its share fields back.
    if (savedInstanceState != null) {
      mTitle = savedInstanceState.getString("title");
      mText = savedInstanceState.getString("text");
      mUrl = savedInstanceState.getString("url");
      mImgUrl = savedInstanceState.getString("img_url");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("title", mTitle);
    outState.putString("text", mText);
    outState.putString("url", mUrl);
    outState.putString("img_url", mImgUrl);
  }

  @Override
  protected void onInit(View root, Window window, Bundle savedInstanceState) {
    mShareController = new ShareController(mContext, mTitle, mText, mUrl, mImgUrl);
    // Queued listeners move to the controller once and the queue is emptied, so a later onInit
    // does not add them again.
    if (mOnShareListeners != null && mOnShareListeners.size() > 0) {
      mShareController.addOnShareListener(mOnShareListeners);
      mOnShareListeners.clear();
    }

    root.findViewById(R.id.wechat_friend).setOnClickListener(v -> mShareController.showShare(Wechat.NAME));
    root.findViewById(R.id.wechat_moments).setOnClickListener(v -> mShareController.showShare(WechatMoments.NAME));
    root.findViewById(R.id.qq_friend).setOnClickListener(v -> mShareController.showShare(QQ.NAME));
    root.findViewById(R.id.qq_space).setOnClickListener(v -> mShareController.showShare(QZone.NAME));
    root.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
  }

  /**
   * Null is ignored. Before onInit the listener waits in mOnShareListeners; after onInit it goes
   * straight to the controller.
   */
  public void addOnShareListener(ShareController.OnShareListener onShareListener) {
    if (onShareListener == null) {
      return;
    }
    if (mShareController != null) {
      mShareController.addOnShareListener(onShareListener);
    } else {
      mOnShareListeners.add(onShareListener);
    }
  }
}
