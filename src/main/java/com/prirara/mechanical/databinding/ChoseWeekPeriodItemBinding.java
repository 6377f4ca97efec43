/*
 * Binds the checked image and name text of the chose_week_period_item layout under a
 * ConstraintLayout root. inflate hands the root to bind, which finds checked and then name and
 * creates the object only if both are present; otherwise it throws with the missing id's resource
 * name.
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

public final class ChoseWeekPeriodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView name;

  private ChoseWeekPeriodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checked, @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseWeekPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWeekPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; adding happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chose_week_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWeekPeriodItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported: if both views are absent, only checked is
    // named, since the break skips the name lookup.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws for any other root type.
      return new ChoseWeekPeriodItemBinding((ConstraintLayout) rootView, checked, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
