/*
 * Binds a single recruitment list card whose root is a RelativeLayout. inflate parses
 * R.layout.recruitment_item_view, attaches it only when asked, and passes the root to bind. bind
 * runs twenty id lookups in a fixed order against the root's subtree. On full success it calls the
 * private constructor, which stores each view in a final field. The first lookup that returns null
 * ends the search, and a NullPointerException carries that id's resource name, so a binding never
 * exists with a null field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.MyPublishOperationView;

/**
 * 招聘列表单条卡片（{@code recruitment_item_view.xml}）ViewBinding。
 * <p>
 * 顶层根为 {@link RelativeLayout}。内含 {@link ConstraintLayout}
 * 内容区、头像、昵称、城市、薪资、结算方式、招聘人数、工作经验与遮罩层等。
 * <p>
 * 静态方法 {@link #inflate(LayoutInflater)} {@code inflate(LayoutInflater, ViewGroup, boolean)} {@code bind(View)}。
 */
public final class RecruitmentItemViewBinding implements ViewBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityInfoLayout;

  @NonNull
  public final TextView clearingForm;

  /**
   * The divider fields (this one, peopleNumDivider and workExperienceDivider) are typed as plain
   * View, so bind accepts any view class carrying these ids.
   */
  @NonNull
  public final View clearingFormDivider;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final ImageView memberAuth;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final View peopleNumDivider;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final View workExperienceDivider;

  /**
   * The RelativeLayout passed to bind; getRoot hands it out.
   */
  private final RelativeLayout rootView;

  /**
   * Arguments follow the field order used by bind's constructor call. Swapping two arguments of
   * the same type, such as two TextViews, still compiles but stores the wrong views.
   */
  private RecruitmentItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView city, @NonNull LinearLayout cityInfoLayout,
      @NonNull TextView clearingForm, @NonNull View clearingFormDivider,
      @NonNull TextView datetime, @NonNull TextView distance, @NonNull ImageView itemDeleteBtn,
      @NonNull ConstraintLayout itemLayout, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull ImageView memberAuth,
      @NonNull TextView nickname, @NonNull MyPublishOperationView operationView,
      @NonNull TextView peopleNum, @NonNull View peopleNumDivider, @NonNull TextView salary,
      @NonNull TextView title, @NonNull TextView workExperience,
      @NonNull View workExperienceDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.city = city;
    this.cityInfoLayout = cityInfoLayout;
    this.clearingForm = clearingForm;
    this.clearingFormDivider = clearingFormDivider;
    this.datetime = datetime;
    this.distance = distance;
    this.itemDeleteBtn = itemDeleteBtn;
    this.itemLayout = itemLayout;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.memberAuth = memberAuth;
    this.nickname = nickname;
    this.operationView = operationView;
    this.peopleNum = peopleNum;
    this.peopleNumDivider = peopleNumDivider;
    this.salary = salary;
    this.title = title;
    this.workExperience = workExperience;
    this.workExperienceDivider = workExperienceDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the card root; the list adds this view, not itemLayout, to its hierarchy.
    return rootView;
  }

  @NonNull
  public static RecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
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
  public static RecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the card itself; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.recruitment_item_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentItemViewBinding bind(@NonNull View rootView) {
    // 按 android:id 绑定视图传递。
    int id;
    // Each lookup first stores its id in id, so a break from this block reports the lookup that
    // failed, and the later lookups are skipped.
    missingId: {
      id = R.id.avatar;
      // findChildViewById walks rootView's children and their subtrees and returns null if none
      // carries the id.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_info_layout;
      LinearLayout cityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInfoLayout == null) {
        break missingId;
      }

      id = R.id.clearing_form;
      TextView clearingForm = ViewBindings.findChildViewById(rootView, id);
      if (clearingForm == null) {
        break missingId;
      }

      id = R.id.clearing_form_divider;
      View clearingFormDivider = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormDivider == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mask_frame;
      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = R.id.mask_sign_layout;
      RelativeLayout maskSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskSignLayout == null) {
        break missingId;
      }

      id = R.id.member_auth;
      ImageView memberAuth = ViewBindings.findChildViewById(rootView, id);
      if (memberAuth == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Ids such as operation_view and item_delete_btn can also appear in other layouts. Each
      // lookup is limited to rootView's subtree, so only this card's views are found.
      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.people_num_divider;
      View peopleNumDivider = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumDivider == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_experience;
      TextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_experience_divider;
      View workExperienceDivider = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceDivider == null) {
        break missingId;
      }

      // Reached only after all twenty lookups passed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RecruitmentItemViewBinding((RelativeLayout) rootView, avatar, city, cityInfoLayout,
          clearingForm, clearingFormDivider, datetime, distance, itemDeleteBtn, itemLayout, maskFrame,
          maskSignLayout, memberAuth, nickname, operationView, peopleNum, peopleNumDivider, salary,
          title, workExperience, workExperienceDivider);
    }
    // For example, if only work_experience_divider is missing, the nineteen earlier lookups pass,
    // id holds that last id, and the message ends with ":id/work_experience_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
