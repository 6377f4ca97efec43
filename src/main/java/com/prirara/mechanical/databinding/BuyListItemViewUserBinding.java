/*
 * Wraps the view tree of the buy_list_item_view_user layout and exposes its eleven required child
 * views as typed final fields, so callers avoid repeated lookups. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up every child by id and stops at the first one
 * not found. It calls the private constructor only when all are present. A returned binding
 * therefore has every field set, and a layout lacking any listed id makes bind throw instead of
 * returning a partial object.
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

public final class BuyListItemViewUserBinding implements ViewBinding {
  /**
   * Root view handed to bind, kept as a ConstraintLayout and returned by getRoot; it is not one of
   * the looked-up children.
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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BuyListItemViewUserBinding(@NonNull ConstraintLayout rootView, @NonNull DialButton btnDial,
      @NonNull FrameLayout flTopContainer, @NonNull ConstraintLayout infoBodyLayout,
      @NonNull ImageView itemDeleteBtn, @NonNull ImageView ivBusinessTypeMark,
      @NonNull ImageView ivTop, @NonNull MyPublishOperationView2 operationView,
      @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.flTopContainer = flTopContainer;
    this.infoBodyLayout = infoBodyLayout;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.ivTop = ivTop;
    this.operationView = operationView;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyListItemViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyListItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root rather than
    // parent; parent, when given, only supplies layout params. Attaching is then done by hand, and
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.buy_list_item_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyListItemViewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // names that view. Checks run in field order: if btnDial is found but fl_top_container is not,
    // the break leaves id equal to R.id.fl_top_container and the later views are never searched.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BuyListItemViewUserBinding((ConstraintLayout) rootView, btnDial, flTopContainer,
          infoBodyLayout, itemDeleteBtn, ivBusinessTypeMark, ivTop, operationView, tvDatetime,
          tvDesc, tvInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
