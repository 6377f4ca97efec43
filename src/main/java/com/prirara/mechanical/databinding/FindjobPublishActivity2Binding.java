/*
 * Binds the views of the findjob_publish_activity2 layout to typed, final fields, so callers reach
 * each view without repeated lookups. A caller inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first id that was missing. The root must be a
 * ConstraintLayout, and getRoot later returns that same view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.findjob.widget.SelectIdentityView;
import com.prirara.mechanical.job.findjob.widget.WorkStateSwitch;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.InterceptedCheckBox;
import com.prirara.mechanical.widget.InterceptedRadioButton;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;

/**
 * Holds the root plus one reference for each of the 57 views that bind looks up. The constructor
 * is private and is called only from bind, so any instance a caller gets has every one of those
 * views present.
 */
public final class FindjobPublishActivity2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view that bind searched, so the root
   * and the child fields always come from one view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind reaches the
   * constructor only after every lookup has returned non-null, and that is what backs the NonNull
   * mark on these fields.
   */
  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPublish;

  /**
   * Looked up by the camelCase id cbCardVisible, unlike the snake_case ids behind most fields.
   * Renaming the id in the layout means editing its lookup in bind too.
   */
  @NonNull
  public final InterceptedCheckBox cbCardVisible;

  @NonNull
  public final ConstraintLayout clChooseWorkType;

  @NonNull
  public final MultiLineEditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView ivAddrMore;

  @NonNull
  public final ImageView ivBirthdayMore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNationMore;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout;

  @NonNull
  public final QuickCategoryView2 quickCategory;

  @NonNull
  public final InterceptedRadioButton rbFemale;

  @NonNull
  public final InterceptedRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final SelectIdentityView selectIdentityView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvAddrRedPoint;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayClear;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvBirthdayRedPoint;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardVisibleLabel;

  @NonNull
  public final TextView tvDescClear;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescRedPoint;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderRedPoint;

  @NonNull
  public final TextView tvIdentityLabel;

  @NonNull
  public final TextView tvIdentityPoint;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameRedPoint;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationClear;

  @NonNull
  public final TextView tvNationLabel;

  @NonNull
  public final TextView tvNationRedPoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneRedPoint;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatusRedPoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  @NonNull
  public final TextView tvWorkTypeLabel;

  @NonNull
  public final TextView tvWorkTypeMore;

  @NonNull
  public final TextView tvWorkTypeRedPoint;

  @NonNull
  public final WorkStateSwitch workStateSwitch;

  @NonNull
  public final WorkTypeStashView wtStashView;

  /**
   * Only stores references and checks nothing itself. Callers must pass the views bind found, each
   * non-null and in this parameter order. To add a view, add a field, a parameter here, an
   * assignment below and a lookup in bind, all kept in step.
   */
  private FindjobPublishActivity2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnAsr,
      @NonNull Button btnDelete, @NonNull Button btnPublish,
      @NonNull InterceptedCheckBox cbCardVisible, @NonNull ConstraintLayout clChooseWorkType,
      @NonNull MultiLineEditText etDesc, @NonNull EditText etName, @NonNull PhoneEditText etPhone,
      @NonNull EditText etVcode, @NonNull ImageView ivAddrMore, @NonNull ImageView ivBirthdayMore,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNationMore,
      @NonNull LinearLayout llBtnLayout,
      @NonNull PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout,
      @NonNull QuickCategoryView2 quickCategory, @NonNull InterceptedRadioButton rbFemale,
      @NonNull InterceptedRadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlVcode, @NonNull SelectIdentityView selectIdentityView,
      @NonNull TitleView titleView, @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel,
      @NonNull TextView tvAddrRedPoint, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayClear, @NonNull TextView tvBirthdayLabel,
      @NonNull TextView tvBirthdayRedPoint, @NonNull TextView tvCardLabel,
      @NonNull TextView tvCardVisibleLabel, @NonNull TextView tvDescClear,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescRedPoint,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvGenderRedPoint,
      @NonNull TextView tvIdentityLabel, @NonNull TextView tvIdentityPoint,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameRedPoint, @NonNull TextView tvNation,
      @NonNull TextView tvNationClear, @NonNull TextView tvNationLabel,
      @NonNull TextView tvNationRedPoint, @NonNull TextView tvPhoneExplain,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhoneRedPoint,
      @NonNull SendVcodeTextView tvSendVcode, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvStatusRedPoint, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull TextView tvWorkTypeLabel,
      @NonNull TextView tvWorkTypeMore, @NonNull TextView tvWorkTypeRedPoint,
      @NonNull WorkStateSwitch workStateSwitch, @NonNull WorkTypeStashView wtStashView) {
    // Stored as given, with no copy or wrapping, so later changes to this view tree show through
    // every field of the binding.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnDelete = btnDelete;
    this.btnPublish = btnPublish;
    this.cbCardVisible = cbCardVisible;
    this.clChooseWorkType = clChooseWorkType;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.ivAddrMore = ivAddrMore;
    this.ivBirthdayMore = ivBirthdayMore;
    this.ivLocation = ivLocation;
    this.ivNationMore = ivNationMore;
    this.llBtnLayout = llBtnLayout;
    this.privacyPhoneSettingLayout = privacyPhoneSettingLayout;
    this.quickCategory = quickCategory;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlVcode = rlVcode;
    this.selectIdentityView = selectIdentityView;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvAddrLabel = tvAddrLabel;
    this.tvAddrRedPoint = tvAddrRedPoint;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayClear = tvBirthdayClear;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvBirthdayRedPoint = tvBirthdayRedPoint;
    this.tvCardLabel = tvCardLabel;
    this.tvCardVisibleLabel = tvCardVisibleLabel;
    this.tvDescClear = tvDescClear;
    this.tvDescLabel = tvDescLabel;
    this.tvDescRedPoint = tvDescRedPoint;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderRedPoint = tvGenderRedPoint;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvIdentityPoint = tvIdentityPoint;
    this.tvNameLabel = tvNameLabel;
    this.tvNameRedPoint = tvNameRedPoint;
    this.tvNation = tvNation;
    this.tvNationClear = tvNationClear;
    this.tvNationLabel = tvNationLabel;
    this.tvNationRedPoint = tvNationRedPoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneRedPoint = tvPhoneRedPoint;
    this.tvSendVcode = tvSendVcode;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusRedPoint = tvStatusRedPoint;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.tvWorkTypeLabel = tvWorkTypeLabel;
    this.tvWorkTypeMore = tvWorkTypeMore;
    this.tvWorkTypeRedPoint = tvWorkTypeRedPoint;
    this.workStateSwitch = workStateSwitch;
    this.wtStashView = wtStashView;
  }

  /**
   * Returns the exact root passed to bind, already narrowed to ConstraintLayout through the field
   * type; it creates and looks up nothing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it. Layout params declared on the root tag are not resolved against any parent here.
   */
  @NonNull
  public static FindjobPublishActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView. When it is false, parent only lends its layout params to the root and may be
   * null.
   */
  @NonNull
  public static FindjobPublishActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.findjob_publish_activity2, parent, false);
    // Adding the root after inflation gives the same tree as inflating attached, while root still
    // refers to the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a layout edit that drops one of these views
    // fails here, at inflation, rather than later when the field is used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it came from this layout. It throws
   * NullPointerException naming the first missing id. It throws ClassCastException if a child has
   * an unexpected class or the root is not a ConstraintLayout.
   */
  @NonNull
  public static FindjobPublishActivity2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message at the end.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw. The return at its end is the only normal way out of bind.
    missingId: {
      // Every step sets id before its lookup, so a break always reports the id that was just
      // searched. Lookups run in this fixed order: if both et_name and tv_nation were absent, id
      // would hold et_name when the break fires, and only that one would be reported.
      id = R.id.btn_asr;
      // findChildViewById searches beneath rootView, and its generic result is narrowed to the
      // declared type at this assignment. If the layout puts a different view class under this id,
      // the line throws ClassCastException instead of breaking.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cbCardVisible;
      InterceptedCheckBox cbCardVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbCardVisible == null) {
        break missingId;
      }

      id = R.id.cl_choose_work_type;
      ConstraintLayout clChooseWorkType = ViewBindings.findChildViewById(rootView, id);
      if (clChooseWorkType == null) {
        break missingId;
      }

      id = R.id.et_desc;
      MultiLineEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.iv_addr_more;
      ImageView ivAddrMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrMore == null) {
        break missingId;
      }

      id = R.id.iv_birthday_more;
      ImageView ivBirthdayMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayMore == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_nation_more;
      ImageView ivNationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNationMore == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      // Here the field name matches the layout id exactly, while snake_case ids such as
      // tv_addr_red_point become camelCase fields. Match an id change in the layout with the
      // lookup that uses it.
      id = R.id.privacyPhoneSettingLayout;
      PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneSettingLayout == null) {
        break missingId;
      }

      id = R.id.quick_category;
      QuickCategoryView2 quickCategory = ViewBindings.findChildViewById(rootView, id);
      if (quickCategory == null) {
        break missingId;
      }

      // The two radio buttons and their RadioGroup are each found by their own id and kept in
      // separate fields; bind does not check that the buttons sit inside the group.
      id = R.id.rb_female;
      InterceptedRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      InterceptedRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.selectIdentityView;
      SelectIdentityView selectIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_addr_red_point;
      TextView tvAddrRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_clear;
      TextView tvBirthdayClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayClear == null) {
        break missingId;
      }

      id = R.id.tv_birthday_label;
      TextView tvBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_birthday_red_point;
      TextView tvBirthdayRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayRedPoint == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCardVisibleLabel;
      TextView tvCardVisibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVisibleLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_clear;
      TextView tvDescClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDescClear == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_red_point;
      TextView tvDescRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender_red_point;
      TextView tvGenderRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_identity_label;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tv_identity_point;
      TextView tvIdentityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityPoint == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_red_point;
      TextView tvNameRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nation_clear;
      TextView tvNationClear = ViewBindings.findChildViewById(rootView, id);
      if (tvNationClear == null) {
        break missingId;
      }

      id = R.id.tv_nation_label;
      TextView tvNationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNationLabel == null) {
        break missingId;
      }

      id = R.id.tv_nation_red_point;
      TextView tvNationRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationRedPoint == null) {
        break missingId;
      }

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_red_point;
      TextView tvPhoneRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRedPoint == null) {
        break missingId;
      }

      // Declared as SendVcodeTextView, so the view under tv_send_vcode must be that class or a
      // subclass for the assignment to succeed.
      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_red_point;
      TextView tvStatusRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_vcode_label;
      TextView tvVcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_vcode_point;
      TextView tvVcodePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodePoint == null) {
        break missingId;
      }

      id = R.id.tv_work_type_label;
      TextView tvWorkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_work_type_red_point;
      TextView tvWorkTypeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeRedPoint == null) {
        break missingId;
      }

      id = R.id.workStateSwitch;
      WorkStateSwitch workStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (workStateSwitch == null) {
        break missingId;
      }

      // Last check in the chain; once it passes, every local above holds a non-null view of its
      // declared type.
      id = R.id.wt_stash_view;
      WorkTypeStashView wtStashView = ViewBindings.findChildViewById(rootView, id);
      if (wtStashView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails only when every child id was found. Arguments must stay in the constructor's
      // parameter order, since most share the type TextView and a swap would still compile while
      // binding the wrong views.
      return new FindjobPublishActivity2Binding((ConstraintLayout) rootView, btnAsr, btnDelete,
          btnPublish, cbCardVisible, clChooseWorkType, etDesc, etName, etPhone, etVcode, ivAddrMore,
          ivBirthdayMore, ivLocation, ivNationMore, llBtnLayout, privacyPhoneSettingLayout,
          quickCategory, rbFemale, rbMale, rgGender, rlVcode, selectIdentityView, titleView,
          tvAddr, tvAddrLabel, tvAddrRedPoint, tvBirthday, tvBirthdayClear, tvBirthdayLabel,
          tvBirthdayRedPoint, tvCardLabel, tvCardVisibleLabel, tvDescClear, tvDescLabel,
          tvDescRedPoint, tvGenderLabel, tvGenderRedPoint, tvIdentityLabel, tvIdentityPoint,
          tvNameLabel, tvNameRedPoint, tvNation, tvNationClear, tvNationLabel, tvNationRedPoint,
          tvPhoneExplain, tvPhoneLabel, tvPhoneRedPoint, tvSendVcode, tvStatusLabel,
          tvStatusRedPoint, tvVcodeLabel, tvVcodePoint, tvWorkTypeLabel, tvWorkTypeMore,
          tvWorkTypeRedPoint, workStateSwitch, wtStashView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/et_phone, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partial binding and need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
