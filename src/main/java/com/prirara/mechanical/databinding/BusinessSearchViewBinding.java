/*
 * Binds business_search_view, a ConstraintLayout bar holding a back image, a Barrier, a divider,
 * an EditText for the search key, a clear image and two text views. The inflate overloads only
 * create the tree and, on request, attach it before calling bind. bind looks up each child in
 * field order and throws a NullPointerException naming the first missing id. All seven children
 * are required, so the layout cannot drop one without bind failing.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class BusinessSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Barrier is a ConstraintLayout helper but is still looked up as a child view, so the layout
   * must give it the barrier id like the other views.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Plain View type: any view class with the bottom_divider id passes.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText searchKeyContent;

  @NonNull
  public final ImageView searchKeyDelete;

  @NonNull
  public final TextView topMapMode;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; reached only from bind once all seven lookups succeed.
   */
  private BusinessSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Barrier barrier, @NonNull View bottomDivider,
      @NonNull EditText searchKeyContent, @NonNull ImageView searchKeyDelete,
      @NonNull TextView topMapMode, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.searchKeyContent = searchKeyContent;
    this.searchKeyDelete = searchKeyDelete;
    this.topMapMode = topMapMode;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.business_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.search_key_content;
      // Declared EditText, so the search_key_content view must be an EditText or subclass; another
      // class fails the cast rather than returning null.
      EditText searchKeyContent = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyContent == null) {
        break missingId;
      }

      id = R.id.search_key_delete;
      ImageView searchKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyDelete == null) {
        break missingId;
      }

      id = R.id.top_map_mode;
      TextView topMapMode = ViewBindings.findChildViewById(rootView, id);
      if (topMapMode == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new BusinessSearchViewBinding((ConstraintLayout) rootView, backBtn, barrier,
          bottomDivider, searchKeyContent, searchKeyDelete, topMapMode, tvSearch);
    }
    // The message uses the full resource name, for example one ending in id/tv_search when the six
    // earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
