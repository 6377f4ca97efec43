/*
 * Ties the findjob_detail_activity layout's ConstraintLayout root to four children: a
 * DetailFuncView, a BackTopView, a RecyclerView and a TitleView. Whether built by inflate or by
 * bind on an existing root, the binding is created only after bind has found all four children, so
 * the fields never need null checks.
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
import com.prirara.mechanical.job.widget.DetailFuncView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.BackTopView;

public final class FindjobDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the widget's own class, so bind requires the view under R.id.func_view to be
   * that type or a subclass of it.
   */
  @NonNull
  public final DetailFuncView funcView;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleView titleView;

  private FindjobDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailFuncView funcView, @NonNull BackTopView ivBackTop,
      @NonNull RecyclerView rvRecommend, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.funcView = funcView;
    this.ivBackTop = ivBackTop;
    this.rvRecommend = rvRecommend;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.findjob_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Checks run in the order func_view, iv_back_top, rv_recommend, title_view; when several are
    // absent only the first is reported, so after that one is added the next absent view is
    // reported on the following call.
    missingId: {
      id = R.id.func_view;
      DetailFuncView funcView = ViewBindings.findChildViewById(rootView, id);
      if (funcView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // when all four children exist.
      return new FindjobDetailActivityBinding((ConstraintLayout) rootView, funcView, ivBackTop,
          rvRecommend, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
