/*
 * Holds typed references to the chose_work_type_item layout: an ImageView and two TextViews found
 * by id under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * checks each child and throws on the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseWorkTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView jobNumber;

  @NonNull
  public final TextView name;

  /**
   * Public alias of the root. bind passes the same ConstraintLayout object as both rootLayout and
   * rootView_, so this field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ChoseWorkTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView jobNumber, @NonNull TextView name, @NonNull ConstraintLayout rootView_) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.jobNumber = jobNumber;
    this.name = name;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChoseWorkTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWorkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent is only used for layout params here;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.chose_work_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWorkTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.job_number;
      TextView jobNumber = ViewBindings.findChildViewById(rootView, id);
      if (jobNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is not searched by id, because findChildViewById looks only at descendants of the
      // given view, so the root itself is reused. A root that is not a ConstraintLayout raises
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ChoseWorkTypeItemBinding((ConstraintLayout) rootView, icon, jobNumber, name,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
