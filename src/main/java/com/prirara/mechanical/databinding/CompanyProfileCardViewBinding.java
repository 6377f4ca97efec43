/*
 * Binds the company_profile_card_view layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up seven child views by id and stores them, with the root,
 * in a holder whose fields are all final. Callers either inflate a fresh tree or call bind on one
 * that is already inflated. After construction the fields never change, so each binding reflects
 * exactly the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class CompanyProfileCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AnoLabelView labelView;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private CompanyProfileCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCompanyTag, @NonNull ImageView ivDial,
      @NonNull ImageView ivMore, @NonNull AnoLabelView labelView,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompanyTag = ivCompanyTag;
    this.ivDial = ivDial;
    this.ivMore = ivMore;
    this.labelView = labelView;
    this.tvIdentityVal = tvIdentityVal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done
    // separately below, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.company_profile_card_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, and the root is added before bind
      // runs, so a missing child throws after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileCardViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and the first null ends the block, so with both iv_dial and
    // tvName absent the error names iv_dial.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_tag;
      ImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.labelView;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new CompanyProfileCardViewBinding((ConstraintLayout) rootView, ivAvatar, ivCompanyTag,
          ivDial, ivMore, labelView, tvIdentityVal, tvName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.prirara.mechanical:id/iv_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
