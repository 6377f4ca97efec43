/*
 * Binds the views of a layout with two parallel sections, company and personal, alongside a
 * HeadView, a call-service text and edit and update TextViews. Each section has a root layout plus
 * separate review, failed and success layouts and their labels. The inflate overloads create the
 * tree and pass its root to bind, which looks up 28 required descendants by id in a fixed order.
 * The first one absent ends the search with a NullPointerException naming it; otherwise all of
 * them and the root go to the private constructor. Every bound field is final and set once, so a
 * binding never changes which views it points to.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityRealNameAuthResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCompanyCertify;

  @NonNull
  public final ImageView bgPersonalCertify;

  /**
   * The edit and update controls are typed as TextView rather than Button, so only TextView
   * members are reachable through these fields.
   */
  @NonNull
  public final TextView btnCompanyEdit;

  @NonNull
  public final TextView btnPersonalEdit;

  @NonNull
  public final TextView btnPersonalUpdate;

  @NonNull
  public final TextView callServiceTel;

  @NonNull
  public final TextView companyFailedLabel;

  /**
   * Each section keeps its review, failed and success states in separate ConstraintLayout fields.
   * A caller can switch a whole state through its layout and fill the text through the matching
   * label and reason fields.
   */
  @NonNull
  public final ConstraintLayout companyFailedLayout;

  @NonNull
  public final TextView companyFailedReason;

  @NonNull
  public final TextView companyReviewLabel;

  @NonNull
  public final ConstraintLayout companyReviewLayout;

  @NonNull
  public final TextView companyReviewSubLabel;

  /**
   * bind checks only that each id exists somewhere below rootView, so this section root and the
   * state layouts are all found however they nest.
   */
  @NonNull
  public final ConstraintLayout companyRootLayout;

  @NonNull
  public final TextView companySuccessLabel;

  @NonNull
  public final ConstraintLayout companySuccessLayout;

  @NonNull
  public final TextView companySuccessName;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView personalFailedLabel;

  @NonNull
  public final ConstraintLayout personalFailedLayout;

  @NonNull
  public final TextView personalFailedReason;

  @NonNull
  public final TextView personalIdCard;

  @NonNull
  public final TextView personalLabel;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalReviewLabel;

  @NonNull
  public final ConstraintLayout personalReviewLayout;

  @NonNull
  public final TextView personalReviewSubLabel;

  @NonNull
  public final ConstraintLayout personalRootLayout;

  /**
   * Unlike the company section, the personal success state has no label or name field of its own;
   * personalName and personalIdCard are separate fields.
   */
  @NonNull
  public final ConstraintLayout personalSuccessLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the lookups, which is alphabetical by id. Many parameters
   * share a type, so swapping two TextView arguments in the call from bind would still compile but
   * bind the wrong views.
   */
  private UserActivityRealNameAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCompanyCertify, @NonNull ImageView bgPersonalCertify,
      @NonNull TextView btnCompanyEdit, @NonNull TextView btnPersonalEdit,
      @NonNull TextView btnPersonalUpdate, @NonNull TextView callServiceTel,
      @NonNull TextView companyFailedLabel, @NonNull ConstraintLayout companyFailedLayout,
      @NonNull TextView companyFailedReason, @NonNull TextView companyReviewLabel,
      @NonNull ConstraintLayout companyReviewLayout, @NonNull TextView companyReviewSubLabel,
      @NonNull ConstraintLayout companyRootLayout, @NonNull TextView companySuccessLabel,
      @NonNull ConstraintLayout companySuccessLayout, @NonNull TextView companySuccessName,
      @NonNull HeadView headView, @NonNull TextView personalFailedLabel,
      @NonNull ConstraintLayout personalFailedLayout, @NonNull TextView personalFailedReason,
      @NonNull TextView personalIdCard, @NonNull TextView personalLabel,
      @NonNull TextView personalName, @NonNull TextView personalReviewLabel,
      @NonNull ConstraintLayout personalReviewLayout, @NonNull TextView personalReviewSubLabel,
      @NonNull ConstraintLayout personalRootLayout,
      @NonNull ConstraintLayout personalSuccessLayout) {
    this.rootView = rootView;
    this.bgCompanyCertify = bgCompanyCertify;
    this.bgPersonalCertify = bgPersonalCertify;
    this.btnCompanyEdit = btnCompanyEdit;
    this.btnPersonalEdit = btnPersonalEdit;
    this.btnPersonalUpdate = btnPersonalUpdate;
    this.callServiceTel = callServiceTel;
    this.companyFailedLabel = companyFailedLabel;
    this.companyFailedLayout = companyFailedLayout;
    this.companyFailedReason = companyFailedReason;
    this.companyReviewLabel = companyReviewLabel;
    this.companyReviewLayout = companyReviewLayout;
    this.companyReviewSubLabel = companyReviewSubLabel;
    this.companyRootLayout = companyRootLayout;
    this.companySuccessLabel = companySuccessLabel;
    this.companySuccessLayout = companySuccessLayout;
    this.companySuccessName = companySuccessName;
    this.headView = headView;
    this.personalFailedLabel = personalFailedLabel;
    this.personalFailedLayout = personalFailedLayout;
    this.personalFailedReason = personalFailedReason;
    this.personalIdCard = personalIdCard;
    this.personalLabel = personalLabel;
    this.personalName = personalName;
    this.personalReviewLabel = personalReviewLabel;
    this.personalReviewLayout = personalReviewLayout;
    this.personalReviewSubLabel = personalReviewSubLabel;
    this.personalRootLayout = personalRootLayout;
    this.personalSuccessLayout = personalSuccessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRealNameAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRealNameAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params; the
    // attach is the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_activity_real_name_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityRealNameAuthResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after, which is what makes its value at a
      // break the failing one. findChildViewById searches the descendants of rootView but not
      // rootView itself.
      id = R.id.bg_company_certify;
      ImageView bgCompanyCertify = ViewBindings.findChildViewById(rootView, id);
      if (bgCompanyCertify == null) {
        break missingId;
      }

      id = R.id.bg_personal_certify;
      ImageView bgPersonalCertify = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonalCertify == null) {
        break missingId;
      }

      id = R.id.btn_company_edit;
      TextView btnCompanyEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyEdit == null) {
        break missingId;
      }

      id = R.id.btn_personal_edit;
      TextView btnPersonalEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalEdit == null) {
        break missingId;
      }

      id = R.id.btn_personal_update;
      TextView btnPersonalUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalUpdate == null) {
        break missingId;
      }

      id = R.id.call_service_tel;
      TextView callServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (callServiceTel == null) {
        break missingId;
      }

      id = R.id.company_failed_label;
      TextView companyFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyFailedLabel == null) {
        break missingId;
      }

      id = R.id.company_failed_layout;
      ConstraintLayout companyFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyFailedLayout == null) {
        break missingId;
      }

      id = R.id.company_failed_reason;
      TextView companyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (companyFailedReason == null) {
        break missingId;
      }

      id = R.id.company_review_label;
      TextView companyReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyReviewLabel == null) {
        break missingId;
      }

      id = R.id.company_review_layout;
      ConstraintLayout companyReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyReviewLayout == null) {
        break missingId;
      }

      id = R.id.company_review_sub_label;
      TextView companyReviewSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyReviewSubLabel == null) {
        break missingId;
      }

      id = R.id.company_root_layout;
      ConstraintLayout companyRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyRootLayout == null) {
        break missingId;
      }

      id = R.id.company_success_label;
      TextView companySuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (companySuccessLabel == null) {
        break missingId;
      }

      id = R.id.company_success_layout;
      ConstraintLayout companySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (companySuccessLayout == null) {
        break missingId;
      }

      id = R.id.company_success_name;
      TextView companySuccessName = ViewBindings.findChildViewById(rootView, id);
      if (companySuccessName == null) {
        break missingId;
      }

      // headView keeps a camel-case id unlike the snake_case ids around it, and its lookup sits
      // where that id falls in the alphabetical order; the same id is bound in the other two
      // layouts.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.personal_failed_label;
      TextView personalFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalFailedLabel == null) {
        break missingId;
      }

      id = R.id.personal_failed_layout;
      ConstraintLayout personalFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalFailedLayout == null) {
        break missingId;
      }

      id = R.id.personal_failed_reason;
      TextView personalFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (personalFailedReason == null) {
        break missingId;
      }

      id = R.id.personal_id_card;
      TextView personalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (personalIdCard == null) {
        break missingId;
      }

      id = R.id.personal_label;
      TextView personalLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLabel == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_review_label;
      TextView personalReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalReviewLabel == null) {
        break missingId;
      }

      id = R.id.personal_review_layout;
      ConstraintLayout personalReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalReviewLayout == null) {
        break missingId;
      }

      id = R.id.personal_review_sub_label;
      TextView personalReviewSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalReviewSubLabel == null) {
        break missingId;
      }

      id = R.id.personal_root_layout;
      ConstraintLayout personalRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRootLayout == null) {
        break missingId;
      }

      id = R.id.personal_success_layout;
      ConstraintLayout personalSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalSuccessLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new UserActivityRealNameAuthResultBinding((ConstraintLayout) rootView, bgCompanyCertify,
          bgPersonalCertify, btnCompanyEdit, btnPersonalEdit, btnPersonalUpdate, callServiceTel,
          companyFailedLabel, companyFailedLayout, companyFailedReason, companyReviewLabel,
          companyReviewLayout, companyReviewSubLabel, companyRootLayout, companySuccessLabel,
          companySuccessLayout, companySuccessName, headView, personalFailedLabel,
          personalFailedLayout, personalFailedReason, personalIdCard, personalLabel, personalName,
          personalReviewLabel, personalReviewLayout, personalReviewSubLabel, personalRootLayout,
          personalSuccessLayout);
    }
    // Example: if every view up to company_review_layout is found but company_review_sub_label is
    // not, id still holds R.id.company_review_sub_label and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
