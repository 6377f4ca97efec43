/*
 * Gives typed access to the views of the company_activity_auth layout. Callers get an instance
 * from either inflate overload, which inflates the layout and hands the new root to bind, or they
 * call bind directly on a tree that is already inflated. bind looks up each required view by id in
 * a fixed order and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. Once built, every reference is final, and getRoot returns the
 * ConstraintLayout that contains them all.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.ChildClickableLinearLayout;
import com.prirara.mechanical.widget.TopMessageView;

/**
 * The constructor is private, so bind is the only way to create an instance, and each public field
 * is set exactly once with a view that bind has already null-checked.
 */
public final class CompanyActivityAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives, so this is a
   * ConstraintLayout by construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ChildClickableLinearLayout llContainer;

  @NonNull
  public final RadioButton rbLegalPerson;

  @NonNull
  public final RadioButton rbMandator;

  @NonNull
  public final RadioGroup rgApplicant;

  @NonNull
  public final RelativeLayout rlMandatorCommission;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TopMessageView topMsgView;

  @NonNull
  public final TextView tvApplicantLabel;

  @NonNull
  public final TextView tvApplicantRedPoint;

  @NonNull
  public final TextView tvCommissionDownload;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvCommissionPoint;

  @NonNull
  public final TextView tvCompanyAuthLabel;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvCompanyNamePoint;

  @NonNull
  public final TextView tvLabelSub;

  @NonNull
  public final TextView tvLicensePhotoLabel;

  @NonNull
  public final TextView tvLicensePhotoPoint;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNamePoint;

  /**
   * Stores each argument unchanged. Many parameters share the type TextView, so the argument order
   * in bind must match this list exactly: a swapped pair would still compile but would wire the
   * fields to the wrong views.
   */
  private CompanyActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCompanyName, @NonNull EditText etName, @NonNull ImageView ivCommission,
      @NonNull ImageView ivLicense, @NonNull ChildClickableLinearLayout llContainer,
      @NonNull RadioButton rbLegalPerson, @NonNull RadioButton rbMandator,
      @NonNull RadioGroup rgApplicant, @NonNull RelativeLayout rlMandatorCommission,
      @NonNull TitleView titleView, @NonNull TopMessageView topMsgView,
      @NonNull TextView tvApplicantLabel, @NonNull TextView tvApplicantRedPoint,
      @NonNull TextView tvCommissionDownload, @NonNull TextView tvCommissionLabel,
      @NonNull TextView tvCommissionPoint, @NonNull TextView tvCompanyAuthLabel,
      @NonNull TextView tvCompanyNameLabel, @NonNull TextView tvCompanyNamePoint,
      @NonNull TextView tvLabelSub, @NonNull TextView tvLicensePhotoLabel,
      @NonNull TextView tvLicensePhotoPoint, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNamePoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.ivCommission = ivCommission;
    this.ivLicense = ivLicense;
    this.llContainer = llContainer;
    this.rbLegalPerson = rbLegalPerson;
    this.rbMandator = rbMandator;
    this.rgApplicant = rgApplicant;
    this.rlMandatorCommission = rlMandatorCommission;
    this.titleView = titleView;
    this.topMsgView = topMsgView;
    this.tvApplicantLabel = tvApplicantLabel;
    this.tvApplicantRedPoint = tvApplicantRedPoint;
    this.tvCommissionDownload = tvCommissionDownload;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCommissionPoint = tvCommissionPoint;
    this.tvCompanyAuthLabel = tvCompanyAuthLabel;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvCompanyNamePoint = tvCompanyNamePoint;
    this.tvLabelSub = tvLabelSub;
    this.tvLicensePhotoLabel = tvLicensePhotoLabel;
    this.tvLicensePhotoPoint = tvLicensePhotoPoint;
    this.tvNameLabel = tvNameLabel;
    this.tvNamePoint = tvNamePoint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes,
   * so they take effect only once some container adds the root.
   */
  @NonNull
  public static CompanyActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams suited to
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.company_activity_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing, the exception comes
    // after root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. rootView itself must be a ConstraintLayout,
   * or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static CompanyActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so whichever check breaks out leaves id naming that
    // view. The order of the steps therefore decides which id is reported when several are
    // missing. ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      ImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ChildClickableLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rb_legal_person;
      RadioButton rbLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPerson == null) {
        break missingId;
      }

      id = R.id.rb_mandator;
      RadioButton rbMandator = ViewBindings.findChildViewById(rootView, id);
      if (rbMandator == null) {
        break missingId;
      }

      id = R.id.rg_applicant;
      RadioGroup rgApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicant == null) {
        break missingId;
      }

      id = R.id.rl_mandator_commission;
      RelativeLayout rlMandatorCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlMandatorCommission == null) {
        break missingId;
      }

      // The same id name title_view is also bound by the other layouts' bindings; each lookup is
      // limited to its own rootView, so they do not clash.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_msg_view;
      TopMessageView topMsgView = ViewBindings.findChildViewById(rootView, id);
      if (topMsgView == null) {
        break missingId;
      }

      id = R.id.tv_applicant_label;
      TextView tvApplicantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantLabel == null) {
        break missingId;
      }

      id = R.id.tv_applicant_red_point;
      TextView tvApplicantRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_commission_download;
      TextView tvCommissionDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDownload == null) {
        break missingId;
      }

      id = R.id.tv_commission_label;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_commission_point;
      TextView tvCommissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPoint == null) {
        break missingId;
      }

      id = R.id.tv_company_auth_label;
      TextView tvCompanyAuthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAuthLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name_label;
      TextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name_point;
      TextView tvCompanyNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNamePoint == null) {
        break missingId;
      }

      id = R.id.tv_label_sub;
      TextView tvLabelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSub == null) {
        break missingId;
      }

      id = R.id.tv_license_photo_label;
      TextView tvLicensePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_license_photo_point;
      TextView tvLicensePhotoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoPoint == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_point;
      TextView tvNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have returned non-null, which is what keeps every public
      // field non-null.
      return new CompanyActivityAuthBinding((ConstraintLayout) rootView, btnSubmit, etCompanyName,
          etName, ivCommission, ivLicense, llContainer, rbLegalPerson, rbMandator, rgApplicant,
          rlMandatorCommission, titleView, topMsgView, tvApplicantLabel, tvApplicantRedPoint,
          tvCommissionDownload, tvCommissionLabel, tvCommissionPoint, tvCompanyAuthLabel,
          tvCompanyNameLabel, tvCompanyNamePoint, tvLabelSub, tvLicensePhotoLabel,
          tvLicensePhotoPoint, tvNameLabel, tvNamePoint);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry. For
    // example, if et_name alone is absent, the third check breaks out and the message ends in
    // <package>:id/et_name. It throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout without a required view fails at bind
    // time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
