/*
 * Binds the shop_search_view layout: a ConstraintLayout with back, clear and search-icon images, a
 * keyword EditText, a text view, and an inner ConstraintLayout for the input area. inflate builds
 * the tree and bind looks up each of the six children by ID. The private constructor receives them
 * only after every lookup succeeds.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView iconSearch;

  /**
   * Keyword entry field; the binding only holds the reference, so text listeners and reading the
   * query belong to callers.
   */
  @NonNull
  public final EditText keywordInput;

  /**
   * Inner layout distinct from rootView even though both are ConstraintLayouts; it is found by its
   * own ID, not by casting the root.
   */
  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final TextView searchText;

  private ShopSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView clearBtn, @NonNull ImageView iconSearch, @NonNull EditText keywordInput,
      @NonNull ConstraintLayout searchInputLayout, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clearBtn = clearBtn;
    this.iconSearch = iconSearch;
    this.keywordInput = keywordInput;
    this.searchInputLayout = searchInputLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the addView below does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search so a break carries the first missing view's ID; order
    // runs btn_back, clear_btn, icon_search, keyword_input, search_input_layout, search_text.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.keyword_input;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      ConstraintLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root type
      // changes.
      return new ShopSearchViewBinding((ConstraintLayout) rootView, btnBack, clearBtn, iconSearch,
          keywordInput, searchInputLayout, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException with the resource name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
