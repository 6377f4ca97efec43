/*
 * Gives typed access to the submit button and the TitleView of the company_activity_my layout. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up both views and
 * throws, naming the first missing id, instead of returning a partially filled object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class CompanyActivityMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleView titleView;

  private CompanyActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_my, parent, false);
    // parent must be non-null on this path, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btn_submit is checked before title_view, so if both are missing, the exception names
    // btn_submit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new CompanyActivityMyBinding((ConstraintLayout) rootView, btnSubmit, titleView);
    }
    // getResourceName resolves the id to package:type/entry form, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
