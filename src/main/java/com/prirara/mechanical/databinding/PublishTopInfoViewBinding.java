/*
 * Holds typed references to the views of the publish_top_info_view layout, so callers read fields
 * instead of looking views up by ID. A caller can inflate the layout through inflate, which builds
 * the view tree and hands its root to bind. A caller can also pass an already inflated root
 * straight to bind. bind looks up each required child by resource ID in a fixed order and fails on
 * the first one that is absent. As a result, a returned binding has every field set, and the
 * fields are final and never change after construction.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;

public final class PublishTopInfoViewBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind passes the same cast root object here and to the
   * public rootView field, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * exposed and checked like any other child.
   */
  @NonNull
  public final Barrier brandBarrier;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clFactoryYear;

  @NonNull
  public final View dividerBrand;

  @NonNull
  public final View dividerFactory;

  @NonNull
  public final View dividerModel;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final Barrier factoryYearBarrier;

  @NonNull
  public final TextView mBrand;

  @NonNull
  public final TextView mBrandPoint;

  @NonNull
  public final TextView mChoseFactory;

  @NonNull
  public final TextView mChoseMap;

  @NonNull
  public final TextView mChoseModel;

  @NonNull
  public final TextView mFactory;

  @NonNull
  public final TextView mFactoryYear;

  @NonNull
  public final EditText mInputAddress;

  /**
   * Declared as PhoneEditText rather than EditText. If the view with this ID in the layout has
   * another class, the assignment of the generic lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PhoneEditText mInputPhone;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final View mLocationDivider;

  @NonNull
  public final RelativeLayout mLocationLayout;

  @NonNull
  public final TextView mModel;

  @NonNull
  public final TextView mModelPoint;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhonePoint;

  @NonNull
  public final TextView mPoint;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView mTypePoint;

  @NonNull
  public final PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout;

  @NonNull
  public final QuickCategoryView2 qcvBrand;

  @NonNull
  public final QuickCategoryView2 qcvFactoryYear;

  @NonNull
  public final QuickCategoryView2 qcvType;

  @NonNull
  public final RelativeLayout rlFactoryDate;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final ConstraintLayout rlPhone;

  @NonNull
  public final RelativeLayout rlVcode;

  /**
   * This is the public twin of rootView_. bind fills it with the cast root itself rather than
   * finding it by ID, so no null check guards it and it can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WorkTypeStashView svBrand;

  @NonNull
  public final WorkTypeStashView svFactoryYear;

  @NonNull
  public final WorkTypeStashView svType;

  @NonNull
  public final TextView tvBrandClear;

  @NonNull
  public final TextView tvBrandMore;

  @NonNull
  public final TextView tvFactoryClear;

  @NonNull
  public final TextView tvFactoryYearClear;

  @NonNull
  public final TextView tvModelClear;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvTypeMore;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  @NonNull
  public final Barrier typeBarrier;

  /**
   * The constructor only stores references and checks nothing, because bind has already rejected
   * nulls before calling it. Argument order must match the order bind passes. Many neighbouring
   * parameters share a type (TextView, RelativeLayout, View), so a swapped pair would still
   * compile and quietly bind the wrong view to a field.
   */
  private PublishTopInfoViewBinding(@NonNull LinearLayout rootView_,
      @NonNull Barrier brandBarrier, @NonNull ConstraintLayout clBrand,
      @NonNull ConstraintLayout clFactoryYear, @NonNull View dividerBrand,
      @NonNull View dividerFactory, @NonNull View dividerModel, @NonNull EditText etVcode,
      @NonNull Barrier factoryYearBarrier, @NonNull TextView mBrand,
      @NonNull TextView mBrandPoint, @NonNull TextView mChoseFactory, @NonNull TextView mChoseMap,
      @NonNull TextView mChoseModel, @NonNull TextView mFactory, @NonNull TextView mFactoryYear,
      @NonNull EditText mInputAddress, @NonNull PhoneEditText mInputPhone,
      @NonNull TextView mLocation, @NonNull View mLocationDivider,
      @NonNull RelativeLayout mLocationLayout, @NonNull TextView mModel,
      @NonNull TextView mModelPoint, @NonNull TextView mPhone, @NonNull TextView mPhonePoint,
      @NonNull TextView mPoint, @NonNull TextView mType, @NonNull TextView mTypePoint,
      @NonNull PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout,
      @NonNull QuickCategoryView2 qcvBrand, @NonNull QuickCategoryView2 qcvFactoryYear,
      @NonNull QuickCategoryView2 qcvType, @NonNull RelativeLayout rlFactoryDate,
      @NonNull RelativeLayout rlModel, @NonNull ConstraintLayout rlPhone,
      @NonNull RelativeLayout rlVcode, @NonNull LinearLayout rootView,
      @NonNull WorkTypeStashView svBrand, @NonNull WorkTypeStashView svFactoryYear,
      @NonNull WorkTypeStashView svType, @NonNull TextView tvBrandClear,
      @NonNull TextView tvBrandMore, @NonNull TextView tvFactoryClear,
      @NonNull TextView tvFactoryYearClear, @NonNull TextView tvModelClear,
      @NonNull TextView tvPhoneExplain, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvTypeMore, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull Barrier typeBarrier) {
    this.rootView_ = rootView_;
    this.brandBarrier = brandBarrier;
    this.clBrand = clBrand;
    this.clFactoryYear = clFactoryYear;
    this.dividerBrand = dividerBrand;
    this.dividerFactory = dividerFactory;
    this.dividerModel = dividerModel;
    this.etVcode = etVcode;
    this.factoryYearBarrier = factoryYearBarrier;
    this.mBrand = mBrand;
    this.mBrandPoint = mBrandPoint;
    this.mChoseFactory = mChoseFactory;
    this.mChoseMap = mChoseMap;
    this.mChoseModel = mChoseModel;
    this.mFactory = mFactory;
    this.mFactoryYear = mFactoryYear;
    this.mInputAddress = mInputAddress;
    this.mInputPhone = mInputPhone;
    this.mLocation = mLocation;
    this.mLocationDivider = mLocationDivider;
    this.mLocationLayout = mLocationLayout;
    this.mModel = mModel;
    this.mModelPoint = mModelPoint;
    this.mPhone = mPhone;
    this.mPhonePoint = mPhonePoint;
    this.mPoint = mPoint;
    this.mType = mType;
    this.mTypePoint = mTypePoint;
    this.privacyPhoneSettingLayout = privacyPhoneSettingLayout;
    this.qcvBrand = qcvBrand;
    this.qcvFactoryYear = qcvFactoryYear;
    this.qcvType = qcvType;
    this.rlFactoryDate = rlFactoryDate;
    this.rlModel = rlModel;
    this.rlPhone = rlPhone;
    this.rlVcode = rlVcode;
    this.rootView = rootView;
    this.svBrand = svBrand;
    this.svFactoryYear = svFactoryYear;
    this.svType = svType;
    this.tvBrandClear = tvBrandClear;
    this.tvBrandMore = tvBrandMore;
    this.tvFactoryClear = tvFactoryClear;
    this.tvFactoryYearClear = tvFactoryYearClear;
    this.tvModelClear = tvModelClear;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvSendVcode = tvSendVcode;
    this.tvTypeMore = tvTypeMore;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.typeBarrier = typeBarrier;
  }

  /**
   * Returns the top-level LinearLayout, which is the view a caller adds to a container or sets as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached, and the caller must add getRoot() itself.
   */
  @NonNull
  public static PublishTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so it can build layout params for the root.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static PublishTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If it were true, the inflater would return parent rather than
    // the new layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.publish_top_info_view, parent, false);
    if (attachToParent) {
      // This runs before bind. If bind then throws for a missing ID, the root stays added to
      // parent.
      parent.addView(root);
    }
    // The root returned by the inflater is the layout's own root, which bind expects to be a
    // LinearLayout.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. The root must be a LinearLayout that
   * contains every required ID among its descendants. Each lookup goes through
   * ViewBindings.findChildViewById, and each result is null-checked before the next lookup starts.
   */
  @NonNull
  public static PublishTopInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed check jumps out of this labeled block to the error path, with id still holding
    // the ID just looked up. Only a full pass through every check reaches the return inside the
    // block.
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the failing view. For
      // example, if cl_brand is absent, brand_barrier passes, id becomes R.id.cl_brand, the lookup
      // yields null, and the exception names cl_brand.
      id = R.id.brand_barrier;
      Barrier brandBarrier = ViewBindings.findChildViewById(rootView, id);
      if (brandBarrier == null) {
        break missingId;
      }

      id = R.id.cl_brand;
      ConstraintLayout clBrand = ViewBindings.findChildViewById(rootView, id);
      if (clBrand == null) {
        break missingId;
      }

      id = R.id.cl_factory_year;
      ConstraintLayout clFactoryYear = ViewBindings.findChildViewById(rootView, id);
      if (clFactoryYear == null) {
        break missingId;
      }

      id = R.id.divider_brand;
      View dividerBrand = ViewBindings.findChildViewById(rootView, id);
      if (dividerBrand == null) {
        break missingId;
      }

      id = R.id.divider_factory;
      View dividerFactory = ViewBindings.findChildViewById(rootView, id);
      if (dividerFactory == null) {
        break missingId;
      }

      id = R.id.divider_model;
      View dividerModel = ViewBindings.findChildViewById(rootView, id);
      if (dividerModel == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.factory_year_barrier;
      Barrier factoryYearBarrier = ViewBindings.findChildViewById(rootView, id);
      if (factoryYearBarrier == null) {
        break missingId;
      }

      id = R.id.mBrand;
      TextView mBrand = ViewBindings.findChildViewById(rootView, id);
      if (mBrand == null) {
        break missingId;
      }

      id = R.id.mBrandPoint;
      TextView mBrandPoint = ViewBindings.findChildViewById(rootView, id);
      if (mBrandPoint == null) {
        break missingId;
      }

      id = R.id.mChoseFactory;
      TextView mChoseFactory = ViewBindings.findChildViewById(rootView, id);
      if (mChoseFactory == null) {
        break missingId;
      }

      id = R.id.mChoseMap;
      TextView mChoseMap = ViewBindings.findChildViewById(rootView, id);
      if (mChoseMap == null) {
        break missingId;
      }

      id = R.id.mChoseModel;
      TextView mChoseModel = ViewBindings.findChildViewById(rootView, id);
      if (mChoseModel == null) {
        break missingId;
      }

      id = R.id.mFactory;
      TextView mFactory = ViewBindings.findChildViewById(rootView, id);
      if (mFactory == null) {
        break missingId;
      }

      id = R.id.mFactoryYear;
      TextView mFactoryYear = ViewBindings.findChildViewById(rootView, id);
      if (mFactoryYear == null) {
        break missingId;
      }

      id = R.id.mInputAddress;
      EditText mInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (mInputAddress == null) {
        break missingId;
      }

      id = R.id.mInputPhone;
      PhoneEditText mInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (mInputPhone == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mLocationDivider;
      View mLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (mLocationDivider == null) {
        break missingId;
      }

      id = R.id.mLocationLayout;
      RelativeLayout mLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLocationLayout == null) {
        break missingId;
      }

      id = R.id.mModel;
      TextView mModel = ViewBindings.findChildViewById(rootView, id);
      if (mModel == null) {
        break missingId;
      }

      id = R.id.mModelPoint;
      TextView mModelPoint = ViewBindings.findChildViewById(rootView, id);
      if (mModelPoint == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhonePoint;
      TextView mPhonePoint = ViewBindings.findChildViewById(rootView, id);
      if (mPhonePoint == null) {
        break missingId;
      }

      id = R.id.mPoint;
      TextView mPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPoint == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.mTypePoint;
      TextView mTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (mTypePoint == null) {
        break missingId;
      }

      id = R.id.privacyPhoneSettingLayout;
      PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneSettingLayout == null) {
        break missingId;
      }

      id = R.id.qcv_brand;
      QuickCategoryView2 qcvBrand = ViewBindings.findChildViewById(rootView, id);
      if (qcvBrand == null) {
        break missingId;
      }

      id = R.id.qcv_factory_year;
      QuickCategoryView2 qcvFactoryYear = ViewBindings.findChildViewById(rootView, id);
      if (qcvFactoryYear == null) {
        break missingId;
      }

      id = R.id.qcv_type;
      QuickCategoryView2 qcvType = ViewBindings.findChildViewById(rootView, id);
      if (qcvType == null) {
        break missingId;
      }

      id = R.id.rl_factory_date;
      RelativeLayout rlFactoryDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryDate == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = ViewBindings.findChildViewById(rootView, id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      ConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      // The cast happens only after the rl_vcode check passes. A root that is not a LinearLayout
      // and also lacks an earlier ID, such as rl_model, throws the missing-ID exception. One that
      // has all those earlier views throws ClassCastException here instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sv_brand;
      // These lookups run after the cast. A missing view from here on is therefore reported only
      // for a root already known to be a LinearLayout.
      WorkTypeStashView svBrand = ViewBindings.findChildViewById(rootView, id);
      if (svBrand == null) {
        break missingId;
      }

      id = R.id.sv_factory_year;
      WorkTypeStashView svFactoryYear = ViewBindings.findChildViewById(rootView, id);
      if (svFactoryYear == null) {
        break missingId;
      }

      id = R.id.sv_type;
      WorkTypeStashView svType = ViewBindings.findChildViewById(rootView, id);
      if (svType == null) {
        break missingId;
      }

      id = R.id.tv_brand_clear;
      TextView tvBrandClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandClear == null) {
        break missingId;
      }

      id = R.id.tv_brand_more;
      TextView tvBrandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandMore == null) {
        break missingId;
      }

      id = R.id.tv_factory_clear;
      TextView tvFactoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryClear == null) {
        break missingId;
      }

      id = R.id.tv_factory_year_clear;
      TextView tvFactoryYearClear = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryYearClear == null) {
        break missingId;
      }

      id = R.id.tv_model_clear;
      TextView tvModelClear = ViewBindings.findChildViewById(rootView, id);
      if (tvModelClear == null) {
        break missingId;
      }

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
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

      id = R.id.type_barrier;
      // This is the last check, so falling through it means every looked-up ID resolved to a
      // non-null view of the declared type.
      Barrier typeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeBarrier == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object. One fills the private rootView_
      // field and the other fills the public rootView field.
      return new PublishTopInfoViewBinding((LinearLayout) rootView, brandBarrier, clBrand,
          clFactoryYear, dividerBrand, dividerFactory, dividerModel, etVcode, factoryYearBarrier,
          mBrand, mBrandPoint, mChoseFactory, mChoseMap, mChoseModel, mFactory, mFactoryYear,
          mInputAddress, mInputPhone, mLocation, mLocationDivider, mLocationLayout, mModel,
          mModelPoint, mPhone, mPhonePoint, mPoint, mType, mTypePoint, privacyPhoneSettingLayout,
          qcvBrand, qcvFactoryYear, qcvType, rlFactoryDate, rlModel, rlPhone, rlVcode, rootView_,
          svBrand, svFactoryYear, svType, tvBrandClear, tvBrandMore, tvFactoryClear,
          tvFactoryYearClear, tvModelClear, tvPhoneExplain, tvSendVcode, tvTypeMore, tvVcodeLabel,
          tvVcodePoint, typeBarrier);
    }
    // Turns the numeric ID left by the break into its package-qualified resource name through the
    // root's Resources, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object. Only the
    // first missing ID is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
