/*
 * Binds the need_rent_list_item_view_user layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up ten child views by ID and passes them, with the root, to
 * the private constructor. Either factory returns a fully populated instance or throws, so every
 * public field is non-null once an instance exists. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.widget.DialButton;

public final class NeedRentListItemViewUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ConstraintLayout infoBodyLayout;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MyPublishOperationView2 operationView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private NeedRentListItemViewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull FrameLayout flTopContainer,
      @NonNull ConstraintLayout infoBodyLayout, @NonNull ImageView itemDeleteBtn,
      @NonNull ImageView ivBusinessTypeMark, @NonNull ImageView ivTop,
      @NonNull MyPublishOperationView2 operationView, @NonNull TextView tvDatetime,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.flTopContainer = flTopContainer;
    this.infoBodyLayout = infoBodyLayout;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.ivTop = ivTop;
    this.operationView = operationView;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static NeedRentListItemViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then adds the root by hand; passing parent
   * still lets the inflater build layout params that suit it. When attachToParent is true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static NeedRentListItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_rent_list_item_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stores each ID in id before its lookup, so the
   * first null result breaks out with id naming that view. For example, if btnDial and
   * fl_top_container resolve but infoBodyLayout does not, id holds R.id.infoBodyLayout and the
   * exception reports it; later views are never searched. The root must be a ConstraintLayout, or
   * the cast in the return fails.
   */
  @NonNull
  public static NeedRentListItemViewUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.infoBodyLayout;
      ConstraintLayout infoBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBodyLayout == null) {
        break missingId;
      }

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_business_type_mark;
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.operation_view;
      MyPublishOperationView2 operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NeedRentListItemViewUserBinding((ConstraintLayout) rootView, btnDial,
          flTopContainer, infoBodyLayout, itemDeleteBtn, ivBusinessTypeMark, ivTop, operationView,
          tvDatetime, tvExtraInfo, tvTitle);
    }
    // Reached only through a break; getResourceName turns the saved integer ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
