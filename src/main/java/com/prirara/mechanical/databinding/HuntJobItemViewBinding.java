/*
 * Gives typed access to the views of the hunt_job_item_view layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and hand its root to bind. bind looks
 * up twenty-one descendant views by ID, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The binding keeps those views in public final fields
 * that callers read directly, and getRoot returns the root so it can be placed on screen.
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

public final class HuntJobItemViewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout only after every child lookup has
   * succeeded. A root of another type therefore fails with a ClassCastException, and only after
   * all twenty-one views were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * The three dividers are typed as plain View, so any view class under those IDs satisfies the
   * lookup. Typed fields such as the TextViews require the found view to be of that class.
   */
  @NonNull
  public final View ageDivider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityInfoLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView gender;

  @NonNull
  public final View genderDivider;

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

  /**
   * The view under operation_view must be this app class or a subclass. The generic lookup result
   * is assigned to this type, so any other class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView skillCertificateIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final View workExperienceDivider;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private HuntJobItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull View ageDivider, @NonNull ImageView avatar, @NonNull TextView city,
      @NonNull LinearLayout cityInfoLayout, @NonNull TextView datetime, @NonNull TextView distance,
      @NonNull TextView gender, @NonNull View genderDivider, @NonNull ImageView itemDeleteBtn,
      @NonNull ConstraintLayout itemLayout, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull ImageView memberAuth,
      @NonNull TextView nickname, @NonNull MyPublishOperationView operationView,
      @NonNull TextView salary, @NonNull ImageView skillCertificateIcon, @NonNull TextView title,
      @NonNull TextView workExperience, @NonNull View workExperienceDivider) {
    this.rootView = rootView;
    this.age = age;
    this.ageDivider = ageDivider;
    this.avatar = avatar;
    this.city = city;
    this.cityInfoLayout = cityInfoLayout;
    this.datetime = datetime;
    this.distance = distance;
    this.gender = gender;
    this.genderDivider = genderDivider;
    this.itemDeleteBtn = itemDeleteBtn;
    this.itemLayout = itemLayout;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.memberAuth = memberAuth;
    this.nickname = nickname;
    this.operationView = operationView;
    this.salary = salary;
    this.skillCertificateIcon = skillCertificateIcon;
    this.title = title;
    this.workExperience = workExperience;
    this.workExperienceDivider = workExperienceDivider;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout and always gives back the same object that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HuntJobItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when not attaching. attachToParent true requires
   * a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static HuntJobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.hunt_job_item_view, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so the binding is still built from the layout root rather
      // than from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntJobItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block. That skips the return and lands on
    // the throw, with id still holding the ID that was not found.
    missingId: {
      id = R.id.age;
      // Lookups run in a fixed order and stop at the first miss. For example, if avatar is absent,
      // age and ageDivider pass, id becomes R.id.avatar, and the exception names that resource;
      // city and everything after it are never checked.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_divider;
      View ageDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.avatar;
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

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_divider;
      View genderDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderDivider == null) {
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

      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.skill_certificate_icon;
      ImageView skillCertificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificateIcon == null) {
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

      // Reached only when all twenty-one lookups returned non-null views, which keeps the
      // constructor's @NonNull contract.
      return new HuntJobItemViewBinding((RelativeLayout) rootView, age, ageDivider, avatar, city,
          cityInfoLayout, datetime, distance, gender, genderDivider, itemDeleteBtn, itemLayout,
          maskFrame, maskSignLayout, memberAuth, nickname, operationView, salary,
          skillCertificateIcon, title, workExperience, workExperienceDivider);
    }
    // Turns the numeric ID into its full resource name so the message is readable. Resources
    // throws NotFoundException instead if the ID is not known to them.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of bind and inflate declare
    // nothing and see a crash naming the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
