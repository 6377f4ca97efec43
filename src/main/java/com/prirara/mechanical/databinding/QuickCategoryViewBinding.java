/*
 * Binds the quick_category_view layout: a FrameLayout root holding an AnoLabelView under
 * labels_view and a TextView under tv_category. inflate creates the view tree and delegates to
 * bind, which looks up both children and returns a binding only if neither is missing. The field
 * set and ids match QuickCategoryView2Binding; only the layout resource differs.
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

public final class QuickCategoryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnoLabelView labelsView;

  @NonNull
  public final TextView tvCategory;

  private QuickCategoryViewBinding(@NonNull FrameLayout rootView,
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
  public static QuickCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes produce no layout params
    // and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_category_view, parent, false);
    // The inflater never attaches, so attaching happens here; attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCategoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labels_view;
      AnoLabelView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // Reached only after labels_view was found, so if this lookup fails the exception names
      // tv_category.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new QuickCategoryViewBinding((FrameLayout) rootView, labelsView, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
