/*
 * Binds the company_card_item layout to typed fields: an ImageView, a Barrier, a
 * PrivacyPhoneDisplayView and three TextViews under a ConstraintLayout root. inflate creates the
 * tree and calls bind. bind finds the six children in a fixed order and either returns a binding
 * that holds all of them or throws on the first id not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.PrivacyPhoneDisplayView;

public final class CompanyCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDial;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references; it has
   * no content of its own.
   */
  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final PrivacyPhoneDisplayView privacyPhoneView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  private CompanyCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDial,
      @NonNull Barrier locationBarrier, @NonNull PrivacyPhoneDisplayView privacyPhoneView,
      @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.locationBarrier = locationBarrier;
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

  @NonNull
  public static CompanyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // Attaching is done afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      // Looked up only after iv_dial was found, so a missing iv_dial hides any later missing view;
      // the error names just the first one.
      id = R.id.locationBarrier;
      Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationBarrier == null) {
        break missingId;
      }

      id = R.id.privacyPhoneView;
      PrivacyPhoneDisplayView privacyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneView == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root element; other root types throw ClassCastException.
      return new CompanyCardItemBinding((ConstraintLayout) rootView, ivDial, locationBarrier,
          privacyPhoneView, tvDatetime, tvDesc, tvLocation);
    }
    // For example, with tv_desc absent the break leaves id at R.id.tv_desc, and the exception
    // message is built from that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
