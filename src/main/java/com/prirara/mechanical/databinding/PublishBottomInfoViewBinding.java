/*
 * Gives typed access to the publish_bottom_info_view layout, rooted in a LinearLayout, whose
 * children include several EditText fields, a PhoneEditText, a TagFlowLayout, a SendVcodeTextView,
 * a Button and a number of labels and containers. Both inflate methods build the layout and
 * delegate to bind, which any caller holding a matching root may also call. bind looks up
 * twenty-one ids one after another and stops at the first one missing, so the constructor runs
 * only when all were found and every public field is then non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PublishBottomInfoViewBinding implements ViewBinding {
    /**
     * Private and exposed only via getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final TextView mChoseMap;

  @NonNull
  public final TextView mDescHint;

  @NonNull
  public final EditText mInputAddress;

  @NonNull
  public final EditText mInputDescription;

  /**
   * PhoneEditText comes from the shared libcommon module; the lookup casts to it, so a view of
   * another class under mInputPhone fails with ClassCastException.
   */
  @NonNull
  public final PhoneEditText mInputPhone;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final LinearLayout mLocationLay;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhonePoint;

  @NonNull
  public final TextView mPoint;

  /**
   * TagFlowLayout is an external library view; this binding only locates it and sets no tags on
   * it.
   */
  @NonNull
  public final TagFlowLayout mTagLayout;

  /**
   * Typed as ConstraintLayout even though the root is a LinearLayout; each field keeps whatever
   * layout class its own view has.
   */
  @NonNull
  public final ConstraintLayout rlPhone;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final TextView tvDescClear;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  /**
   * Declared as plain View, so any view class carrying the id vcodeDivider satisfies this field.
   */
  @NonNull
  public final View vcodeDivider;

  /**
   * Takes every view already found and null-checked by bind; being private, nothing else can
   * construct the binding with missing views.
   */
  private PublishBottomInfoViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsr,
      @NonNull EditText etVcode, @NonNull TextView mChoseMap, @NonNull TextView mDescHint,
      @NonNull EditText mInputAddress, @NonNull EditText mInputDescription,
      @NonNull PhoneEditText mInputPhone, @NonNull TextView mLocation,
      @NonNull LinearLayout mLocationLay, @NonNull TextView mPhone,
      @NonNull TextView mPhonePoint, @NonNull TextView mPoint, @NonNull TagFlowLayout mTagLayout,
      @NonNull ConstraintLayout rlPhone, @NonNull RelativeLayout rlVcode,
      @NonNull TextView tvDescClear, @NonNull TextView tvPhoneExplain,
      @NonNull SendVcodeTextView tvSendVcode, @NonNull TextView tvVcodeLabel,
      @NonNull TextView tvVcodePoint, @NonNull View vcodeDivider) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.etVcode = etVcode;
    this.mChoseMap = mChoseMap;
    this.mDescHint = mDescHint;
    this.mInputAddress = mInputAddress;
    this.mInputDescription = mInputDescription;
    this.mInputPhone = mInputPhone;
    this.mLocation = mLocation;
    this.mLocationLay = mLocationLay;
    this.mPhone = mPhone;
    this.mPhonePoint = mPhonePoint;
    this.mPoint = mPoint;
    this.mTagLayout = mTagLayout;
    this.rlPhone = rlPhone;
    this.rlVcode = rlVcode;
    this.tvDescClear = tvDescClear;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvSendVcode = tvSendVcode;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishBottomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishBottomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false so it only uses parent for layout
    // params, and the addView below attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.publish_bottom_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishBottomInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup sets id and breaks to the code after this block; the only other way out of
    // the block is the return, so id is assigned whenever the throw is reached.
    missingId: {
      // The generic lookup casts to the declared type, so a wrong view class under btn_asr throws
      // ClassCastException here rather than the missing-view exception.
      Button btnAsr = ViewBindings.findChildViewById(rootView, R.id.btn_asr);
      if (btnAsr == null) {
        id = R.id.btn_asr;
        break missingId;
      }

      EditText etVcode = ViewBindings.findChildViewById(rootView, R.id.et_vcode);
      if (etVcode == null) {
        id = R.id.et_vcode;
        break missingId;
      }

      TextView mChoseMap = ViewBindings.findChildViewById(rootView, R.id.mChoseMap);
      if (mChoseMap == null) {
        id = R.id.mChoseMap;
        break missingId;
      }

      TextView mDescHint = ViewBindings.findChildViewById(rootView, R.id.mDescHint);
      if (mDescHint == null) {
        id = R.id.mDescHint;
        break missingId;
      }

      EditText mInputAddress = ViewBindings.findChildViewById(rootView, R.id.mInputAddress);
      if (mInputAddress == null) {
        id = R.id.mInputAddress;
        break missingId;
      }

      EditText mInputDescription = ViewBindings.findChildViewById(rootView, R.id.mInputDescription);
      if (mInputDescription == null) {
        id = R.id.mInputDescription;
        break missingId;
      }

      PhoneEditText mInputPhone = ViewBindings.findChildViewById(rootView, R.id.mInputPhone);
      if (mInputPhone == null) {
        id = R.id.mInputPhone;
        break missingId;
      }

      TextView mLocation = ViewBindings.findChildViewById(rootView, R.id.mLocation);
      if (mLocation == null) {
        id = R.id.mLocation;
        break missingId;
      }

      LinearLayout mLocationLay = ViewBindings.findChildViewById(rootView, R.id.mLocationLay);
      if (mLocationLay == null) {
        id = R.id.mLocationLay;
        break missingId;
      }

      TextView mPhone = ViewBindings.findChildViewById(rootView, R.id.mPhone);
      if (mPhone == null) {
        id = R.id.mPhone;
        break missingId;
      }

      TextView mPhonePoint = ViewBindings.findChildViewById(rootView, R.id.mPhonePoint);
      if (mPhonePoint == null) {
        id = R.id.mPhonePoint;
        break missingId;
      }

      TextView mPoint = ViewBindings.findChildViewById(rootView, R.id.mPoint);
      if (mPoint == null) {
        id = R.id.mPoint;
        break missingId;
      }

      TagFlowLayout mTagLayout = ViewBindings.findChildViewById(rootView, R.id.mTagLayout);
      if (mTagLayout == null) {
        id = R.id.mTagLayout;
        break missingId;
      }

      // rlPhone is checked before rl_vcode, so if both are absent the message names only rlPhone.
      ConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, R.id.rlPhone);
      if (rlPhone == null) {
        id = R.id.rlPhone;
        break missingId;
      }

      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, R.id.rl_vcode);
      if (rlVcode == null) {
        id = R.id.rl_vcode;
        break missingId;
      }

      TextView tvDescClear = ViewBindings.findChildViewById(rootView, R.id.tv_desc_clear);
      if (tvDescClear == null) {
        id = R.id.tv_desc_clear;
        break missingId;
      }

      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, R.id.tvPhoneExplain);
      if (tvPhoneExplain == null) {
        id = R.id.tvPhoneExplain;
        break missingId;
      }

      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, R.id.tv_send_vcode);
      if (tvSendVcode == null) {
        id = R.id.tv_send_vcode;
        break missingId;
      }

      TextView tvVcodeLabel = ViewBindings.findChildViewById(rootView, R.id.tv_vcode_label);
      if (tvVcodeLabel == null) {
        id = R.id.tv_vcode_label;
        break missingId;
      }

      TextView tvVcodePoint = ViewBindings.findChildViewById(rootView, R.id.tv_vcode_point);
      if (tvVcodePoint == null) {
        id = R.id.tv_vcode_point;
        break missingId;
      }

      View vcodeDivider = ViewBindings.findChildViewById(rootView, R.id.vcodeDivider);
      if (vcodeDivider == null) {
        id = R.id.vcodeDivider;
        break missingId;
      }

      // The root is cast to LinearLayout only once all twenty-one children were found; a root of
      // another type fails here with ClassCastException.
      return new PublishBottomInfoViewBinding((LinearLayout) rootView, btnAsr, etVcode, mChoseMap,
          mDescHint, mInputAddress, mInputDescription, mInputPhone, mLocation, mLocationLay, mPhone,
          mPhonePoint, mPoint, mTagLayout, rlPhone, rlVcode, tvDescClear, tvPhoneExplain,
          tvSendVcode, tvVcodeLabel, tvVcodePoint, vcodeDivider);
    }
    // The message uses the full resource name in package:type/entry form, so a missing
    // vcodeDivider is reported ending in id/vcodeDivider; the name is looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
