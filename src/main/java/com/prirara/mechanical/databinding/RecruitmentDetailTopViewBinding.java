/*
 * Binds the recruitment detail top card layout to typed fields. inflate parses
 * R.layout.recruitment_detail_top_view without letting the inflater attach it, adds it to the
 * parent if asked, and hands the root to bind. bind looks up twelve child views by id in a fixed
 * order. Once all twelve are found, it passes them with the root, cast to LinearLayout, to the
 * private constructor, so each public field of a returned binding is non-null. If any lookup
 * fails, no binding is created and a NullPointerException names the first id that was not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.widget.DialButton;

/**
 * 招聘详情顶部卡片布局（{@code recruitment_detail_top_view.xml}）ViewBinding。
 * <p>
 * 根节点为 {@link LinearLayout}。
 * <p>
 * 静态方法 {@link #inflate(LayoutInflater)} {@code inflate(LayoutInflater, ViewGroup, boolean)} {@code bind(View)}。
 */
public final class RecruitmentDetailTopViewBinding implements ViewBinding {
  @NonNull
  public final WechatView addWechatView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TextView btnPublishFindjob;

  @NonNull
  public final FrameLayout flProfileContainer;

  @NonNull
  public final ImageView ivFullStuff;

  @NonNull
  public final AnoLabelView lvWorkType;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRequireTitle;

  @NonNull
  public final TextView tvSafeNotice;

  /**
   * The view handed to bind. It is not one of the looked-up children, because the lookups search
   * below it; getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private RecruitmentDetailTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull WechatView addWechatView, @NonNull DialButton btnDial,
      @NonNull TextView btnPublishFindjob, @NonNull FrameLayout flProfileContainer,
      @NonNull ImageView ivFullStuff, @NonNull AnoLabelView lvWorkType,
      @NonNull TextView tvContactLabel, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvLocation, @NonNull TextView tvRequireTitle,
      @NonNull TextView tvSafeNotice) {
    this.rootView = rootView;
    this.addWechatView = addWechatView;
    this.btnDial = btnDial;
    this.btnPublishFindjob = btnPublishFindjob;
    this.flProfileContainer = flProfileContainer;
    this.ivFullStuff = ivFullStuff;
    this.lvWorkType = lvWorkType;
    this.tvContactLabel = tvContactLabel;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvRequireTitle = tvRequireTitle;
    this.tvSafeNotice = tvSafeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout that was passed to bind, i.e. the inflated layout root; callers add this
    // view to a hierarchy, and all child fields sit under it.
    return rootView;
  }

  @NonNull
  public static RecruitmentDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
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
  public static RecruitmentDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent; a non-null parent still supplies layout params for it. Attaching, if wanted, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.recruitment_detail_top_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is appended after the
      // parent's existing children before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentDetailTopViewBinding bind(@NonNull View rootView) {
    // 按 android:id 绑定视图传递。
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the id that was not found, and no later lookup runs.
    missingId: {
      id = R.id.addWechatView;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and yields null when no view carries the id.
      WechatView addWechatView = ViewBindings.findChildViewById(rootView, id);
      if (addWechatView == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btn_publish_findjob;
      TextView btnPublishFindjob = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishFindjob == null) {
        break missingId;
      }

      id = R.id.flProfileContainer;
      FrameLayout flProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProfileContainer == null) {
        break missingId;
      }

      id = R.id.iv_full_stuff;
      ImageView ivFullStuff = ViewBindings.findChildViewById(rootView, id);
      if (ivFullStuff == null) {
        break missingId;
      }

      id = R.id.lv_work_type;
      AnoLabelView lvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (lvWorkType == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_require_title;
      TextView tvRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireTitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_notice;
      TextView tvSafeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeNotice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new RecruitmentDetailTopViewBinding((LinearLayout) rootView, addWechatView, btnDial,
          btnPublishFindjob, flProfileContainer, ivFullStuff, lvWorkType, tvContactLabel, tvDatetime, tvDesc, tvLocation, tvRequireTitle,
          tvSafeNotice);
    }
    // Turns the failed id into its "package:type/entry" name. For example, if only tv_safe_notice
    // is absent, the first eleven lookups pass, id equals R.id.tv_safe_notice, and the message
    // ends with ":id/tv_safe_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
