/*
 * Binds the views of the chose_cert_type_category_item layout, a ConstraintLayout root with an
 * ImageView under icon_label, a CheckedTextView under name and a TextView under tip_count. bind
 * looks up the three children in that order and throws with the resource name of the first one
 * missing. The root is not looked up but is exposed both by getRoot and as itemLayout. Callers
 * normally reach bind through one of the inflate overloads.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseCertTypeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLabel;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * If the view under R.id.name is not a CheckedTextView, the implicit cast on assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView name;

  @NonNull
  public final TextView tipCount;

  private ChoseCertTypeCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLabel, @NonNull ConstraintLayout itemLayout,
      @NonNull CheckedTextView name, @NonNull TextView tipCount) {
    this.rootView = rootView;
    this.iconLabel = iconLabel;
    this.itemLayout = itemLayout;
    this.name = name;
    this.tipCount = tipCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseCertTypeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseCertTypeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_cert_type_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseCertTypeCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.icon_label;
      ImageView iconLabel = ViewBindings.findChildViewById(rootView, id);
      if (iconLabel == null) {
        break missingId;
      }

      // itemLayout is the root cast to ConstraintLayout, the same object as rootView, so there is
      // nothing to check for null.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tip_count is checked last, so a layout missing both name and tip_count reports name.
      id = R.id.tip_count;
      TextView tipCount = ViewBindings.findChildViewById(rootView, id);
      if (tipCount == null) {
        break missingId;
      }

      return new ChoseCertTypeCategoryItemBinding((ConstraintLayout) rootView, iconLabel,
          itemLayout, name, tipCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
