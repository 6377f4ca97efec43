/*
 * Binds the fifteen required child views of the user_activity_real_name_auth_company_detail layout
 * to typed final fields under a ConstraintLayout root. Ten are text views, three are image views
 * for shop, license and ID card pictures, plus a head view and an edit button. inflate creates the
 * tree unattached, optionally adds it to the parent, then calls bind. bind checks the fifteen ids
 * in id-name order and returns a binding only if all resolve; otherwise it throws, naming the
 * first absent one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityRealNameAuthCompanyDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; getRoot returns it with no further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView certificationPeopleName;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final HeadView headView;

  /**
   * idCardPic, licensePic and shopPic are the only ImageView fields; a view of another type under
   * these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView idCardPic;

  @NonNull
  public final TextView licenseName;

  @NonNull
  public final ImageView licensePic;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView shopIntroduce;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView shopPic;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final TextView socialCreditCode;

  /**
   * Private so every instance comes from bind with all fifteen views present.
   */
  private UserActivityRealNameAuthCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull TextView certificationPeopleName, @NonNull TextView contact,
      @NonNull TextView contactPhone, @NonNull HeadView headView, @NonNull ImageView idCardPic,
      @NonNull TextView licenseName, @NonNull ImageView licensePic, @NonNull TextView location,
      @NonNull TextView serviceType, @NonNull TextView shopIntroduce, @NonNull TextView shopName,
      @NonNull ImageView shopPic, @NonNull TextView shopType,
      @NonNull TextView socialCreditCode) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.certificationPeopleName = certificationPeopleName;
    this.contact = contact;
    this.contactPhone = contactPhone;
    this.headView = headView;
    this.idCardPic = idCardPic;
    this.licenseName = licenseName;
    this.licensePic = licensePic;
    this.location = location;
    this.serviceType = serviceType;
    this.shopIntroduce = shopIntroduce;
    this.shopName = shopName;
    this.shopPic = shopPic;
    this.shopType = shopType;
    this.socialCreditCode = socialCreditCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRealNameAuthCompanyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRealNameAuthCompanyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; with
    // attachToParent true the root is then added as the last child of a parent that must not be
    // null.
    View root = inflater.inflate(R.layout.user_activity_real_name_auth_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRealNameAuthCompanyDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_edit is checked first, so a root with no children, or one that is not a ViewGroup,
      // reports btn_edit as missing.
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.certification_people_name;
      TextView certificationPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (certificationPeopleName == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      // headView comes fifth, after contact_phone and before id_card_pic; the order only decides
      // which id is named when several are absent.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_card_pic;
      ImageView idCardPic = ViewBindings.findChildViewById(rootView, id);
      if (idCardPic == null) {
        break missingId;
      }

      id = R.id.license_name;
      TextView licenseName = ViewBindings.findChildViewById(rootView, id);
      if (licenseName == null) {
        break missingId;
      }

      id = R.id.license_pic;
      ImageView licensePic = ViewBindings.findChildViewById(rootView, id);
      if (licensePic == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.shop_introduce;
      TextView shopIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (shopIntroduce == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_pic;
      ImageView shopPic = ViewBindings.findChildViewById(rootView, id);
      if (shopPic == null) {
        break missingId;
      }

      id = R.id.shop_type;
      TextView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.social_credit_code;
      TextView socialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCode == null) {
        break missingId;
      }

      // Arguments follow the lookup order; several TextViews sit in a row, so a swap among them
      // compiles yet binds the wrong views to fields.
      return new UserActivityRealNameAuthCompanyDetailBinding((ConstraintLayout) rootView, btnEdit,
          certificationPeopleName, contact, contactPhone, headView, idCardPic, licenseName,
          licensePic, location, serviceType, shopIntroduce, shopName, shopPic, shopType,
          socialCreditCode);
    }
    // id still holds the value from the break, for example shop_pic when that lookup was the first
    // to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
