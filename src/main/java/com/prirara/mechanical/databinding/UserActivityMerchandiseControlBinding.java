/*
 * Wraps the view tree inflated from R.layout.user_activity_merchandise_control, a LinearLayout
 * root with five required children. These are two TextViews, a ConstraintLayout, a FrameLayout
 * container and a HeadView. The inflate methods build the tree and hand it to bind, which finds
 * each child by id in a fixed order before calling the private constructor. A missing child stops
 * bind with a NullPointerException carrying that child's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityMerchandiseControlBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, matching the cast performed in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoRealnameVerify;

  @NonNull
  public final ConstraintLayout cantPutawayHintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView tvCantPutaway;

  private UserActivityMerchandiseControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoRealnameVerify,
      @NonNull ConstraintLayout cantPutawayHintLayout, @NonNull FrameLayout container,
      @NonNull HeadView headView, @NonNull TextView tvCantPutaway) {
    this.rootView = rootView;
    this.btnGoRealnameVerify = btnGoRealnameVerify;
    this.cantPutawayHintLayout = cantPutawayHintLayout;
    this.container = container;
    this.headView = headView;
    this.tvCantPutaway = tvCantPutaway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMerchandiseControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMerchandiseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root receives layout params computed from parent but is not
    // added. The following addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_merchandise_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMerchandiseControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in declaration order and each records its id before searching. For
    // example, if btn_go_realname_verify, cant_putaway_hint_layout and container are found but
    // headView is not, id holds R.id.headView at the throw and tv_cant_putaway is never searched.
    missingId: {
      id = R.id.btn_go_realname_verify;
      TextView btnGoRealnameVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRealnameVerify == null) {
        break missingId;
      }

      id = R.id.cant_putaway_hint_layout;
      ConstraintLayout cantPutawayHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cantPutawayHintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_cant_putaway;
      TextView tvCantPutaway = ViewBindings.findChildViewById(rootView, id);
      if (tvCantPutaway == null) {
        break missingId;
      }

      // Only reached when every child resolved. rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new UserActivityMerchandiseControlBinding((LinearLayout) rootView,
          btnGoRealnameVerify, cantPutawayHintLayout, container, headView, tvCantPutaway);
    }
    // Turns the id left by the failed step into its resource name so the exception message
    // identifies exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
