/*
 * Binds the settings layout user_activity_setting to typed, non-null view references. Callers can
 * inflate the layout through either inflate overload, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order. Only
 * when all twenty-five are present does it hand them to the private constructor, together with the
 * root cast to LinearLayout. The first missing child stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.InterceptedCheckBox;

/**
 * 设置
 */
public final class UserActivitySettingBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Because the field is declared as InterceptedCheckBox, a view of any other class under the
   * cbPush id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final InterceptedCheckBox cbPush;

  /**
   * Declared as plain View, so any view class under change_pwd_divider satisfies the lookup.
   */
  @NonNull
  public final View changePwdDivider;

  @NonNull
  public final RelativeLayout changePwdLayout;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RelativeLayout msgNotificationLayout;

  @NonNull
  public final ImageView msgNotificationMore;

  @NonNull
  public final RelativeLayout permManagerLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout quitAccountLayout;

  @NonNull
  public final RelativeLayout rlBusinessLicense;

  @NonNull
  public final RelativeLayout rlBusinessLicense2;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlRecordNumber;

  @NonNull
  public final RelativeLayout rlVersionName;

  @NonNull
  public final RelativeLayout switchApi;

  @NonNull
  public final RelativeLayout thirdPrivacyLayout;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvPushExplain;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only references that
   * have already passed their null checks.
   */
  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull InterceptedCheckBox cbPush,
      @NonNull View changePwdDivider, @NonNull RelativeLayout changePwdLayout,
      @NonNull ConstraintLayout clPush, @NonNull RelativeLayout clearCacheLayout,
      @NonNull HeadView headView, @NonNull RelativeLayout msgNotificationLayout,
      @NonNull ImageView msgNotificationMore, @NonNull RelativeLayout permManagerLayout,
      @NonNull RelativeLayout privacyLayout, @NonNull RelativeLayout quitAccountLayout,
      @NonNull RelativeLayout rlBusinessLicense, @NonNull RelativeLayout rlBusinessLicense2,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlRecordNumber,
      @NonNull RelativeLayout rlVersionName, @NonNull RelativeLayout switchApi,
      @NonNull RelativeLayout thirdPrivacyLayout, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvPushExplain, @NonNull TextView tvPushTitle,
      @NonNull TextView tvRecordNumber, @NonNull RelativeLayout userAgreementLayout,
      @NonNull TextView versionName) {
    // The parameter order must match the argument order of the call in bind. Many neighbouring
    // parameters share the RelativeLayout type, so a swapped pair would still compile but bind the
    // wrong views.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.cbPush = cbPush;
    this.changePwdDivider = changePwdDivider;
    this.changePwdLayout = changePwdLayout;
    this.clPush = clPush;
    this.clearCacheLayout = clearCacheLayout;
    this.headView = headView;
    this.msgNotificationLayout = msgNotificationLayout;
    this.msgNotificationMore = msgNotificationMore;
    this.permManagerLayout = permManagerLayout;
    this.privacyLayout = privacyLayout;
    this.quitAccountLayout = quitAccountLayout;
    this.rlBusinessLicense = rlBusinessLicense;
    this.rlBusinessLicense2 = rlBusinessLicense2;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlRecordNumber = rlRecordNumber;
    this.rlVersionName = rlVersionName;
    this.switchApi = switchApi;
    this.thirdPrivacyLayout = thirdPrivacyLayout;
    this.tvExtraInfo = tvExtraInfo;
    this.tvPushExplain = tvPushExplain;
    this.tvPushTitle = tvPushTitle;
    this.tvRecordNumber = tvRecordNumber;
    this.userAgreementLayout = userAgreementLayout;
    this.versionName = versionName;
  }

  /**
   * Returns the same root object that bind received, so changes made through it act on the live
   * view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached. The explicit addView below is then the only place
    // the view gets attached.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout and an existing view go through the
    // same null checks.
    return bind(root);
  }

  /**
   * Example: if rootView has every child down to clPush but no clear_cache_layout, id holds
   * R.id.clear_cache_layout when the break runs, and the thrown message ends with that id's
   * resource name. The ids after it are never looked up.
   */
  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The successful path returns from inside this labelled block, so control only falls out of
    // the block through a break.
    missingId: {
      id = R.id.about_layout;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent. That null is what lets each check redirect to the error path.
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.cbPush;
      InterceptedCheckBox cbPush = ViewBindings.findChildViewById(rootView, id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.change_pwd_divider;
      View changePwdDivider = ViewBindings.findChildViewById(rootView, id);
      if (changePwdDivider == null) {
        break missingId;
      }

      id = R.id.change_pwd_layout;
      RelativeLayout changePwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePwdLayout == null) {
        break missingId;
      }

      id = R.id.clPush;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      RelativeLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.msg_notification_layout;
      RelativeLayout msgNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgNotificationLayout == null) {
        break missingId;
      }

      id = R.id.msg_notification_more;
      ImageView msgNotificationMore = ViewBindings.findChildViewById(rootView, id);
      if (msgNotificationMore == null) {
        break missingId;
      }

      id = R.id.perm_manager_layout;
      RelativeLayout permManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (permManagerLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.quit_account_layout;
      RelativeLayout quitAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitAccountLayout == null) {
        break missingId;
      }

      id = R.id.rl_business_license;
      RelativeLayout rlBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rl_business_license2;
      RelativeLayout rlBusinessLicense2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessLicense2 == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_record_number;
      RelativeLayout rlRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordNumber == null) {
        break missingId;
      }

      id = R.id.rl_version_name;
      RelativeLayout rlVersionName = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionName == null) {
        break missingId;
      }

      id = R.id.switch_api;
      RelativeLayout switchApi = ViewBindings.findChildViewById(rootView, id);
      if (switchApi == null) {
        break missingId;
      }

      id = R.id.third_privacy_layout;
      RelativeLayout thirdPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvPushExplain;
      TextView tvPushExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPushExplain == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      RelativeLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout's top-level view is
      // a LinearLayout and throws ClassCastException otherwise.
      return new UserActivitySettingBinding((LinearLayout) rootView, aboutLayout, cbPush,
          changePwdDivider, changePwdLayout, clPush, clearCacheLayout, headView, msgNotificationLayout,
          msgNotificationMore, permManagerLayout, privacyLayout, quitAccountLayout, rlBusinessLicense,
          rlBusinessLicense2, rlDeleteAccount, rlRecordNumber, rlVersionName, switchApi,
          thirdPrivacyLayout, tvExtraInfo, tvPushExplain, tvPushTitle, tvRecordNumber,
          userAgreementLayout, versionName);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
