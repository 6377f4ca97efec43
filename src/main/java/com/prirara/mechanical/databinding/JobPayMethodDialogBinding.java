/*
 * Binds the views of the job_pay_method_dialog layout: a title row with a close icon, an amount
 * text, two payment rows that each have a checkbox and a label, and a pay button. inflate builds
 * the tree and hands its root to bind. bind resolves the eleven required ids in a fixed order and
 * returns a binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first absent id. The binding only holds references; any check-state or click logic
 * lives with its callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

/**
 * Only bind creates instances. Every public field is therefore a non-null view found under the
 * root.
 */
public final class JobPayMethodDialogBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so this layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvAliPay;

  /**
   * Typed as the library's PreSufTextView, so the tv_amount element in the layout must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final PreSufTextView tvAmount;

  @NonNull
  public final TextView tvWechatPay;

  private JobPayMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbWechatPay, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPayMethod, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvAliPay, @NonNull PreSufTextView tvAmount, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.ivClose = ivClose;
    this.llPayMethod = llPayMethod;
    this.rlAliPay = rlAliPay;
    this.rlTitle = rlTitle;
    this.rlWechatPay = rlWechatPay;
    this.tvAliPay = tvAliPay;
    this.tvAmount = tvAmount;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without parent layout params, for callers that set it as
    // dialog content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobPayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs; the parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.job_pay_method_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers attaching must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobPayMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. id keeps the value set just
    // before the failing search, for example R.id.cb_wechat_pay if that checkbox is absent.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches beneath rootView. A null result means the layout lacks this id,
      // which sends control to the throw.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      PreSufTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      return new JobPayMethodDialogBinding((LinearLayout) rootView, btnPay, cbAliPay, cbWechatPay,
          ivClose, llPayMethod, rlAliPay, rlTitle, rlWechatPay, tvAliPay, tvAmount, tvWechatPay);
    }
    // Converts the int id to a readable name such as <package>:id/btn_pay, so the error points to
    // the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
