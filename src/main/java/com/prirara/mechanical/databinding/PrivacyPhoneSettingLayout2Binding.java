/*
 * Binds the privacy_phone_setting_layout2 layout, whose root is a ConstraintLayout, to typed
 * fields so callers can reach its twelve looked-up child views without their own findViewById
 * calls. Either inflate overload parses the layout and hands the root to bind. bind can also take
 * a view inflated elsewhere; it resolves each required child by id in a fixed order and builds the
 * binding. The fields are final and set once in the private constructor, so a binding keeps the
 * views found at bind time. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PrivacyPhoneSettingLayout2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvExpand;

  /**
   * A ConstraintLayout helper Group: a visibility change on it applies to the views it references
   * in the layout.
   */
  @NonNull
  public final Group expandGroup;

  @NonNull
  public final ImageView ivTitleMark;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButton rbPrivacyPhone;

  @NonNull
  public final RadioButton rbRealPhone;

  @NonNull
  public final TextView requireView;

  @NonNull
  public final RadioGroup rgPhone;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvTimePoint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLackPoint;

  @NonNull
  public final TextView tvPrivacyNumLabel;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private PrivacyPhoneSettingLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvExpand, @NonNull Group expandGroup, @NonNull ImageView ivTitleMark,
      @NonNull ConstraintLayout llRoot, @NonNull RadioButton rbPrivacyPhone,
      @NonNull RadioButton rbRealPhone, @NonNull TextView requireView, @NonNull RadioGroup rgPhone,
      @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvTimePoint, @NonNull TextView tvHint,
      @NonNull TextView tvLackPoint, @NonNull TextView tvPrivacyNumLabel) {
    this.rootView = rootView;
    this.ctvExpand = ctvExpand;
    this.expandGroup = expandGroup;
    this.ivTitleMark = ivTitleMark;
    this.llRoot = llRoot;
    this.rbPrivacyPhone = rbPrivacyPhone;
    this.rbRealPhone = rbRealPhone;
    this.requireView = requireView;
    this.rgPhone = rgPhone;
    this.rvClassify = rvClassify;
    this.rvTimePoint = rvTimePoint;
    this.tvHint = tvHint;
    this.tvLackPoint = tvLackPoint;
    this.tvPrivacyNumLabel = tvPrivacyNumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it and supply params.
   */
  @NonNull
  public static PrivacyPhoneSettingLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's XML
    // attributes. The inflater is always told not to attach, so the flag below decides attachment.
    View root = inflater.inflate(R.layout.privacy_phone_setting_layout2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingLayout2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it
    // pointing at that missing view for the message below.
    int id;
    // Each failed lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return inside it.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both tvHint and tvLackPoint
      // were absent the message would name only tvHint.
      id = R.id.ctvExpand;
      CheckedTextView ctvExpand = ViewBindings.findChildViewById(rootView, id);
      if (ctvExpand == null) {
        break missingId;
      }

      id = R.id.expandGroup;
      Group expandGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandGroup == null) {
        break missingId;
      }

      id = R.id.ivTitleMark;
      ImageView ivTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMark == null) {
        break missingId;
      }

      // Cast, not lookup: if the root is not a ConstraintLayout this throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rbPrivacyPhone;
      RadioButton rbPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.rbRealPhone;
      RadioButton rbRealPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbRealPhone == null) {
        break missingId;
      }

      id = R.id.requireView;
      TextView requireView = ViewBindings.findChildViewById(rootView, id);
      if (requireView == null) {
        break missingId;
      }

      id = R.id.rgPhone;
      RadioGroup rgPhone = ViewBindings.findChildViewById(rootView, id);
      if (rgPhone == null) {
        break missingId;
      }

      id = R.id.rvClassify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rvTimePoint;
      RecyclerView rvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (rvTimePoint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLackPoint;
      TextView tvLackPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLackPoint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumLabel;
      TextView tvPrivacyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumLabel == null) {
        break missingId;
      }

      return new PrivacyPhoneSettingLayout2Binding((ConstraintLayout) rootView, ctvExpand,
          expandGroup, ivTitleMark, llRoot, rbPrivacyPhone, rbRealPhone, requireView, rgPhone,
          rvClassify, rvTimePoint, tvHint, tvLackPoint, tvPrivacyNumLabel);
    }
    // getResourceName turns the int id into its package:type/entry string, so the message names
    // the layout id rather than a raw number; an id with no resource name makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports an absent required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
