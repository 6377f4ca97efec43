/*
 * Wraps the inflated parts_repair_activity_publish layout in an object with typed, final
 * references to its root ConstraintLayout and each of its named child views, from buttons and edit
 * fields to labels, a RecyclerView and a Barrier. The two inflate overloads inflate the layout
 * without attaching it, attach it by hand if asked, and pass the root to bind. bind checks every
 * child by id in the same order as the fields, alphabetical by field name, and either builds the
 * binding or throws a NullPointerException naming the first id not found. Callers then read views
 * from the fields instead of calling findViewById.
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

public final class PartsRepairActivityPublishBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view an activity or parent would show, while the
   * public fields are all views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  /**
   * Typed as PhoneEditText rather than EditText, so the layout must declare that class under
   * et_phone or the assignment in bind fails with a ClassCastException.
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

  /**
   * A ConstraintLayout nested inside the root; bind still finds it directly, because the lookup
   * reaches the whole subtree below the root, not only its direct children.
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
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvShopNameLabel;

  @NonNull
  public final TextView tvShopNameRequirePoint;

  @NonNull
  public final TextView tvTypeMore;

  @NonNull
  public final TextView tvTypeRequirePoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * A ConstraintLayout Barrier is a helper, not a visible widget, but it carries an id and is
   * looked up and required like any other child.
   */
  @NonNull
  public final Barrier typeLabelBarrier;

  /**
   * Typed only as View, so callers get no widget methods from it without a cast.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null. Many
   * parameters share the type TextView, so arguments swapped in the call in bind would still
   * compile and bind the wrong views.
   */
  private PartsRepairActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull Button btnPublish, @NonNull EditText etDesc,
      @NonNull EditText etName, @NonNull PhoneEditText etPhone, @NonNull EditText etVcode,
      @NonNull HeadView headView, @NonNull CompanyPublishMediaView mediaView,
      @NonNull QuickCategoryView2 quickCategory, @NonNull ConstraintLayout rlChooseType,
      @NonNull RelativeLayout rlVcode, @NonNull RecyclerView rvCategoryTag,
      @NonNull CategoryStashView svType, @NonNull TextView tvChooseTypeLabel,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescLabelRequirePoint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationChoose,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvLocationLabelRequirePoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneLabelRequirePoint, @NonNull TextView tvPicLabel,
      @NonNull SendVcodeTextView tvSendVcode, @NonNull TextView tvShopNameLabel,
      @NonNull TextView tvShopNameRequirePoint, @NonNull TextView tvTypeMore,
      @NonNull TextView tvTypeRequirePoint, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull Barrier typeLabelBarrier,
      @NonNull View vcodeDivider) {
    // Each field is assigned once here and never changes, so a binding stays tied to one inflated
    // tree for its whole life.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.headView = headView;
    this.mediaView = mediaView;
    this.quickCategory = quickCategory;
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
    this.tvSendVcode = tvSendVcode;
    this.tvShopNameLabel = tvShopNameLabel;
    this.tvShopNameRequirePoint = tvShopNameRequirePoint;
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
  public static PartsRepairActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; with no parent, the root's layout attributes
    // have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsRepairActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: with true, the inflater would
    // return the parent, and bind would search the parent instead of the layout root. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.parts_repair_activity_publish, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root as the layout itself; attachToParent true needs
      // a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsRepairActivityPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the view that
    // failed, and success returns from inside the block. For example, if btn_asr and btn_publish
    // are found but et_desc is missing, id is R.id.et_desc at the break and no later check runs,
    // even if more views are absent.
    missingId: {
      id = R.id.btn_asr;
      // findChildViewById searches every descendant of rootView but not rootView itself, returning
      // null on no match; the result is assigned with an unchecked cast to the declared type.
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

      // The id head_view is also looked up by the detail binding; each lookup is limited to its
      // own rootView, so sharing the name causes no clash.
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

      // Ids are used exactly as they appear in R, whether in camel or underscore form; the field
      // name tvLocation and the id tvLocation match only because both were written that way.
      id = R.id.tvLocation;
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

      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_label;
      TextView tvShopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_require_point;
      TextView tvShopNameRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameRequirePoint == null) {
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

      // A Barrier found by id like any other child; if the layout drops it, binding fails here.
      id = R.id.type_label_barrier;
      Barrier typeLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelBarrier == null) {
        break missingId;
      }

      id = R.id.vcodeDivider;
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument
      // satisfies its NonNull mark; the cast requires the layout root to be a ConstraintLayout.
      return new PartsRepairActivityPublishBinding((ConstraintLayout) rootView, btnAsr, btnPublish,
          etDesc, etName, etPhone, etVcode, headView, mediaView, quickCategory, rlChooseType,
          rlVcode, rvCategoryTag, svType, tvChooseTypeLabel, tvDescLabel, tvDescLabelRequirePoint,
          tvLocation, tvLocationChoose, tvLocationLabel, tvLocationLabelRequirePoint,
          tvPhoneExplain, tvPhoneLabel, tvPhoneLabelRequirePoint, tvPicLabel, tvSendVcode,
          tvShopNameLabel, tvShopNameRequirePoint, tvTypeMore, tvTypeRequirePoint, tvVcodeLabel,
          tvVcodePoint, typeLabelBarrier, vcodeDivider);
    }
    // getResourceName turns the integer id into its full resource name for the message; an id the
    // resources do not know would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
