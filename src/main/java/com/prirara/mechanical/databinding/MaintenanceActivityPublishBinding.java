/*
 * Gives callers typed, non-null references to the views of the maintenance_activity_publish
 * layout: buttons, text inputs, radio buttons, custom widgets, labels, a barrier and a divider. A
 * caller either uses an inflate overload, which inflates the layout and hands the new root to
 * bind, or passes an already inflated root straight to bind. bind resolves each required id below
 * that root and builds the object only when all are present; otherwise it throws with the name of
 * the first missing id. After construction the object holds nothing but these final references,
 * with the root reachable through getRoot.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.widget.CategoryStashView;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;

/**
 * Every field is final and assigned once, so a binding stays tied to the view tree it was built
 * from; a freshly inflated tree needs a new bind call.
 */
public final class MaintenanceActivityPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etDesc;

  /**
   * Typed as the shared-library PhoneEditText, so the et_phone view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final CompanyPublishMediaView mediaView;

  @NonNull
  public final QuickCategoryView2 quickCategory;

  @NonNull
  public final RadioButton rbFindMaintenance;

  @NonNull
  public final RadioButton rbProvideMaintenance;

  /**
   * Declared as ConstraintLayout, so the view with id rl_choose_type must be one for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlChooseType;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final RecyclerView rvCategoryTag;

  @NonNull
  public final CategoryStashView svType;

  @NonNull
  public final TextView tvChooseTypeLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescLabelRequirePoint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationChoose;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationLabelRequirePoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneLabelRequirePoint;

  @NonNull
  public final TextView tvPicLabel;

  @NonNull
  public final TextView tvPublishTypeLabel;

  @NonNull
  public final TextView tvPublishTypeRequirePoint;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvTypeMore;

  @NonNull
  public final TextView tvTypeRequirePoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself,
   * but it still carries an id and is bound like the rest.
   */
  @NonNull
  public final Barrier typeLabelBarrier;

  /**
   * Typed only as View, so callers get the base View methods and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order in bind's final call must match this parameter list exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private MaintenanceActivityPublishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAsr,
      @NonNull Button btnPublish, @NonNull EditText etDesc, @NonNull PhoneEditText etPhone,
      @NonNull EditText etVcode, @NonNull HeadView headView, @NonNull CompanyPublishMediaView mediaView,
      @NonNull QuickCategoryView2 quickCategory, @NonNull RadioButton rbFindMaintenance,
      @NonNull RadioButton rbProvideMaintenance, @NonNull ConstraintLayout rlChooseType,
      @NonNull RelativeLayout rlVcode, @NonNull RecyclerView rvCategoryTag,
      @NonNull CategoryStashView svType, @NonNull TextView tvChooseTypeLabel,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescLabelRequirePoint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationChoose, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvLocationLabelRequirePoint, @NonNull TextView tvPhoneExplain,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhoneLabelRequirePoint,
      @NonNull TextView tvPicLabel, @NonNull TextView tvPublishTypeLabel,
      @NonNull TextView tvPublishTypeRequirePoint, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvTypeMore, @NonNull TextView tvTypeRequirePoint,
      @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint, @NonNull Barrier typeLabelBarrier,
      @NonNull View vcodeDivider) {
    // Plain assignments: the constructor neither reads nor changes any view, so building a binding
    // has no effect on the tree.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.headView = headView;
    this.mediaView = mediaView;
    this.quickCategory = quickCategory;
    this.rbFindMaintenance = rbFindMaintenance;
    this.rbProvideMaintenance = rbProvideMaintenance;
    this.rlChooseType = rlChooseType;
    this.rlVcode = rlVcode;
    this.rvCategoryTag = rvCategoryTag;
    this.svType = svType;
    this.tvChooseTypeLabel = tvChooseTypeLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvDescLabelRequirePoint = tvDescLabelRequirePoint;
    this.tvLocation = tvLocation;
    this.tvLocationChoose = tvLocationChoose;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationLabelRequirePoint = tvLocationLabelRequirePoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneLabelRequirePoint = tvPhoneLabelRequirePoint;
    this.tvPicLabel = tvPicLabel;
    this.tvPublishTypeLabel = tvPublishTypeLabel;
    this.tvPublishTypeRequirePoint = tvPublishTypeRequirePoint;
    this.tvSendVcode = tvSendVcode;
    this.tvTypeMore = tvTypeMore;
    this.tvTypeRequirePoint = tvTypeRequirePoint;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.typeLabelBarrier = typeLabelBarrier;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the result is detached; the caller must add getRoot somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because with true the inflater returns the parent rather than the
    // layout's own root, and bind needs that root; giving parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.maintenance_activity_publish, parent, false);
    // Precondition: with attachToParent true, parent must be non-null, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if it throws, the root has already been added to parent
    // when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static MaintenanceActivityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks out with id still
    // holding the failed id, which skips the return so only the throw below is reached.
    missingId: {
      // id is reassigned before each lookup so that on a break it names the missing view; for
      // example, if et_phone were absent, the first three lookups succeed and control leaves the
      // block with id equal to R.id.et_phone.
      id = R.id.btn_asr;
      // findChildViewById searches the views below rootView, not rootView itself; a found view of
      // the wrong class makes this assignment throw ClassCastException instead of the missing-view
      // error.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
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

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.media_view;
      CompanyPublishMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.quick_category;
      QuickCategoryView2 quickCategory = ViewBindings.findChildViewById(rootView, id);
      if (quickCategory == null) {
        break missingId;
      }

      id = R.id.rb_find_maintenance;
      RadioButton rbFindMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rbFindMaintenance == null) {
        break missingId;
      }

      id = R.id.rb_provide_maintenance;
      RadioButton rbProvideMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rbProvideMaintenance == null) {
        break missingId;
      }

      id = R.id.rl_choose_type;
      ConstraintLayout rlChooseType = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseType == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.rv_category_tag;
      RecyclerView rvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTag == null) {
        break missingId;
      }

      id = R.id.sv_type;
      CategoryStashView svType = ViewBindings.findChildViewById(rootView, id);
      if (svType == null) {
        break missingId;
      }

      id = R.id.tv_choose_type_label;
      TextView tvChooseTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label_require_point;
      TextView tvDescLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabelRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_choose;
      TextView tvLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationChoose == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_label_require_point;
      TextView tvLocationLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabelRequirePoint == null) {
        break missingId;
      }

      // The R.id names are referenced directly, so renaming an id in the layout stops this class
      // compiling until the matching lookup is updated.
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

      id = R.id.tv_phone_label_require_point;
      TextView tvPhoneLabelRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabelRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_pic_label;
      TextView tvPicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPicLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_type_label;
      TextView tvPublishTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish_type_require_point;
      TextView tvPublishTypeRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTypeRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_type_more;
      TextView tvTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_type_require_point;
      TextView tvTypeRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequirePoint == null) {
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

      id = R.id.type_label_barrier;
      Barrier typeLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelBarrier == null) {
        break missingId;
      }

      // Last lookup; when more than one view is missing, the order of these lookups, not the order
      // in the layout, decides which id is reported.
      id = R.id.vcodeDivider;
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // Reached only when all lookups found their views; the cast assumes the layout root is a
      // ConstraintLayout and otherwise throws ClassCastException here, after every child was
      // found.
      return new MaintenanceActivityPublishBinding((ConstraintLayout) rootView, btnAsr, btnPublish,
          etDesc, etPhone, etVcode, headView, mediaView, quickCategory, rbFindMaintenance,
          rbProvideMaintenance, rlChooseType, rlVcode, rvCategoryTag, svType, tvChooseTypeLabel,
          tvDescLabel, tvDescLabelRequirePoint, tvLocation, tvLocationChoose, tvLocationLabel,
          tvLocationLabelRequirePoint, tvPhoneExplain, tvPhoneLabel, tvPhoneLabelRequirePoint,
          tvPicLabel, tvPublishTypeLabel, tvPublishTypeRequirePoint, tvSendVcode, tvTypeMore,
          tvTypeRequirePoint, tvVcodeLabel, tvVcodePoint, typeLabelBarrier, vcodeDivider);
    }
    // Converts the numeric id left by the failed lookup into its full resource name for the
    // message; this String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name surfaces a mismatch between layout and binding at bind
    // time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
