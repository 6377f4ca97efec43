/*
 * Binds the views of one layout resource to typed final fields so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * six required descendants by id, stops at the first one absent with a NullPointerException naming
 * it, and otherwise passes them all, with the root, to the private constructor. A root that is not
 * a ConstraintLayout fails the cast in bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityRealNameAuthPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView gender;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView idCardPic;

  @NonNull
  public final TextView name;

  private UserActivityRealNameAuthPersonalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull TextView gender, @NonNull HeadView headView,
      @NonNull TextView idCard, @NonNull ImageView idCardPic, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.gender = gender;
    this.headView = headView;
    this.idCard = idCard;
    this.idCardPic = idCardPic;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRealNameAuthPersonalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRealNameAuthPersonalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The attach, if asked for, is the explicit addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_real_name_auth_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRealNameAuthPersonalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_pic;
      ImageView idCardPic = ViewBindings.findChildViewById(rootView, id);
      if (idCardPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new UserActivityRealNameAuthPersonalDetailBinding((ConstraintLayout) rootView, btnEdit,
          gender, headView, idCard, idCardPic, name);
    }
    // Example: if btn_edit is found but gender is not, the break leaves id equal to R.id.gender,
    // so the exception message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
