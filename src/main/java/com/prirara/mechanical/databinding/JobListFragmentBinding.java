/*
 * Binds the views of the job_list_fragment layout into one object of final fields, so callers
 * reach the area tab, filter view, quick tag header, refresh layout, list and floating views
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id in turn and either builds the binding or throws, naming the first
 * id it could not find. After construction a binding holds no other state, and its fields never
 * change.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.ListFilterView2;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private and only stores references
 * that bind has already checked.
 */
public final class JobListFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout, so a layout
   * whose top element has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final ListFilterView2 listFilterView;

  @NonNull
  public final FrameLayout mFrameLay;

  @NonNull
  public final BusinessQuickTagHeader quickTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeSignInLayout wantTopView;

  @NonNull
  public final WechatView wechatView;

  private JobListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull BackTopView ivBackTop,
      @NonNull ListFilterView2 listFilterView, @NonNull FrameLayout mFrameLay,
      @NonNull BusinessQuickTagHeader quickTag, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HomeSignInLayout wantTopView,
      @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mFrameLay = mFrameLay;
    this.quickTag = quickTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.wantTopView = wantTopView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout params, while attach set to false keeps
    // inflate returning the layout's own root rather than the parent. Attaching is then done by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.job_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup stores its id before searching, so a break leaves id holding
    // exactly the id that was not found, and control falls through to the throw after the block.
    missingId: {
      id = R.id.areaScopeTab;
      // Assigning to the typed local casts the found view, so a view with this id but a different
      // class throws ClassCastException instead of yielding null.
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.list_filter_view;
      ListFilterView2 listFilterView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterView == null) {
        break missingId;
      }

      id = R.id.mFrameLay;
      FrameLayout mFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLay == null) {
        break missingId;
      }

      id = R.id.quickTag;
      BusinessQuickTagHeader quickTag = ViewBindings.findChildViewById(rootView, id);
      if (quickTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wantTopView;
      HomeSignInLayout wantTopView = ViewBindings.findChildViewById(rootView, id);
      if (wantTopView == null) {
        break missingId;
      }

      id = R.id.wechatView;
      WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      return new JobListFragmentBinding((ConstraintLayout) rootView, areaScopeTab, ivBackTop,
          listFilterView, mFrameLay, quickTag, recyclerView, refreshLayout, wantTopView,
          wechatView);
    }
    // Turns the numeric id into its full resource name, so a layout lacking recycler_view fails
    // with "Missing required view with ID: <package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
