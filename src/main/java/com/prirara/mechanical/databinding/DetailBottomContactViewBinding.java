/*
 * Keeps typed references to a contact bar whose root is a ConstraintLayout. Its views are comment,
 * collect and report containers, the collect icon and label, and a phone layout with its icon,
 * text and guideline. Both inflate overloads feed bind, which searches the tree for the nine ids
 * in a fixed order and throws naming the first absent one. As a result, a returned binding has
 * every field populated, and it keeps no state beyond these references.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DetailBottomContactViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentLay;

  @NonNull
  public final Guideline guidePhoneStart;

  @NonNull
  public final ImageView icContactPhone;

  @NonNull
  public final LinearLayout mCollect;

  @NonNull
  public final TextView mCollectText;

  @NonNull
  public final ImageView mCollectType;

  @NonNull
  public final TextView mPhoneContact;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final LinearLayout reportLay;

  /**
   * Private; every argument has already passed bind's null checks.
   */
  private DetailBottomContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentLay, @NonNull Guideline guidePhoneStart,
      @NonNull ImageView icContactPhone, @NonNull LinearLayout mCollect,
      @NonNull TextView mCollectText, @NonNull ImageView mCollectType,
      @NonNull TextView mPhoneContact, @NonNull ConstraintLayout phoneLayout,
      @NonNull LinearLayout reportLay) {
    this.rootView = rootView;
    this.commentLay = commentLay;
    this.guidePhoneStart = guidePhoneStart;
    this.icContactPhone = icContactPhone;
    this.mCollect = mCollect;
    this.mCollectText = mCollectText;
    this.mCollectType = mCollectType;
    this.mPhoneContact = mPhoneContact;
    this.phoneLayout = phoneLayout;
    this.reportLay = reportLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBottomContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; parent only provides layout params.
    View root = inflater.inflate(R.layout.detail_bottom_contact_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBottomContactViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, the exception below reports exactly
    // which view was missing; each typed assignment also throws ClassCastException if the view
    // found under that id has another type.
    missingId: {
      id = R.id.comment_lay;
      LinearLayout commentLay = ViewBindings.findChildViewById(rootView, id);
      if (commentLay == null) {
        break missingId;
      }

      // A Guideline counts as a required view, so dropping guide_phone_start from the layout makes
      // binding throw even though it only serves as a positioning aid.
      id = R.id.guide_phone_start;
      Guideline guidePhoneStart = ViewBindings.findChildViewById(rootView, id);
      if (guidePhoneStart == null) {
        break missingId;
      }

      id = R.id.ic_contact_phone;
      ImageView icContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (icContactPhone == null) {
        break missingId;
      }

      id = R.id.mCollect;
      LinearLayout mCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCollect == null) {
        break missingId;
      }

      id = R.id.mCollectText;
      TextView mCollectText = ViewBindings.findChildViewById(rootView, id);
      if (mCollectText == null) {
        break missingId;
      }

      id = R.id.mCollectType;
      ImageView mCollectType = ViewBindings.findChildViewById(rootView, id);
      if (mCollectType == null) {
        break missingId;
      }

      id = R.id.mPhoneContact;
      TextView mPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneContact == null) {
        break missingId;
      }

      // Found by the same search as the other children and kept as a separate field, so it is a
      // different view from the ConstraintLayout root even though both share the type.
      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.report_lay;
      LinearLayout reportLay = ViewBindings.findChildViewById(rootView, id);
      if (reportLay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new DetailBottomContactViewBinding((ConstraintLayout) rootView, commentLay,
          guidePhoneStart, icContactPhone, mCollect, mCollectText, mCollectType, mPhoneContact,
          phoneLayout, reportLay);
    }
    // Names the id left over from the last failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
