/*
 * Binds the choose_common_drawer_category_item layout, a ConstraintLayout holding a view called
 * point and a name TextView, into typed fields. inflate builds the view tree and hands it to bind,
 * which looks up both children by id in order. If either is absent, bind throws
 * NullPointerException naming the first missing id. The fields are final, so a binding always
 * refers to the views found at bind time.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseCommonDrawerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TextView tvName;

  private ChooseCommonDrawerCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View point, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.point = point;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCommonDrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCommonDrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done explicitly below so root stays
    // the inflated item view and not the parent.
    View root = inflater.inflate(R.layout.choose_common_drawer_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCommonDrawerCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when both children exist.
      return new ChooseCommonDrawerCategoryItemBinding((ConstraintLayout) rootView, point, tvName);
    }
    // id still holds the failing lookup: R.id.point if the first search came back null,
    // R.id.tv_name if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
