/*
 * Binds the dialog layout shown when a recruitment post is published again. inflate parses
 * R.layout.recruitment_publish_repeat_dialog, attaches it if asked, and calls bind. bind looks up
 * the button, both Guidelines and both TextViews under the ConstraintLayout root. It builds the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * 招聘重复发布提示弹窗（{@code recruitment_publish_repeat_dialog.xml}）ViewBinding。
 * <p>
 * 根为 {@link ConstraintLayout}，内含标题、正文、按钮与辅助 Guideline。
 * <p>
 * 静态方法 {@link #inflate(LayoutInflater)} {@code inflate(LayoutInflater, ViewGroup, boolean)} {@code bind(View)}。
 */
public final class RecruitmentPublishRepeatDialogBinding implements ViewBinding {
  @NonNull
  public final Button btnPositive;

  /**
   * A Guideline is a ConstraintLayout helper view that other views constrain against. bind still
   * requires both guideLeft and guideRight to be present, just like the visible views.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private final ConstraintLayout rootView;

  /**
   * Reachable only through bind, after all five views were found.
   */
  private RecruitmentPublishRepeatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentPublishRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecruitmentPublishRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root is the ConstraintLayout itself; for a dialog
    // this is usually called with no parent.
    View root = inflater.inflate(R.layout.recruitment_publish_repeat_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentPublishRepeatDialogBinding bind(@NonNull View rootView) {
    // 按 android:id 绑定视图传递。
    int id;
    // id is updated before each lookup so that the code after this block reports the failing id.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RecruitmentPublishRepeatDialogBinding((ConstraintLayout) rootView, btnPositive,
          guideLeft, guideRight, tvContent, tvTitle);
    }
    // For example, a layout without tvContent fails after three successful lookups, and the
    // message ends with ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
