/*
 * Binds goods_detail_menu_more_popup, a LinearLayout root holding four text views: popupClassify,
 * popupHome, popupOrder and popupSearch. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind finds each view in that order and either returns a holder with all
 * four set or throws, naming the first id it could not find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsDetailMenuMorePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupClassify;

  @NonNull
  public final TextView popupHome;

  @NonNull
  public final TextView popupOrder;

  @NonNull
  public final TextView popupSearch;

  private GoodsDetailMenuMorePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupClassify, @NonNull TextView popupHome, @NonNull TextView popupOrder,
      @NonNull TextView popupSearch) {
    this.rootView = rootView;
    this.popupClassify = popupClassify;
    this.popupHome = popupHome;
    this.popupOrder = popupOrder;
    this.popupSearch = popupSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailMenuMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailMenuMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so the inflater has no parent to build
    // layout params from and the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.goods_detail_menu_more_popup, parent, false);
    if (attachToParent) {
      // Attaching is done manually after inflation, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailMenuMorePopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of the block, id holds
    // exactly the view that was missing. For example, a layout without popup_order reports
    // popup_order even if popup_search is missing too.
    missingId: {
      id = R.id.popup_classify;
      TextView popupClassify = ViewBindings.findChildViewById(rootView, id);
      if (popupClassify == null) {
        break missingId;
      }

      id = R.id.popup_home;
      TextView popupHome = ViewBindings.findChildViewById(rootView, id);
      if (popupHome == null) {
        break missingId;
      }

      id = R.id.popup_order;
      TextView popupOrder = ViewBindings.findChildViewById(rootView, id);
      if (popupOrder == null) {
        break missingId;
      }

      id = R.id.popup_search;
      TextView popupSearch = ViewBindings.findChildViewById(rootView, id);
      if (popupSearch == null) {
        break missingId;
      }

      // All four view arguments are TextViews, so swapping two would compile. The order must match
      // the constructor's parameters.
      return new GoodsDetailMenuMorePopupBinding((LinearLayout) rootView, popupClassify, popupHome,
          popupOrder, popupSearch);
    }
    // getResourceName maps the int id back to a readable name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
