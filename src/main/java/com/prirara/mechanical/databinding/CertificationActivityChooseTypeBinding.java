/*
 * Inflates or wraps the certification_activity_choose_type layout and holds its five child views
 * in final fields: two RecyclerViews, a nested ConstraintLayout, a Guideline and a HeadView.
 * inflate always ends in bind. bind builds the binding only after every lookup by id finds a view,
 * and throws otherwise.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class CertificationActivityChooseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryName;

  /**
   * Found by lookup below the root, so this is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline listGuide;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final RecyclerView typeName;

  private CertificationActivityChooseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryName, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline listGuide, @NonNull HeadView mHeadView, @NonNull RecyclerView typeName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.constraintLayout = constraintLayout;
    this.listGuide = listGuide;
    this.mHeadView = mHeadView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned root is the
    // inflated view.
    View root = inflater.inflate(R.layout.certification_activity_choose_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationActivityChooseTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order is category_name, constraintLayout, list_guide, mHeadView, type_name. If both
      // list_guide and type_name are absent, only list_guide is reported.
      id = R.id.category_name;
      RecyclerView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.list_guide;
      Guideline listGuide = ViewBindings.findChildViewById(rootView, id);
      if (listGuide == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.type_name;
      RecyclerView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new CertificationActivityChooseTypeBinding((ConstraintLayout) rootView, categoryName,
          constraintLayout, listGuide, mHeadView, typeName);
    }
    // Only reached by a break, so id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
