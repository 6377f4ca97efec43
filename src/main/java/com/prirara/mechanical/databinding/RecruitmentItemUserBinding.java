/*
 * Binds one item of the user's own recruitment list. inflate parses
 * R.layout.recruitment_item_user, optionally attaches it, and calls bind. bind looks up eight
 * child views under the ConstraintLayout root, and it reuses the root itself as the clRoot field
 * instead of searching for it. The lookups run in a fixed order and stop at the first missing one,
 * which is reported by resource name in a NullPointerException. A returned binding therefore has
 * all nine public fields non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.MyPublishOperationView2;

/**
 * 「我的招聘」列表 Item（{@code recruitment_item_user.xml}）ViewBinding。
 * <p>
 * 顶层 {@link ConstraintLayout} root；内含内容区 ConstraintLayout、标题、时间、地点、
 * 审核态 / 置顶图、{@link MyPublishOperationView2} 等。
 * <p>
 * 静态方法 {@link #inflate(LayoutInflater)} {@code inflate(LayoutInflater, ViewGroup, boolean)} {@code bind(View)}。
 */
public final class RecruitmentItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView. bind does not look it up; it passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ImageView ivAuditState;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MyPublishOperationView2 operationView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private final ConstraintLayout rootView;

  private RecruitmentItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView itemDeleteBtn, @NonNull ImageView ivAuditState,
      @NonNull ImageView ivTop, @NonNull MyPublishOperationView2 operationView,
      @NonNull TextView tvDatetime, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivAuditState = ivAuditState;
    this.ivTop = ivTop;
    this.operationView = operationView;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 在 {@code parent} 中解析布局。
   *
   * @param inflater       视图层级解析器
   * @param parent         视图的可选父级
   * @param attachToParent 是否应将解析的视图附加到第二个参数提供的父级上
   */
  @NonNull
  public static RecruitmentItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the item layout itself; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.recruitment_item_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. List adapters typically pass false here and
      // let the list attach the item.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentItemUserBinding bind(@NonNull View rootView) {
    // 按 android:id 绑定视图传递。
    int id;
    // id is set before each lookup so that the break target can report exactly which one failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so clRoot is taken by casting the root. A
      // root of another type throws ClassCastException here, after cl_content has already been
      // found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivAuditState;
      ImageView ivAuditState = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditState == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.operation_view;
      MyPublishOperationView2 operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This id constant is read from the cameralibrary R class, unlike the others. The lookup
      // uses whatever integer that field holds and breaks out if no view under the root carries
      // it.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot appears twice in this call, as the stored root and as the clRoot field, so
      // getRoot() and clRoot return the same view.
      return new RecruitmentItemUserBinding(clRoot, clContent, clRoot, itemDeleteBtn, ivAuditState,
          ivTop, operationView, tvDatetime, tvLocation, tvTitle);
    }
    // For example, if ivTop is missing, the first four lookups pass, id still equals R.id.ivTop,
    // and the message ends with ":id/ivTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
