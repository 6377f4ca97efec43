/*
 * Binds the views of the user_activity_merchant_into layout to typed final fields, so callers
 * reach its edit fields, labels, image, nested RelativeLayouts and publish button without doing
 * their own id lookups. Callers either use an inflate overload, which builds the tree and hands
 * its root to bind, or call bind on a tree that is already inflated. bind looks up twenty-nine
 * child ids in a fixed order. Only when every one is found does it call the private constructor,
 * which stores them; otherwise the first absent id ends in a NullPointerException naming it. A
 * built instance keeps no other state and only hands out the views it holds.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through one of
 * the inflate overloads.
 */
public final class UserActivityMerchantIntoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to RelativeLayout only after all child lookups succeed,
   * so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind never passes null, so
   * each can be used without a null check.
   */
  @NonNull
  public final TextView chooseMap;

  @NonNull
  public final EditText contacts;

  @NonNull
  public final TextView contactsLabel;

  @NonNull
  public final TextView contactsPoint;

  @NonNull
  public final HeadView headView;

  /**
   * location and locationLayout have separate ids and are found independently, because each lookup
   * searches the whole subtree below the root, however deeply a view is nested.
   */
  @NonNull
  public final EditText location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationPoint;

  @NonNull
  public final EditText merchantIntro;

  @NonNull
  public final EditText merchantName;

  @NonNull
  public final TextView merchantNameLabel;

  @NonNull
  public final TextView merchantNamePoint;

  /**
   * Each field's declared class is enforced only by the cast in bind's assignment: a view with
   * this id but a different class throws ClassCastException rather than giving null.
   */
  @NonNull
  public final ImageView merchantPic;

  @NonNull
  public final TextView merchantPicHint;

  @NonNull
  public final TextView merchantPicLabel;

  @NonNull
  public final TextView merchantPicPoint;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phonePoint;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView serviceTypeLabel;

  @NonNull
  public final RelativeLayout serviceTypeLayout;

  @NonNull
  public final TextView serviceTypePoint;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final RelativeLayout storeTypeLayout;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typePoint;

  /**
   * Only stores references, in the same order as bind's lookups; all checking has already happened
   * by the time this runs.
   */
  private UserActivityMerchantIntoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseMap, @NonNull EditText contacts, @NonNull TextView contactsLabel,
      @NonNull TextView contactsPoint, @NonNull HeadView headView, @NonNull EditText location,
      @NonNull TextView locationLabel, @NonNull RelativeLayout locationLayout,
      @NonNull TextView locationPoint, @NonNull EditText merchantIntro,
      @NonNull EditText merchantName, @NonNull TextView merchantNameLabel,
      @NonNull TextView merchantNamePoint, @NonNull ImageView merchantPic,
      @NonNull TextView merchantPicHint, @NonNull TextView merchantPicLabel,
      @NonNull TextView merchantPicPoint, @NonNull EditText phone, @NonNull TextView phoneLabel,
      @NonNull TextView phonePoint, @NonNull Button publishBtn, @NonNull TextView serviceType,
      @NonNull TextView serviceTypeLabel, @NonNull RelativeLayout serviceTypeLayout,
      @NonNull TextView serviceTypePoint, @NonNull TextView storeType,
      @NonNull RelativeLayout storeTypeLayout, @NonNull TextView typeLabel,
      @NonNull TextView typePoint) {
    this.rootView = rootView;
    this.chooseMap = chooseMap;
    this.contacts = contacts;
    this.contactsLabel = contactsLabel;
    this.contactsPoint = contactsPoint;
    this.headView = headView;
    this.location = location;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.locationPoint = locationPoint;
    this.merchantIntro = merchantIntro;
    this.merchantName = merchantName;
    this.merchantNameLabel = merchantNameLabel;
    this.merchantNamePoint = merchantNamePoint;
    this.merchantPic = merchantPic;
    this.merchantPicHint = merchantPicHint;
    this.merchantPicLabel = merchantPicLabel;
    this.merchantPicPoint = merchantPicPoint;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.phonePoint = phonePoint;
    this.publishBtn = publishBtn;
    this.serviceType = serviceType;
    this.serviceTypeLabel = serviceTypeLabel;
    this.serviceTypeLayout = serviceTypeLayout;
    this.serviceTypePoint = serviceTypePoint;
    this.storeType = storeType;
    this.storeTypeLayout = storeTypeLayout;
    this.typeLabel = typeLabel;
    this.typePoint = typePoint;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which ViewBinding allows, so callers
   * get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMerchantIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMerchantIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than the
    // parent, and that root is what bind expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_merchant_into, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree containing these ids below its root. It only reads the tree and never
   * changes it.
   */
  @NonNull
  public static UserActivityMerchantIntoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every path through this block either returns or breaks, so the code after it runs only when
    // a view is missing.
    missingId: {
      // id is written before each lookup so that after a break it still holds the failing id. If
      // several views are absent, only the first in this order is reported.
      id = R.id.choose_map;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      TextView chooseMap = ViewBindings.findChildViewById(rootView, id);
      if (chooseMap == null) {
        break missingId;
      }

      id = R.id.contacts;
      EditText contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_label;
      TextView contactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabel == null) {
        break missingId;
      }

      id = R.id.contacts_point;
      TextView contactsPoint = ViewBindings.findChildViewById(rootView, id);
      if (contactsPoint == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_point;
      TextView locationPoint = ViewBindings.findChildViewById(rootView, id);
      if (locationPoint == null) {
        break missingId;
      }

      id = R.id.merchant_intro;
      EditText merchantIntro = ViewBindings.findChildViewById(rootView, id);
      if (merchantIntro == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      EditText merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_name_label;
      TextView merchantNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameLabel == null) {
        break missingId;
      }

      id = R.id.merchant_name_point;
      TextView merchantNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (merchantNamePoint == null) {
        break missingId;
      }

      id = R.id.merchant_pic;
      ImageView merchantPic = ViewBindings.findChildViewById(rootView, id);
      if (merchantPic == null) {
        break missingId;
      }

      id = R.id.merchant_pic_hint;
      TextView merchantPicHint = ViewBindings.findChildViewById(rootView, id);
      if (merchantPicHint == null) {
        break missingId;
      }

      id = R.id.merchant_pic_label;
      TextView merchantPicLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchantPicLabel == null) {
        break missingId;
      }

      id = R.id.merchant_pic_point;
      TextView merchantPicPoint = ViewBindings.findChildViewById(rootView, id);
      if (merchantPicPoint == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_point;
      TextView phonePoint = ViewBindings.findChildViewById(rootView, id);
      if (phonePoint == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      Button publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.service_type_label;
      TextView serviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.service_type_layout;
      RelativeLayout serviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.service_type_point;
      TextView serviceTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypePoint == null) {
        break missingId;
      }

      id = R.id.store_type;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.store_type_layout;
      RelativeLayout storeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLayout == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_point;
      TextView typePoint = ViewBindings.findChildViewById(rootView, id);
      if (typePoint == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the cast is the only check of the
      // root's own class.
      return new UserActivityMerchantIntoBinding((RelativeLayout) rootView, chooseMap, contacts,
          contactsLabel, contactsPoint, headView, location, locationLabel, locationLayout,
          locationPoint, merchantIntro, merchantName, merchantNameLabel, merchantNamePoint,
          merchantPic, merchantPicHint, merchantPicLabel, merchantPicPoint, phone, phoneLabel,
          phonePoint, publishBtn, serviceType, serviceTypeLabel, serviceTypeLayout,
          serviceTypePoint, storeType, storeTypeLayout, typeLabel, typePoint);
    }
    // getResourceName turns the int into its full resource name. For example, if choose_map is
    // found but contacts is not, id is R.id.contacts and the message ends in the app package
    // followed by ":id/contacts".
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so it reaches their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
