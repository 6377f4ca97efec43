/*
 * Binds the combine_title_view layout: a ConstraintLayout root holding an EditText, three
 * ImageViews, a RelativeLayout and two TextViews. inflate produces the tree and hands it to bind,
 * which looks up the seven children by id. It either returns a binding with all of them or throws,
 * naming the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CombineTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Bound as its own field alongside the EditText and the icons. findChildViewById searches the
   * full subtree, so those views resolve whether or not they are nested inside this layout.
   */
  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final ImageView searchKeyDelete;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  private CombineTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout rlSearchLayout, @NonNull ImageView searchKeyDelete,
      @NonNull TextView tvCity, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchLayout = rlSearchLayout;
    this.searchKeyDelete = searchKeyDelete;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombineTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards.
    // As a result, attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.combine_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombineTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et_search_input, iv_back, iv_search_icon, rl_search_layout, search_key_delete,
    // tv_city, then tv_search. If both iv_back and tv_city were absent, the exception would name
    // iv_back, since its lookup breaks first.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_key_delete;
      ImageView searchKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyDelete == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CombineTitleViewBinding((ConstraintLayout) rootView, etSearchInput, ivBack,
          ivSearchIcon, rlSearchLayout, searchKeyDelete, tvCity, tvSearch);
    }
    // The message uses the resource name of the saved id, so a miss reads like "Missing required
    // view with ID: <package>:id/tv_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
