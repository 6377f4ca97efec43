/*
 * Gives typed access to the single text view of a FrameLayout-rooted layout, following the same
 * inflate-then-bind flow: inflate builds the tree and bind looks up the one id and builds the
 * instance, or throws if the id is absent.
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

public final class RecruitmentDetailFooterMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  private RecruitmentDetailFooterMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentDetailFooterMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step and only
    // when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recruitment_detail_footer_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDetailFooterMoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_see_more;
      // Searches only the root's descendants, so the text view must sit below the FrameLayout, not
      // be the root itself.
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout, even though the
      // text view was found.
      return new RecruitmentDetailFooterMoreViewBinding((FrameLayout) rootView, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
