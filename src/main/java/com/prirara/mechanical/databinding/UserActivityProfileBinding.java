/*
 * Holds typed, final references to the nineteen required child views of the user_activity_profile
 * layout under a LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the children one id at a time and builds an instance only when every one is
 * present. A single absent view aborts the whole bind with a NullPointerException naming it, so no
 * partially filled binding is returned. Fields are set once in the private constructor and never
 * change.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarMore;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as a Button, binds here, but
   * only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ImageView genderMore;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final ImageView nicknameMore;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView region;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final ImageView regionMore;

  @NonNull
  public final TextView tvDescLabel;

  /**
   * Private so instances come only from bind, after all nineteen views are checked non-null, which
   * is what backs the NonNull marks on the fields.
   */
  private UserActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarMore, @NonNull TextView btnSubmit, @NonNull EditText etDesc,
      @NonNull TextView gender, @NonNull RelativeLayout genderLayout,
      @NonNull ImageView genderMore, @NonNull HeadView headView, @NonNull TextView name,
      @NonNull TextView nickname, @NonNull TextView nicknameLabel,
      @NonNull RelativeLayout nicknameLayout, @NonNull ImageView nicknameMore,
      @NonNull TextView phone, @NonNull RelativeLayout phoneLayout,
      @NonNull ImageView profilePhoto, @NonNull TextView region,
      @NonNull RelativeLayout regionLayout, @NonNull ImageView regionMore,
      @NonNull TextView tvDescLabel) {
    this.rootView = rootView;
    this.avatarMore = avatarMore;
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.genderMore = genderMore;
    this.headView = headView;
    this.name = name;
    this.nickname = nickname;
    this.nicknameLabel = nicknameLabel;
    this.nicknameLayout = nicknameLayout;
    this.nicknameMore = nicknameMore;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.profilePhoto = profilePhoto;
    this.region = region;
    this.regionLayout = regionLayout;
    this.regionMore = regionMore;
    this.tvDescLabel = tvDescLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always receives the layout
    // root rather than parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in id-name order, so with both phone and gender absent the break fires at gender
    // first and the message names gender.
    missingId: {
      id = R.id.avatar_more;
      ImageView avatarMore = ViewBindings.findChildViewById(rootView, id);
      if (avatarMore == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // The generic lookup casts on assignment, so a view under et_desc that is not an EditText
      // throws ClassCastException here instead of being reported as missing.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_more;
      ImageView genderMore = ViewBindings.findChildViewById(rootView, id);
      if (genderMore == null) {
        break missingId;
      }

      // A root with no children, or one that is not a ViewGroup, already breaks at avatar_more
      // before reaching this lookup.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_label;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_more;
      ImageView nicknameMore = ViewBindings.findChildViewById(rootView, id);
      if (nicknameMore == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_layout;
      RelativeLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.region_more;
      ImageView regionMore = ViewBindings.findChildViewById(rootView, id);
      if (regionMore == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      // Each argument is a local found above, passed in the constructor's parameter order;
      // swapping two same-typed arguments such as nickname and phone would still compile but wire
      // the wrong views to the fields.
      return new UserActivityProfileBinding((LinearLayout) rootView, avatarMore, btnSubmit, etDesc,
          gender, genderLayout, genderMore, headView, name, nickname, nicknameLabel, nicknameLayout,
          nicknameMore, phone, phoneLayout, profilePhoto, region, regionLayout, regionMore,
          tvDescLabel);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message ends in
    // id/ followed by the view's id name, for example id/region_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
