/*
 * Binds the company_card_filter_view layout, a ConstraintLayout root holding an ImageView and a
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up iv_more and then rv_filter, and throws on the first one absent, so an
 * instance exists only when both are present.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CompanyCardFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvFilter;

  private CompanyCardFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; if attachToParent is true with a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.company_card_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Checked only after iv_more was found, so if both views are missing the error names iv_more
      // and not rv_filter.
      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new CompanyCardFilterViewBinding((ConstraintLayout) rootView, ivMore, rvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
