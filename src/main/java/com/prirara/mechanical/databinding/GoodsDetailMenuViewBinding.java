/*
 * Binds goods_detail_menu_view, a ConstraintLayout holding two groups of controls. The collapse
 * group has a back button, a more-operation button, a MagicIndicator tab strip and a
 * ConstraintLayout named collapseModeLayout. The expand group has a back button, a more-operation
 * button and a ConstraintLayout named expandModeLayout. The holder only exposes these seven views,
 * and nothing here switches between the groups or sets click handlers. bind finds all seven ids
 * before constructing, so a holder never carries a partial set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GoodsDetailMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseBackBtn;

  @NonNull
  public final ConstraintLayout collapseModeLayout;

  @NonNull
  public final ImageView collapseMoreOperationBtn;

  /**
   * MagicIndicator comes from an external library. If the layout puts another view type under
   * collapse_tab, bind fails with ClassCastException at the lookup, not with the missing-id
   * message.
   */
  @NonNull
  public final MagicIndicator collapseTab;

  @NonNull
  public final ImageView expandBackBtn;

  @NonNull
  public final ConstraintLayout expandModeLayout;

  @NonNull
  public final ImageView expandMoreOperationBtn;

  private GoodsDetailMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseBackBtn, @NonNull ConstraintLayout collapseModeLayout,
      @NonNull ImageView collapseMoreOperationBtn, @NonNull MagicIndicator collapseTab,
      @NonNull ImageView expandBackBtn, @NonNull ConstraintLayout expandModeLayout,
      @NonNull ImageView expandMoreOperationBtn) {
    this.rootView = rootView;
    this.collapseBackBtn = collapseBackBtn;
    this.collapseModeLayout = collapseModeLayout;
    this.collapseMoreOperationBtn = collapseMoreOperationBtn;
    this.collapseTab = collapseTab;
    this.expandBackBtn = expandBackBtn;
    this.expandModeLayout = expandModeLayout;
    this.expandMoreOperationBtn = expandMoreOperationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, because the false argument keeps the inflater
    // from attaching. Attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.goods_detail_menu_view, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it throws NullPointerException if
      // parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and each one stores its id first. The first missing view,
    // counted from collapse_back_btn, is the one named in the exception.
    missingId: {
      id = R.id.collapse_back_btn;
      ImageView collapseBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBackBtn == null) {
        break missingId;
      }

      id = R.id.collapse_mode_layout;
      ConstraintLayout collapseModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseModeLayout == null) {
        break missingId;
      }

      id = R.id.collapse_more_operation_btn;
      ImageView collapseMoreOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseMoreOperationBtn == null) {
        break missingId;
      }

      id = R.id.collapse_tab;
      MagicIndicator collapseTab = ViewBindings.findChildViewById(rootView, id);
      if (collapseTab == null) {
        break missingId;
      }

      id = R.id.expand_back_btn;
      ImageView expandBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBackBtn == null) {
        break missingId;
      }

      id = R.id.expand_mode_layout;
      ConstraintLayout expandModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandModeLayout == null) {
        break missingId;
      }

      id = R.id.expand_more_operation_btn;
      ImageView expandMoreOperationBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandMoreOperationBtn == null) {
        break missingId;
      }

      // The arguments include three ImageViews and two ConstraintLayouts in the same typed slots,
      // so a swapped pair would compile silently. The order must match the constructor's parameter
      // list.
      return new GoodsDetailMenuViewBinding((ConstraintLayout) rootView, collapseBackBtn,
          collapseModeLayout, collapseMoreOperationBtn, collapseTab, expandBackBtn,
          expandModeLayout, expandMoreOperationBtn);
    }
    // The message ends with the resource name, such as package:id/expand_mode_layout.
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
