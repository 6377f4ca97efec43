/*
 * Binds the goods_filter_view_reset_footer layout, exposing its root twice, as rootView and as
 * itemView, plus a single TextView. Inflation feeds bind, which requires the name text view under
 * the root and otherwise throws a NullPointerException naming the missing resource.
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

public final class GoodsFilterViewResetFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView name;

  private GoodsFilterViewResetFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFilterViewResetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFilterViewResetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_filter_view_reset_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFilterViewResetFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemView is the root view itself rather than a child lookup, so it can never be missing,
      // and getRoot and itemView return the same object. A root that is not a ConstraintLayout
      // fails this cast.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      return new GoodsFilterViewResetFooterBinding((ConstraintLayout) rootView, itemView, name);
    }
    // Converts the numeric id into its full resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
