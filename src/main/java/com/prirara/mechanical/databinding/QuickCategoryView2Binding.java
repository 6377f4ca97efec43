/*
 * Binds the quick_category_view2 layout, a FrameLayout root with an AnoLabelView under labels_view
 * and a TextView under tv_category. inflate builds the tree and hands its root to bind. bind
 * checks both children in order and returns a binding only when both exist.
 * QuickCategoryViewBinding resolves the same two ids, but from the quick_category_view layout.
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

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class QuickCategoryView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnoLabelView labelsView;

  @NonNull
  public final TextView tvCategory;

  private QuickCategoryView2Binding(@NonNull FrameLayout rootView,
      @NonNull AnoLabelView labelsView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCategoryView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent to form layout
    // params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCategoryView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_category_view2, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCategoryView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if labels_view is absent, id stays R.id.labels_view, tv_category is never looked
      // up, and the exception names labels_view.
      id = R.id.labels_view;
      AnoLabelView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new QuickCategoryView2Binding((FrameLayout) rootView, labelsView, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
