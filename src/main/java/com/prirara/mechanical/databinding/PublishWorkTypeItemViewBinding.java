/*
 * Wraps the publish_work_type_item_view layout in one object, so callers reach its six child views
 * through typed final fields instead of looking each one up again. Both inflate overloads end in
 * bind, and bind is the only place the private constructor is called. bind resolves every child in
 * a fixed order and then either returns a binding whose fields are all non-null or throws. getRoot
 * hands back the ConstraintLayout that everything was found under.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PublishWorkTypeItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counterLayout;

  @NonNull
  public final ImageButton mLess;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final ImageButton mPlus;

  @NonNull
  public final ImageView mWorkTypeDelete;

  @NonNull
  public final TextView mWorkTypeName;

  private PublishWorkTypeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counterLayout, @NonNull ImageButton mLess, @NonNull TextView mNumber,
      @NonNull ImageButton mPlus, @NonNull ImageView mWorkTypeDelete,
      @NonNull TextView mWorkTypeName) {
    this.rootView = rootView;
    this.counterLayout = counterLayout;
    this.mLess = mLess;
    this.mNumber = mNumber;
    this.mPlus = mPlus;
    this.mWorkTypeDelete = mWorkTypeDelete;
    this.mWorkTypeName = mWorkTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishWorkTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishWorkTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the View it returns is the layout root itself and
    // bind searches the right tree; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.publish_work_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishWorkTypeItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if counter_layout and mLess are found but mNumber is not, id is left at
    // R.id.mNumber, the lookups for mPlus, mWorkTypeDelete and mWorkTypeName never run, and the
    // exception names mNumber's resource.
    missingId: {
      id = R.id.counter_layout;
      LinearLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.mLess;
      ImageButton mLess = ViewBindings.findChildViewById(rootView, id);
      if (mLess == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPlus;
      ImageButton mPlus = ViewBindings.findChildViewById(rootView, id);
      if (mPlus == null) {
        break missingId;
      }

      id = R.id.mWorkTypeDelete;
      ImageView mWorkTypeDelete = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTypeDelete == null) {
        break missingId;
      }

      id = R.id.mWorkTypeName;
      TextView mWorkTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTypeName == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the View passed in is
      // not a ConstraintLayout.
      return new PublishWorkTypeItemViewBinding((ConstraintLayout) rootView, counterLayout, mLess,
          mNumber, mPlus, mWorkTypeDelete, mWorkTypeName);
    }
    // getResourceName returns the full package:type/entry name of the id, and that name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
