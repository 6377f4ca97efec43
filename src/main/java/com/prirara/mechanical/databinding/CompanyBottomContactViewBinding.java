/*
 * Holds typed references to the seven required views of the company_bottom_contact_view layout.
 * inflate creates the tree and passes its root to bind. bind finds each id under the root and
 * stops at the first absent one. It then either builds the object or throws with that id's
 * resource name, so every field of a returned object is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CompanyBottomContactViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, after all seven lookups succeed. The two ImageView, two TextView and two
   * LinearLayout parameters share types, so their order must match the assignments below or fields
   * would point at the wrong views without a compile error.
   */
  private CompanyBottomContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icContactPhone, @NonNull LinearLayout mCollect,
      @NonNull TextView mCollectText, @NonNull ImageView mCollectType,
      @NonNull TextView mPhoneContact, @NonNull ConstraintLayout phoneLayout,
      @NonNull LinearLayout reportLay) {
    this.rootView = rootView;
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
  public static CompanyBottomContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBottomContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root, then adds it manually;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_bottom_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains the seven ids below;
   * lookups run in field order and end at the first one not found.
   */
  @NonNull
  public static CompanyBottomContactViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ic_contact_phone;
      // The generic lookup casts on assignment, so a non-ImageView under ic_contact_phone throws
      // ClassCastException here instead of reaching the missing-id path.
      ImageView icContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (icContactPhone == null) {
        break missingId;
      }

      // The R.id constant must match the layout id exactly as written, so renaming the id in the
      // layout also changes this line.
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

      id = R.id.phone_layout;
      // A nested ConstraintLayout, distinct from the root; it must be found under the root like
      // the others.
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.report_lay;
      LinearLayout reportLay = ViewBindings.findChildViewById(rootView, id);
      if (reportLay == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; casting rootView throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CompanyBottomContactViewBinding((ConstraintLayout) rootView, icContactPhone,
          mCollect, mCollectText, mCollectType, mPhoneContact, phoneLayout, reportLay);
    }
    // id holds the first id that was not found; for example, with mCollectText missing, the
    // message ends in id/mCollectText and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
