/*
 * Wraps the user_fragment_integrity_auth_normal layout, a RelativeLayout root with fifteen
 * required children. These are eight TextViews, two ConstraintLayout groups, a Button, a HeadView,
 * a RecyclerView and two ImageViews. The inflate overloads build the tree and pass it to bind.
 * bind looks the children up one by one, in the same order as the constructor's parameters, and
 * builds the binding only when all fifteen are found. The binding keeps no other state: every
 * field is assigned once in the private constructor.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserFragmentIntegrityAuthNormalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView authEquity;

  public final TextView cashDeposit;

  public final TextView companyAmount;

  public final TextView companyLabel;

  public final ConstraintLayout companyLayout;

  public final Button confirmBtn;

  public final HeadView headView;

  public final TextView personalAmount;

  public final TextView personalLabel;

  public final ConstraintLayout personalLayout;

  public final RecyclerView rvRights;

  public final ImageView vipBg;

  public final ImageView vipIcon;

  public final TextView vipLabel1;

  public final TextView vipLabel2;

  /**
   * Private, so instances come only from bind, which has already checked every argument except the
   * root for null.
   */
  private UserFragmentIntegrityAuthNormalBinding(RelativeLayout rootView, TextView authEquity,
      TextView cashDeposit, TextView companyAmount, TextView companyLabel,
      ConstraintLayout companyLayout, Button confirmBtn, HeadView headView, TextView personalAmount,
      TextView personalLabel, ConstraintLayout personalLayout, RecyclerView rvRights,
      ImageView vipBg, ImageView vipIcon, TextView vipLabel1, TextView vipLabel2) {
    this.rootView = rootView;
    this.authEquity = authEquity;
    this.cashDeposit = cashDeposit;
    this.companyAmount = companyAmount;
    this.companyLabel = companyLabel;
    this.companyLayout = companyLayout;
    this.confirmBtn = confirmBtn;
    this.headView = headView;
    this.personalAmount = personalAmount;
    this.personalLabel = personalLabel;
    this.personalLayout = personalLayout;
    this.rvRights = rvRights;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.vipLabel1 = vipLabel1;
    this.vipLabel2 = vipLabel2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a container and is never
   * attached. Calling the three-argument form with attachToParent true and a null parent would
   * fail at addView.
   */
  public static UserFragmentIntegrityAuthNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentIntegrityAuthNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds root itself. This keeps the return
    // value the layout's own top view rather than parent, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.user_fragment_integrity_auth_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentIntegrityAuthNormalBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // was missing. Views later in the order are never looked up.
    missingId: {
      id = R.id.auth_equity;
      TextView authEquity = ViewBindings.findChildViewById(rootView, id);
      if (authEquity == null) {
        break missingId;
      }

      id = R.id.cash_deposit;
      TextView cashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cashDeposit == null) {
        break missingId;
      }

      id = R.id.company_amount;
      TextView companyAmount = ViewBindings.findChildViewById(rootView, id);
      if (companyAmount == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_layout;
      ConstraintLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment fixes the HeadView type. A view of another
      // class under this ID would fail here with ClassCastException.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.personal_amount;
      TextView personalAmount = ViewBindings.findChildViewById(rootView, id);
      if (personalAmount == null) {
        break missingId;
      }

      id = R.id.personal_label;
      TextView personalLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLabel == null) {
        break missingId;
      }

      id = R.id.personal_layout;
      ConstraintLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_label_1;
      TextView vipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel1 == null) {
        break missingId;
      }

      id = R.id.vip_label_2;
      TextView vipLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The cast requires the root
      // to be a RelativeLayout.
      return new UserFragmentIntegrityAuthNormalBinding((RelativeLayout) rootView, authEquity,
          cashDeposit, companyAmount, companyLabel, companyLayout, confirmBtn, headView,
          personalAmount, personalLabel, personalLayout, rvRights, vipBg, vipIcon, vipLabel1,
          vipLabel2);
    }
    // Resolves the failing ID to its name and appends it to the exception message. For example, a
    // missing vip_label_2 yields a name ending in id/vip_label_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null and callers see the failure
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
