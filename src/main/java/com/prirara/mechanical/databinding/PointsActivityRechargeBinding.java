/*
 * Binds the points_activity_recharge layout, whose LinearLayout root holds sixteen children. They
 * are paired ali and wechat CheckBox, RelativeLayout and TextView fields, a CurrentPointsView,
 * TitleView and NumberControlView, the RecyclerView rv_face_value, a conversion-hint
 * RelativeLayout, the LinearLayout ll_recharge_content and four further text views. Inflation and
 * binding form one path: inflate creates the view tree, bind resolves every child by id in
 * declaration order, and the private constructor stores them. A failed lookup stops the path with
 * a NullPointerException naming the absent id, so a caller gets either all sixteen views or none.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.CurrentPointsView;
import com.prirara.mechanical.job.widget.NumberControlView;
import com.prirara.mechanical.job.widget.TitleView;

public final class PointsActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  /**
   * Uses the same current_points_view id and CurrentPointsView type as the earn-points binding, so
   * each of those layouts must keep that id on a view of this class.
   */
  @NonNull
  public final CurrentPointsView currentPointsView;

  @NonNull
  public final LinearLayout llRechargeContent;

  /**
   * Custom view types such as NumberControlView must match the class actually declared in the
   * layout, since the typed lookup in bind throws ClassCastException on a mismatch.
   */
  @NonNull
  public final NumberControlView numControlView;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlConversionHint;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RecyclerView rvFaceValue;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvRechargeGetPoints;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Only bind calls this, after all sixteen lookups returned non-null views; parameter order must
   * match the argument list at the end of bind.
   */
  private PointsActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay,
      @NonNull CurrentPointsView currentPointsView, @NonNull LinearLayout llRechargeContent,
      @NonNull NumberControlView numControlView, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlConversionHint, @NonNull RelativeLayout rlWechatPay,
      @NonNull RecyclerView rvFaceValue, @NonNull TitleView titleView, @NonNull TextView tvAliPay,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvContactService,
      @NonNull TextView tvConversion, @NonNull TextView tvRechargeGetPoints,
      @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.currentPointsView = currentPointsView;
    this.llRechargeContent = llRechargeContent;
    this.numControlView = numControlView;
    this.rlAliPay = rlAliPay;
    this.rlConversionHint = rlConversionHint;
    this.rlWechatPay = rlWechatPay;
    this.rvFaceValue = rvFaceValue;
    this.titleView = titleView;
    this.tvAliPay = tvAliPay;
    this.tvAmountLabel = tvAmountLabel;
    this.tvContactService = tvContactService;
    this.tvConversion = tvConversion;
    this.tvRechargeGetPoints = tvRechargeGetPoints;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes layout params, and the explicit
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips construction and lands on the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.current_points_view;
      CurrentPointsView currentPointsView = ViewBindings.findChildViewById(rootView, id);
      if (currentPointsView == null) {
        break missingId;
      }

      id = R.id.ll_recharge_content;
      LinearLayout llRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeContent == null) {
        break missingId;
      }

      id = R.id.num_control_view;
      NumberControlView numControlView = ViewBindings.findChildViewById(rootView, id);
      if (numControlView == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_conversion_hint;
      RelativeLayout rlConversionHint = ViewBindings.findChildViewById(rootView, id);
      if (rlConversionHint == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      // Checked after rl_wechat_pay and before title_view; if rv_face_value and title_view were
      // both missing, only rv_face_value would be reported.
      id = R.id.rv_face_value;
      RecyclerView rvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceValue == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_recharge_get_points;
      TextView tvRechargeGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGetPoints == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast still throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new PointsActivityRechargeBinding((LinearLayout) rootView, cbAliPay, cbWechatPay,
          currentPointsView, llRechargeContent, numControlView, rlAliPay, rlConversionHint,
          rlWechatPay, rvFaceValue, titleView, tvAliPay, tvAmountLabel, tvContactService,
          tvConversion, tvRechargeGetPoints, tvWechatPay);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // tv_conversion shows up by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
