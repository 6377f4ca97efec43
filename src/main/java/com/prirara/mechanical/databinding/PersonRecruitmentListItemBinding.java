/*
 * Binds the person_recruitment_list_item layout, a ConstraintLayout row with four Guidelines, dial
 * and top images, a PrivacyPhoneDisplayView, and date, description and location texts. inflate
 * always delegates to bind, which requires all ten children, checks them in field order, and
 * returns a complete binding or throws naming the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.PrivacyPhoneDisplayView;

public final class PersonRecruitmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines serve only as layout anchors, yet bind requires each one; removing a
   * guideline from the layout makes bind throw even if no code reads its field.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivTop;

  /**
   * A custom view from the app's widget package; the lookup casts to it, so another class under
   * privacyPhoneView fails with ClassCastException.
   */
  @NonNull
  public final PrivacyPhoneDisplayView privacyPhoneView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private PersonRecruitmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideBottom, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull ImageView ivDial, @NonNull ImageView ivTop,
      @NonNull PrivacyPhoneDisplayView privacyPhoneView, @NonNull TextView tvDatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivDial = ivDial;
    this.ivTop = ivTop;
    this.privacyPhoneView = privacyPhoneView;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; the three-argument overload
   * with the list as parent and false keeps the row's layout params from the XML.
   */
  @NonNull
  public static PersonRecruitmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRecruitmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching happens separately below; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.person_recruitment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRecruitmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Guidelines are looked up first, so if a guideline and a text view are both missing, the
      // error names the guideline, for example guideBottom before tvDesc.
      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.privacyPhoneView;
      PrivacyPhoneDisplayView privacyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed; a root of another
      // type then fails with ClassCastException.
      return new PersonRecruitmentListItemBinding((ConstraintLayout) rootView, guideBottom,
          guideLeft, guideRight, guideTop, ivDial, ivTop, privacyPhoneView, tvDatetime, tvDesc,
          tvLocation);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
