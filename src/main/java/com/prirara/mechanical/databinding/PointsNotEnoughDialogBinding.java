/*
 * Binds the points_not_enough_dialog layout to two Buttons and three TextViews under a
 * ConstraintLayout root. Inflating through this class gives the same result as calling bind on a
 * view inflated elsewhere from this layout. bind checks the children in declaration order and
 * either returns a fully populated binding or throws a NullPointerException naming the first child
 * ID it could not find. No state is kept beyond the final view references.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PointsNotEnoughDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private PointsNotEnoughDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecharge, @NonNull Button btnVideo, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnVideo = btnVideo;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root keeps no container layout params and is returned detached.
   */
  @NonNull
  public static PointsNotEnoughDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsNotEnoughDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_not_enough_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsNotEnoughDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // If btn_video is absent, id still holds R.id.btn_video when the break leaves this block, so
    // the two content views and the title are never looked up.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PointsNotEnoughDialogBinding((ConstraintLayout) rootView, btnRecharge, btnVideo,
          tvContent1, tvContent2, tvTitle);
    }
    // This local and the block label share the name missingId without clash, since Java keeps
    // statement labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
