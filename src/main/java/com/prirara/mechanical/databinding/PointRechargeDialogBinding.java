/*
 * Binds the point_recharge_dialog layout, whose ConstraintLayout root holds a recharge button, a
 * close image, and paired AliPay and WechatPay RelativeLayout, CheckBox and TextView fields. It
 * also holds a RecyclerView, title, hint and total text views, a PreSufTextView for the amount, a
 * SeeRechargeProtocolView and two LinearLayouts. Every inflate path ends in bind, which resolves
 * all sixteen children in declaration order and either builds the binding with all of them or
 * throws for the first one absent. The fields are final and public, so callers work on these views
 * directly through the binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SeeRechargeProtocolView;

public final class PointRechargeDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the same view it was passed, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * Declared with the app's own view type; the layout must use that class at this id, because the
   * typed lookup in bind fails with ClassCastException on any other view class.
   */
  @NonNull
  public final SeeRechargeProtocolView rechargeProtocol;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Bound by id like the plain TextView fields but typed as PreSufTextView, so the same
   * class-match rule applies.
   */
  @NonNull
  public final PreSufTextView tvTotalAmount;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Private so that only bind, after sixteen successful lookups, can create an instance; argument
   * order must follow the list passed in bind's return statement.
   */
  private PointRechargeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRecharge,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llTotal,
      @NonNull SeeRechargeProtocolView rechargeProtocol, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlWechatPay, @NonNull RecyclerView rv, @NonNull TextView tvAliPay,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull PreSufTextView tvTotalAmount, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.ivClose = ivClose;
    this.llPay = llPay;
    this.llTotal = llTotal;
    this.rechargeProtocol = rechargeProtocol;
    this.rlAliPay = rlAliPay;
    this.rlWechatPay = rlWechatPay;
    this.rv = rv;
    this.tvAliPay = tvAliPay;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the parent only provides layout params;
    // attaching, if requested, is done by addView below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.point_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRechargeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set,
    // instead of nesting sixteen null checks.
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cbAliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbWechatPay;
      CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rechargeProtocol;
      SeeRechargeProtocolView rechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProtocol == null) {
        break missingId;
      }

      id = R.id.rlAliPay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rlWechatPay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; a root that is not a
      // ConstraintLayout makes this cast throw instead.
      return new PointRechargeDialogBinding((ConstraintLayout) rootView, btnRecharge, cbAliPay,
          cbWechatPay, ivClose, llPay, llTotal, rechargeProtocol, rlAliPay, rlWechatPay, rv,
          tvAliPay, tvHint, tvTitle, tvTotal, tvTotalAmount, tvWechatPay);
    }
    // getResourceName gives the full package:type/entry name, so a missing rv, for instance, is
    // reported by its id entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
