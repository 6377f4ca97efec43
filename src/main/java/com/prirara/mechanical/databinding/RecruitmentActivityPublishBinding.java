/*
 * Binds the recruitment_activity_publish layout, a RelativeLayout root holding a form, to 32 typed
 * final fields: buttons, plain and custom edit texts, nested RelativeLayout and ConstraintLayout
 * rows, label and companion TextViews, several project widgets and one Barrier. Both inflate
 * overloads inflate the layout and pass the root to bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves every child id in one fixed sequence and keeps each found view
 * in a local. Only after the last lookup succeeds does it call the private constructor with all of
 * them; the first id that resolves to nothing ends the sequence with a NullPointerException naming
 * that id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.CategoryStashView;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;

public final class RecruitmentActivityPublishBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button fields are looked up by btn_asr and btn_publish; the binding only holds them, and
   * nothing here attaches listeners.
   */
  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ConstraintLayout clTypeOfWork;

  @NonNull
  public final EditText etContactName;

  /**
   * Typed as PhoneEditText, so the view found under et_contact_phone must be that class or a
   * subclass. findChildViewById returns a generic type, so a plain EditText there passes the null
   * check but throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PhoneEditText etContactPhone;

  @NonNull
  public final EditText etVcode;

  /**
   * Like the other project widgets held here (PrivacyPhoneSettingLayout3, QuickCategoryView2,
   * CategoryStashView, TitleView, SendVcodeTextView), this field's declared type is what the found
   * view is cast to, so the layout element must match it.
   */
  @NonNull
  public final MultiLineEditText multiLineRecruitmentRequire;

  @NonNull
  public final PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout;

  @NonNull
  public final QuickCategoryView2 quickCategory;

  @NonNull
  public final RelativeLayout rlProjectLocation;

  @NonNull
  public final RelativeLayout rlRecruitmentRequire;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final CategoryStashView stashView;

  @NonNull
  public final TitleView titleView;

  /**
   * Label and point TextViews come in pairs per form row (contact name, contact phone, project
   * location, recruitment require, type of work, vcode). Each of the twelve is a separate required
   * lookup, so removing any one from the layout makes bind fail for the whole screen.
   */
  @NonNull
  public final TextView tvContactNameLabel;

  @NonNull
  public final TextView tvContactNamePoint;

  @NonNull
  public final TextView tvContactPhoneLabel;

  @NonNull
  public final TextView tvContactPhonePoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvProjectLocation;

  @NonNull
  public final TextView tvProjectLocationChoose;

  @NonNull
  public final TextView tvProjectLocationLabel;

  @NonNull
  public final TextView tvProjectLocationPoint;

  @NonNull
  public final TextView tvRecruitmentRequireLabel;

  @NonNull
  public final TextView tvRecruitmentRequirePoint;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvTypeOfWorkLabel;

  @NonNull
  public final TextView tvTypeOfWorkPoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  @NonNull
  public final TextView tvWorkTypeMore;

  /**
   * A ConstraintLayout helper that positions its neighbours rather than showing content; it is
   * still a View with an id, so it is found and held like the other children.
   */
  @NonNull
  public final Barrier typeLabelBarrier;

  /**
   * Takes the root plus 32 children in the same order as the fields, and bind is its only caller,
   * passing them positionally. Adding or reordering a view therefore means changing the field
   * list, this parameter list and the argument list together.
   */
  private RecruitmentActivityPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAsr, @NonNull Button btnPublish, @NonNull ConstraintLayout clTypeOfWork,
      @NonNull EditText etContactName, @NonNull PhoneEditText etContactPhone,
      @NonNull EditText etVcode, @NonNull MultiLineEditText multiLineRecruitmentRequire,
      @NonNull PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout,
      @NonNull QuickCategoryView2 quickCategory, @NonNull RelativeLayout rlProjectLocation,
      @NonNull RelativeLayout rlRecruitmentRequire, @NonNull RelativeLayout rlVcode,
      @NonNull CategoryStashView stashView, @NonNull TitleView titleView,
      @NonNull TextView tvContactNameLabel, @NonNull TextView tvContactNamePoint,
      @NonNull TextView tvContactPhoneLabel, @NonNull TextView tvContactPhonePoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvProjectLocation,
      @NonNull TextView tvProjectLocationChoose, @NonNull TextView tvProjectLocationLabel,
      @NonNull TextView tvProjectLocationPoint, @NonNull TextView tvRecruitmentRequireLabel,
      @NonNull TextView tvRecruitmentRequirePoint, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvTypeOfWorkLabel, @NonNull TextView tvTypeOfWorkPoint,
      @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint,
      @NonNull TextView tvWorkTypeMore, @NonNull Barrier typeLabelBarrier) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.clTypeOfWork = clTypeOfWork;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etVcode = etVcode;
    this.multiLineRecruitmentRequire = multiLineRecruitmentRequire;
    this.privacyPhoneSettingLayout = privacyPhoneSettingLayout;
    this.quickCategory = quickCategory;
    this.rlProjectLocation = rlProjectLocation;
    this.rlRecruitmentRequire = rlRecruitmentRequire;
    this.rlVcode = rlVcode;
    this.stashView = stashView;
    this.titleView = titleView;
    this.tvContactNameLabel = tvContactNameLabel;
    this.tvContactNamePoint = tvContactNamePoint;
    this.tvContactPhoneLabel = tvContactPhoneLabel;
    this.tvContactPhonePoint = tvContactPhonePoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvProjectLocation = tvProjectLocation;
    this.tvProjectLocationChoose = tvProjectLocationChoose;
    this.tvProjectLocationLabel = tvProjectLocationLabel;
    this.tvProjectLocationPoint = tvProjectLocationPoint;
    this.tvRecruitmentRequireLabel = tvRecruitmentRequireLabel;
    this.tvRecruitmentRequirePoint = tvRecruitmentRequirePoint;
    this.tvSendVcode = tvSendVcode;
    this.tvTypeOfWorkLabel = tvTypeOfWorkLabel;
    this.tvTypeOfWorkPoint = tvTypeOfWorkPoint;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.tvWorkTypeMore = tvWorkTypeMore;
    this.typeLabelBarrier = typeLabelBarrier;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the inflated root carries no
    // parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachment off; when
    // attachToParent is set, the root is added in the following step, and bind still runs on that
    // same root.
    View root = inflater.inflate(R.layout.recruitment_activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. If btn_asr is absent, the sequence stops
      // here and the message names btn_asr, even if later ids are also missing.
      id = R.id.btn_asr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cl_type_of_work;
      ConstraintLayout clTypeOfWork = ViewBindings.findChildViewById(rootView, id);
      if (clTypeOfWork == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      PhoneEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.multi_line_recruitment_require;
      MultiLineEditText multiLineRecruitmentRequire = ViewBindings.findChildViewById(rootView, id);
      if (multiLineRecruitmentRequire == null) {
        break missingId;
      }

      // This id and tvPhoneExplain use camelCase while the rest use snake_case; the R.id name must
      // match the layout's declaration exactly, and the error message shows it in the declared
      // form.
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

      id = R.id.rl_project_location;
      RelativeLayout rlProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectLocation == null) {
        break missingId;
      }

      id = R.id.rl_recruitment_require;
      RelativeLayout rlRecruitmentRequire = ViewBindings.findChildViewById(rootView, id);
      if (rlRecruitmentRequire == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.stash_view;
      CategoryStashView stashView = ViewBindings.findChildViewById(rootView, id);
      if (stashView == null) {
        break missingId;
      }

      // title_view is also the id used by the detail screen's binding; this causes no clash,
      // because each lookup searches only beneath the rootView passed to this bind.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact_name_label;
      TextView tvContactNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_name_point;
      TextView tvContactNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNamePoint == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_label;
      TextView tvContactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_point;
      TextView tvContactPhonePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhonePoint == null) {
        break missingId;
      }

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tv_project_location;
      TextView tvProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocation == null) {
        break missingId;
      }

      id = R.id.tv_project_location_choose;
      TextView tvProjectLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocationChoose == null) {
        break missingId;
      }

      id = R.id.tv_project_location_label;
      TextView tvProjectLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_location_point;
      TextView tvProjectLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocationPoint == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_require_label;
      TextView tvRecruitmentRequireLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentRequireLabel == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_require_point;
      TextView tvRecruitmentRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      // Declared as SendVcodeTextView, so a plain TextView under tv_send_vcode fails the implicit
      // cast with ClassCastException instead of producing the missing-view error.
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_type_of_work_label;
      TextView tvTypeOfWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfWorkLabel == null) {
        break missingId;
      }

      id = R.id.tv_type_of_work_point;
      TextView tvTypeOfWorkPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfWorkPoint == null) {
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

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      id = R.id.type_label_barrier;
      // This is the last lookup; only once it succeeds are all 32 locals non-null and the object
      // built.
      Barrier typeLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelBarrier == null) {
        break missingId;
      }

      // Arguments follow the parameter order exactly; because many are TextView, swapping two of
      // them still compiles but binds each field to the wrong view.
      return new RecruitmentActivityPublishBinding((RelativeLayout) rootView, btnAsr, btnPublish,
          clTypeOfWork, etContactName, etContactPhone, etVcode, multiLineRecruitmentRequire,
          privacyPhoneSettingLayout, quickCategory, rlProjectLocation, rlRecruitmentRequire, rlVcode,
          stashView, titleView, tvContactNameLabel, tvContactNamePoint, tvContactPhoneLabel,
          tvContactPhonePoint, tvPhoneExplain, tvProjectLocation, tvProjectLocationChoose,
          tvProjectLocationLabel, tvProjectLocationPoint, tvRecruitmentRequireLabel,
          tvRecruitmentRequirePoint, tvSendVcode, tvTypeOfWorkLabel, tvTypeOfWorkPoint, tvVcodeLabel,
          tvVcodePoint, tvWorkTypeMore, typeLabelBarrier);
    }
    // id still holds the value set just before the failing lookup, so a missing tv_vcode_point,
    // for example, yields a message ending in id/tv_vcode_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
