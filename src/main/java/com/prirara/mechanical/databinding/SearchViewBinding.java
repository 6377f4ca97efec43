/*
 * Binds the search_view layout: a RelativeLayout root holding a text field, back and delete icons,
 * an action label, a LinearLayout and a divider view. inflate loads the layout and calls bind,
 * which resolves the six children by ID in a fixed order and passes them with the cast root to the
 * private constructor. The first lookup that comes back null stops the chain, and bind throws
 * naming that ID, so no holder is built with a missing view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mSearchLay;

  @NonNull
  public final ImageView searchKeyDelete;

  @NonNull
  public final TextView tvSearchAction;

  private SearchViewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout mSearchLay,
      @NonNull ImageView searchKeyDelete, @NonNull TextView tvSearchAction) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.mSearchLay = mSearchLay;
    this.searchKeyDelete = searchKeyDelete;
    this.tvSearchAction = tvSearchAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it;
    // addView below then attaches it only on request. With the one-argument overload, parent is
    // null and nothing is attached.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed, so if both et_search and iv_back were absent the
    // exception would name et_search, the first one reached.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSearchLay;
      LinearLayout mSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLay == null) {
        break missingId;
      }

      id = R.id.search_key_delete;
      ImageView searchKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyDelete == null) {
        break missingId;
      }

      id = R.id.tv_search_action;
      TextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; bind throws ClassCastException if given a view of
      // another type, even when all six children exist.
      return new SearchViewBinding((RelativeLayout) rootView, bottomDivider, etSearch, ivBack,
          mSearchLay, searchKeyDelete, tvSearchAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
