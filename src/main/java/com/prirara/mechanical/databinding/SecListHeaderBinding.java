/*
 * Binds the sec_list_header layout, a LinearLayout root with three required children: a
 * WechatView, an ImageView and a BusinessQuickTagHeader. Both inflate overloads end in bind, which
 * finds each child by ID among the root's descendants and builds the holder, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;

public final class SecListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WechatView addWechatView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final BusinessQuickTagHeader quickTag;

  private SecListHeaderBinding(@NonNull LinearLayout rootView, @NonNull WechatView addWechatView,
      @NonNull ImageView ivAd, @NonNull BusinessQuickTagHeader quickTag) {
    this.rootView = rootView;
    this.addWechatView = addWechatView;
    this.ivAd = ivAd;
    this.quickTag = quickTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; it is the view to place on screen when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static SecListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; the parent, if any, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.sec_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. The labelled block is left by break on
    // the first null, so the message below names exactly that ID and later lookups are skipped.
    missingId: {
      id = R.id.addWechatView;
      WechatView addWechatView = ViewBindings.findChildViewById(rootView, id);
      if (addWechatView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.quickTag;
      BusinessQuickTagHeader quickTag = ViewBindings.findChildViewById(rootView, id);
      if (quickTag == null) {
        break missingId;
      }

      return new SecListHeaderBinding((LinearLayout) rootView, addWechatView, ivAd, quickTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
