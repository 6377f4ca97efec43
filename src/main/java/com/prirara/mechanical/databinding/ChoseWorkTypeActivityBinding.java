/*
 * Binds the chose_work_type_activity layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and returns an immutable
 * holder. The root must be a ConstraintLayout containing two RecyclerViews, an inner
 * ConstraintLayout, a Guideline and a HeadView. If any of them is absent, bind throws instead of
 * returning a partial binding.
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

public final class ChoseWorkTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline listGuide;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final RecyclerView typeName;

  private ChoseWorkTypeActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static ChoseWorkTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWorkTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still receives parent so the root gets layout
    // params from it. Attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.chose_work_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWorkTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on a miss the break leaves id naming the first
    // absent view. The order below decides which view is reported: a layout missing both
    // category_name and type_name reports category_name.
    missingId: {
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

      return new ChoseWorkTypeActivityBinding((ConstraintLayout) rootView, categoryName,
          constraintLayout, listGuide, mHeadView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
