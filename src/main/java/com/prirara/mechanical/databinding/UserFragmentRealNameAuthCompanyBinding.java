/*
 * Connects a LinearLayout-rooted layout to eight required child views: four EditTexts, two
 * ImageViews and two TextViews, each exposed as a final field. The inflate overloads produce the
 * view tree and pass it to bind. bind fetches each child by id in a fixed order, then casts the
 * root and calls the private constructor, so construction happens only when every lookup
 * succeeded. Any missing view aborts with an exception naming that view's resource, and the class
 * keeps no other state beyond these references.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentRealNameAuthCompanyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it as LinearLayout, narrowing ViewBinding's
   * View return type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authBusinessIntro;

  @NonNull
  public final EditText businessLicenseName;

  @NonNull
  public final ImageView businessLicensePhoto;

  @NonNull
  public final EditText certificationPeopleName;

  @NonNull
  public final TextView certificationPeopleNameLabel;

  @NonNull
  public final ImageView idCard;

  @NonNull
  public final TextView licensePhotoHint;

  @NonNull
  public final EditText socialCreditCode;

  private UserFragmentRealNameAuthCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authBusinessIntro, @NonNull EditText businessLicenseName,
      @NonNull ImageView businessLicensePhoto, @NonNull EditText certificationPeopleName,
      @NonNull TextView certificationPeopleNameLabel, @NonNull ImageView idCard,
      @NonNull TextView licensePhotoHint, @NonNull EditText socialCreditCode) {
    this.rootView = rootView;
    this.authBusinessIntro = authBusinessIntro;
    this.businessLicenseName = businessLicenseName;
    this.businessLicensePhoto = businessLicensePhoto;
    this.certificationPeopleName = certificationPeopleName;
    this.certificationPeopleNameLabel = certificationPeopleNameLabel;
    this.idCard = idCard;
    this.licensePhotoHint = licensePhotoHint;
    this.socialCreditCode = socialCreditCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentRealNameAuthCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentRealNameAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Attachment happens only after
    // inflation so that bind receives the layout's top view.
    View root = inflater.inflate(R.layout.user_fragment_real_name_auth_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentRealNameAuthCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.auth_business_intro;
      EditText authBusinessIntro = ViewBindings.findChildViewById(rootView, id);
      if (authBusinessIntro == null) {
        break missingId;
      }

      id = R.id.business_license_name;
      EditText businessLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseName == null) {
        break missingId;
      }

      id = R.id.business_license_photo;
      ImageView businessLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (businessLicensePhoto == null) {
        break missingId;
      }

      id = R.id.certification_people_name;
      EditText certificationPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (certificationPeopleName == null) {
        break missingId;
      }

      id = R.id.certification_people_name_label;
      TextView certificationPeopleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (certificationPeopleNameLabel == null) {
        break missingId;
      }

      // R.id values are app-wide, and in this layout id_card must resolve to an ImageView. Another
      // layout can bind the same id to a different widget type without conflict.
      id = R.id.id_card;
      ImageView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.license_photo_hint;
      TextView licensePhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (licensePhotoHint == null) {
        break missingId;
      }

      id = R.id.social_credit_code;
      EditText socialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A layout whose top
      // element is of another type fails here with ClassCastException.
      return new UserFragmentRealNameAuthCompanyBinding((LinearLayout) rootView, authBusinessIntro,
          businessLicenseName, businessLicensePhoto, certificationPeopleName,
          certificationPeopleNameLabel, idCard, licensePhotoHint, socialCreditCode);
    }
    // Reached only through a break. E.g. if every view up to id_card resolves but
    // license_photo_hint does not, id holds R.id.license_photo_hint and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
