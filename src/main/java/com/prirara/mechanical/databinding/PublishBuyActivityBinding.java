/*
 * Binds the publish_buy_activity layout, a RelativeLayout holding a HeadView, a Button and two app
 * views, PublishTopInfoView and PublishBottomInfoView. inflate builds the layout and passes its
 * root to bind, which finds the four children in order and either returns the binding or throws
 * with the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishTopInfoView;

public final class PublishBuyActivityBinding implements ViewBinding {
    @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final Button mPublish;

  /**
   * Only the view itself is held; any views inside it are not bound by this class.
   */
  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishTopInfoView mPublishTopInfo;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private PublishBuyActivityBinding(@NonNull RelativeLayout rootView, @NonNull HeadView mHeadView,
      @NonNull Button mPublish, @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishTopInfoView mPublishTopInfo) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishTopInfo = mPublishTopInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_buy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishBuyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if mHeadView and mPublish are found but mPublishBottomInfo is not, id becomes
    // R.id.mPublishBottomInfo and the break skips the mPublishTopInfo lookup and the return,
    // ending at the throw.
    missingId: {
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, R.id.mHeadView);
      if (mHeadView == null) {
        id = R.id.mHeadView;
        break missingId;
      }

      Button mPublish = ViewBindings.findChildViewById(rootView, R.id.mPublish);
      if (mPublish == null) {
        id = R.id.mPublish;
        break missingId;
      }

      PublishBottomInfoView mPublishBottomInfo = ViewBindings.findChildViewById(rootView, R.id.mPublishBottomInfo);
      if (mPublishBottomInfo == null) {
        id = R.id.mPublishBottomInfo;
        break missingId;
      }

      PublishTopInfoView mPublishTopInfo = ViewBindings.findChildViewById(rootView, R.id.mPublishTopInfo);
      if (mPublishTopInfo == null) {
        id = R.id.mPublishTopInfo;
        break missingId;
      }

      // The RelativeLayout cast happens only after every child is found, so a root of another type
      // fails here with ClassCastException.
      return new PublishBuyActivityBinding((RelativeLayout) rootView, mHeadView, mPublish,
          mPublishBottomInfo, mPublishTopInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
