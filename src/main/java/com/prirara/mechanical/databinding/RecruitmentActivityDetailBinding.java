/*
 * Binds the recruitment_activity_detail layout to a ConstraintLayout root and four typed children:
 * a DetailFuncView, a BackTopView, a RecyclerView and a TitleView. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the child ids in the order func_view,
 * iv_back_top, rv_recommend, title_view, then either returns a filled binding or throws, naming
 * the first absent id. The fields are final and set only in the private constructor, so a binding
 * refers to the views of one inflated tree.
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

public final class RecruitmentActivityDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; because bind casts the passed view to ConstraintLayout, that
   * is the required root type of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailFuncView funcView;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitleView titleView;

  private RecruitmentActivityDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static RecruitmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate addView step, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.recruitment_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // func_view is checked first, so when several ids are absent only func_view is reported.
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

      // Casting after all four lookups means a wrong root type surfaces as ClassCastException, not
      // as the missing-view error.
      return new RecruitmentActivityDetailBinding((ConstraintLayout) rootView, funcView, ivBackTop,
          rvRecommend, titleView);
    }
    // Example: a layout without rv_recommend passes the first two checks and breaks on the third,
    // so the message ends with id/rv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
