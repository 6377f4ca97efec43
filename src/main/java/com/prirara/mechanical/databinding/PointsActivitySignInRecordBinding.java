/*
 * Binds the points_activity_sign_in_record layout, whose ConstraintLayout root has three required
 * children: a SmartRefreshLayout, a RecyclerView and a TitleView. Both inflate methods build the
 * tree and go through bind. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PointsActivitySignInRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleView titleView;

  /**
   * The constructor is private. bind calls it only after all three lookups succeed, so none of the
   * fields is ever null.
   */
  private PointsActivitySignInRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout params from the
    // parent. An attach requested with a null parent fails at addView.
    View root = inflater.inflate(R.layout.points_activity_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsActivitySignInRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, with id naming the lookup that failed. For
    // example, if refresh_layout exists but rv_record does not, the error names id/rv_record.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new PointsActivitySignInRecordBinding((ConstraintLayout) rootView, refreshLayout,
          rvRecord, titleView);
    }
    // The full resource name, in package:type/entry form, makes the failing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
