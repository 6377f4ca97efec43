/*
 * Binds the single-child findjob_detail_footer_more_view layout: a FrameLayout root and its
 * tv_see_more TextView. Inflation goes through bind, which returns a binding only when that
 * TextView is found below the root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FindjobDetailFooterMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  private FindjobDetailFooterMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given, typed as FrameLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.findjob_detail_footer_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailFooterMoreViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.tv_see_more;
      // A root that is not a ViewGroup has no children to search, so the lookup yields null and
      // bind reports tv_see_more as missing.
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new FindjobDetailFooterMoreViewBinding((FrameLayout) rootView, tvSeeMore);
    }
    // The message is the fixed prefix followed by the full resource name, which ends in
    // id/tv_see_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
