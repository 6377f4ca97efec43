/*
 * Binds the publish_chose_media_resources_view layout to a binding holding its RelativeLayout root
 * and two required children, mChoseMedia and mPictureList. Inflation always goes through bind,
 * which finds both children by ID and throws, naming the first one absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;

public final class PublishChoseMediaResourcesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mChoseMedia;

  @NonNull
  public final NonScrollGridView mPictureList;

  private PublishChoseMediaResourcesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mChoseMedia, @NonNull NonScrollGridView mPictureList) {
    this.rootView = rootView;
    this.mChoseMedia = mChoseMedia;
    this.mPictureList = mPictureList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishChoseMediaResourcesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishChoseMediaResourcesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's root rather than
    // parent; any requested attach happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.publish_chose_media_resources_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishChoseMediaResourcesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the child that was not found.
    missingId: {
      id = R.id.mChoseMedia;
      LinearLayout mChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mChoseMedia == null) {
        break missingId;
      }

      id = R.id.mPictureList;
      // The found view is cast to NonScrollGridView through the generic return, so a different
      // view type under this ID throws ClassCastException.
      NonScrollGridView mPictureList = ViewBindings.findChildViewById(rootView, id);
      if (mPictureList == null) {
        break missingId;
      }

      return new PublishChoseMediaResourcesViewBinding((RelativeLayout) rootView, mChoseMedia,
          mPictureList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
