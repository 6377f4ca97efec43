/*
 * Turns the personal profile card layout into an object whose final fields hold its three image
 * views and three text views. Both inflate overloads funnel into bind. bind checks each required
 * child in a fixed order and throws with the resource name of the first absent one; otherwise it
 * hands all six views to the private constructor. The binding keeps no other state, so callers
 * reach the card only through these fields and getRoot.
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

import com.prirara.mechanical.R;

public final class PersonalProfileCardViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type matches the cast that bind applies to the view
   * it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvName;

  private PersonalProfileCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthTag, @NonNull ImageView ivAvatar, @NonNull ImageView ivDial,
      @NonNull TextView tvActiveDesc, @NonNull TextView tvIdentityVal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuthTag = ivAuthTag;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.tvActiveDesc = tvActiveDesc;
    this.tvIdentityVal = tvIdentityVal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalProfileCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so parent only supplies layout params; attaching
    // happens through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_profile_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalProfileCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_auth_tag;
      ImageView ivAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_active_desc;
      TextView tvActiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDesc == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PersonalProfileCardViewBinding((ConstraintLayout) rootView, ivAuthTag, ivAvatar,
          ivDial, tvActiveDesc, tvIdentityVal, tvName);
    }
    // Only a break lands here, so id still names the failed lookup: with iv_avatar absent,
    // checking stops before iv_dial and the message carries iv_avatar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
