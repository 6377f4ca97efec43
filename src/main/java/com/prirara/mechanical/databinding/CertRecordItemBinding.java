/*
 * Binds the cert_record_item layout, whose root is a CardView, to seven typed child fields.
 * Inflation and binding follow the same route as the other bindings: inflate builds the tree with
 * attachToRoot false, optionally adds it to a parent, then hands the root to bind. Bind resolves
 * each id in order and throws on the first one it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CertRecordItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to that type; a layout with a different root
   * element fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound as a plain View, so callers get no widget-specific methods on it. Like titleDivider, it
   * must still exist for bind to succeed.
   */
  @NonNull
  public final View btnDivider;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView depositAmount;

  /**
   * A nested RecyclerView that bind only finds; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvCert;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView toDetail;

  /**
   * Only reachable from bind, after all seven lookups have returned non-null views.
   */
  private CertRecordItemBinding(@NonNull CardView rootView, @NonNull View btnDivider,
      @NonNull TextView btnPay, @NonNull TextView depositAmount, @NonNull RecyclerView rvCert,
      @NonNull TextView statusTitle, @NonNull View titleDivider, @NonNull TextView toDetail) {
    this.rootView = rootView;
    this.btnDivider = btnDivider;
    this.btnPay = btnPay;
    this.depositAmount = depositAmount;
    this.rvCert = rvCert;
    this.statusTitle = statusTitle;
    this.titleDivider = titleDivider;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CertRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; when attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.cert_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if btn_pay and to_detail were both absent, the exception
      // would name btn_pay only.
      id = R.id.btn_divider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.to_detail;
      TextView toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // Built only once every lookup has succeeded, so no field of the result is ever null.
      return new CertRecordItemBinding((CardView) rootView, btnDivider, btnPay, depositAmount,
          rvCert, statusTitle, titleDivider, toDetail);
    }
    // Resolves the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
