/*
 * Binds the chose_invoice_yes layout, a form rooted in a ConstraintLayout, to typed fields: radio
 * groups and radio buttons for invoice type and title, text inputs with labels for receiver name,
 * phone and address, a CheckedTextView inside a ScrollView, a divider view, two ViewStubs and a
 * confirm button. Both inflate overloads build the view tree and hand it to bind, which resolves
 * each required id in a fixed order and constructs the holder only when every lookup succeeds. All
 * fields are final and set once in the private constructor, so one binding always describes one
 * inflated tree.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;

public final class ChoseInvoiceYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CheckedTextView invoiceContentGoods;

  @NonNull
  public final ScrollView invoiceContentScrollLay;

  @NonNull
  public final RadioButton invoiceHeadCompany;

  @NonNull
  public final RadioButton invoiceHeadPersonal;

  @NonNull
  public final EditText invoiceReceiverAddress;

  @NonNull
  public final TextView invoiceReceiverAddressLabel;

  @NonNull
  public final PhoneEditText invoiceReceiverPhone;

  @NonNull
  public final TextView invoiceReceiverPhoneLabel;

  @NonNull
  public final View invoiceTitleDivider;

  @NonNull
  public final RadioGroup invoiceTitleGroup;

  @NonNull
  public final LinearLayout invoiceTitleLay;

  @NonNull
  public final RadioGroup invoiceTypeGroup;

  @NonNull
  public final LinearLayout invoiceTypeLay;

  @NonNull
  public final RadioButton invoiceTypeNormal;

  @NonNull
  public final RadioButton invoiceTypeSpecial;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout invoiceYesRoot;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final TextView receiverNameLabel;

  /**
   * A ViewStub stays a placeholder until something inflates it, and inflating replaces it in the
   * hierarchy, so after that this field no longer refers to a displayed view.
   */
  @NonNull
  public final ViewStub vsNormalCompany;

  @NonNull
  public final ViewStub vsSpecialCompany;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; rootView arrives twice, as the root and as invoiceYesRoot.
   */
  private ChoseInvoiceYesBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmBtn,
      @NonNull CheckedTextView invoiceContentGoods, @NonNull ScrollView invoiceContentScrollLay,
      @NonNull RadioButton invoiceHeadCompany, @NonNull RadioButton invoiceHeadPersonal,
      @NonNull EditText invoiceReceiverAddress, @NonNull TextView invoiceReceiverAddressLabel,
      @NonNull PhoneEditText invoiceReceiverPhone, @NonNull TextView invoiceReceiverPhoneLabel,
      @NonNull View invoiceTitleDivider, @NonNull RadioGroup invoiceTitleGroup,
      @NonNull LinearLayout invoiceTitleLay, @NonNull RadioGroup invoiceTypeGroup,
      @NonNull LinearLayout invoiceTypeLay, @NonNull RadioButton invoiceTypeNormal,
      @NonNull RadioButton invoiceTypeSpecial, @NonNull ConstraintLayout invoiceYesRoot,
      @NonNull EditText receiverName, @NonNull TextView receiverNameLabel,
      @NonNull ViewStub vsNormalCompany, @NonNull ViewStub vsSpecialCompany) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.invoiceContentGoods = invoiceContentGoods;
    this.invoiceContentScrollLay = invoiceContentScrollLay;
    this.invoiceHeadCompany = invoiceHeadCompany;
    this.invoiceHeadPersonal = invoiceHeadPersonal;
    this.invoiceReceiverAddress = invoiceReceiverAddress;
    this.invoiceReceiverAddressLabel = invoiceReceiverAddressLabel;
    this.invoiceReceiverPhone = invoiceReceiverPhone;
    this.invoiceReceiverPhoneLabel = invoiceReceiverPhoneLabel;
    this.invoiceTitleDivider = invoiceTitleDivider;
    this.invoiceTitleGroup = invoiceTitleGroup;
    this.invoiceTitleLay = invoiceTitleLay;
    this.invoiceTypeGroup = invoiceTypeGroup;
    this.invoiceTypeLay = invoiceTypeLay;
    this.invoiceTypeNormal = invoiceTypeNormal;
    this.invoiceTypeSpecial = invoiceTypeSpecial;
    this.invoiceYesRoot = invoiceYesRoot;
    this.receiverName = receiverName;
    this.receiverNameLabel = receiverNameLabel;
    this.vsNormalCompany = vsNormalCompany;
    this.vsSpecialCompany = vsSpecialCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseInvoiceYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseInvoiceYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.chose_invoice_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error message: if both confirm_btn and receiver_name are
   * absent, confirm_btn is checked first, so it is the one reported.
   */
  @NonNull
  public static ChoseInvoiceYesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a break leaves id holding exactly the
      // view that was not found.
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.invoice_content_goods;
      CheckedTextView invoiceContentGoods = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentGoods == null) {
        break missingId;
      }

      id = R.id.invoice_content_scroll_lay;
      ScrollView invoiceContentScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentScrollLay == null) {
        break missingId;
      }

      id = R.id.invoice_head_company;
      RadioButton invoiceHeadCompany = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeadCompany == null) {
        break missingId;
      }

      id = R.id.invoice_head_personal;
      RadioButton invoiceHeadPersonal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeadPersonal == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_address;
      EditText invoiceReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverAddress == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_address_label;
      TextView invoiceReceiverAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverAddressLabel == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_phone;
      PhoneEditText invoiceReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverPhone == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_phone_label;
      TextView invoiceReceiverPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverPhoneLabel == null) {
        break missingId;
      }

      id = R.id.invoice_title_divider;
      View invoiceTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleDivider == null) {
        break missingId;
      }

      id = R.id.invoice_title_group;
      RadioGroup invoiceTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleGroup == null) {
        break missingId;
      }

      id = R.id.invoice_title_lay;
      LinearLayout invoiceTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleLay == null) {
        break missingId;
      }

      id = R.id.invoice_type_group;
      RadioGroup invoiceTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeGroup == null) {
        break missingId;
      }

      id = R.id.invoice_type_lay;
      LinearLayout invoiceTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLay == null) {
        break missingId;
      }

      id = R.id.invoice_type_normal;
      RadioButton invoiceTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeNormal == null) {
        break missingId;
      }

      id = R.id.invoice_type_special;
      RadioButton invoiceTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeSpecial == null) {
        break missingId;
      }

      // The root doubles as invoiceYesRoot, so no id check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the lookups for receiver_name and
      // the two stubs run.
      ConstraintLayout invoiceYesRoot = (ConstraintLayout) rootView;

      id = R.id.receiver_name;
      EditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_name_label;
      TextView receiverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLabel == null) {
        break missingId;
      }

      // The stubs are looked up like any other view, so bind must run on a tree where both stubs
      // are still present under these ids.
      id = R.id.vs_normal_company;
      ViewStub vsNormalCompany = ViewBindings.findChildViewById(rootView, id);
      if (vsNormalCompany == null) {
        break missingId;
      }

      id = R.id.vs_special_company;
      ViewStub vsSpecialCompany = ViewBindings.findChildViewById(rootView, id);
      if (vsSpecialCompany == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views, which keeps every @NonNull
      // field of the holder non-null.
      return new ChoseInvoiceYesBinding((ConstraintLayout) rootView, confirmBtn,
          invoiceContentGoods, invoiceContentScrollLay, invoiceHeadCompany, invoiceHeadPersonal,
          invoiceReceiverAddress, invoiceReceiverAddressLabel, invoiceReceiverPhone,
          invoiceReceiverPhoneLabel, invoiceTitleDivider, invoiceTitleGroup, invoiceTitleLay,
          invoiceTypeGroup, invoiceTypeLay, invoiceTypeNormal, invoiceTypeSpecial, invoiceYesRoot,
          receiverName, receiverNameLabel, vsNormalCompany, vsSpecialCompany);
    }
    // Only one missing id is ever reported; after it is fixed, a later id in the order may still
    // be missing and produce a new message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
