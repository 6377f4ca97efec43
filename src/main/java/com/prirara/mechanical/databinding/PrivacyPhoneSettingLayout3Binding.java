/*
 * Binds privacy_phone_setting_layout3, a ConstraintLayout root, to final fields for its two
 * InterceptedCheckBox views, a RecyclerView, an ImageView, a plain divider View and seven
 * TextViews. inflate parses the layout and defers to bind, and bind alone serves views inflated
 * elsewhere. bind looks up each required child by id in a fixed order, casts the root into both
 * rootView and llRoot, and passes everything to the private constructor. The first absent child
 * ends binding with a NullPointerException carrying its resource name, so no partly filled binding
 * is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.InterceptedCheckBox;

public final class PrivacyPhoneSettingLayout3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as InterceptedCheckBox, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException at run time.
   */
  @NonNull
  public final InterceptedCheckBox freeDialCheckBox;

  @NonNull
  public final ImageView ivTitleMark;

  /**
   * Same object as rootView; it is cast from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvFreeDialCheckText;

  @NonNull
  public final TextView tvFreeDialHint;

  @NonNull
  public final TextView tvFreeDialTitle;

  @NonNull
  public final TextView tvLackPoint;

  @NonNull
  public final TextView tvVirtualCheckText;

  @NonNull
  public final TextView tvVirtualHint;

  @NonNull
  public final TextView tvVirtualTitle;

  @NonNull
  public final InterceptedCheckBox virtualCheckBox;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View virtualDivider;

  /**
   * Reachable only through bind, so every field is non-null for the life of the binding.
   */
  private PrivacyPhoneSettingLayout3Binding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptedCheckBox freeDialCheckBox, @NonNull ImageView ivTitleMark,
      @NonNull ConstraintLayout llRoot, @NonNull RecyclerView rvDays,
      @NonNull TextView tvFreeDialCheckText, @NonNull TextView tvFreeDialHint,
      @NonNull TextView tvFreeDialTitle, @NonNull TextView tvLackPoint,
      @NonNull TextView tvVirtualCheckText, @NonNull TextView tvVirtualHint,
      @NonNull TextView tvVirtualTitle, @NonNull InterceptedCheckBox virtualCheckBox,
      @NonNull View virtualDivider) {
    this.rootView = rootView;
    this.freeDialCheckBox = freeDialCheckBox;
    this.ivTitleMark = ivTitleMark;
    this.llRoot = llRoot;
    this.rvDays = rvDays;
    this.tvFreeDialCheckText = tvFreeDialCheckText;
    this.tvFreeDialHint = tvFreeDialHint;
    this.tvFreeDialTitle = tvFreeDialTitle;
    this.tvLackPoint = tvLackPoint;
    this.tvVirtualCheckText = tvVirtualCheckText;
    this.tvVirtualHint = tvVirtualHint;
    this.tvVirtualTitle = tvVirtualTitle;
    this.virtualCheckBox = virtualCheckBox;
    this.virtualDivider = virtualDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. attachToRoot is always false here, so attaching happens
    // at most once, in the step below.
    View root = inflater.inflate(R.layout.privacy_phone_setting_layout3, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingLayout3Binding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id, because each id is assigned before
    // its search.
    int id;
    // Breaking out of this block skips the return and falls through to the error path.
    missingId: {
      id = R.id.freeDialCheckBox;
      // If the view under this id is another class, the typed assignment throws ClassCastException
      // rather than the missing-view error.
      InterceptedCheckBox freeDialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (freeDialCheckBox == null) {
        break missingId;
      }

      id = R.id.ivTitleMark;
      ImageView ivTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMark == null) {
        break missingId;
      }

      // Cast, not lookup; a root of another type throws ClassCastException here.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tvFreeDialCheckText;
      TextView tvFreeDialCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDialCheckText == null) {
        break missingId;
      }

      id = R.id.tvFreeDialHint;
      TextView tvFreeDialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDialHint == null) {
        break missingId;
      }

      id = R.id.tvFreeDialTitle;
      TextView tvFreeDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDialTitle == null) {
        break missingId;
      }

      id = R.id.tvLackPoint;
      TextView tvLackPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLackPoint == null) {
        break missingId;
      }

      id = R.id.tvVirtualCheckText;
      TextView tvVirtualCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualCheckText == null) {
        break missingId;
      }

      id = R.id.tvVirtualHint;
      TextView tvVirtualHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualHint == null) {
        break missingId;
      }

      id = R.id.tvVirtualTitle;
      TextView tvVirtualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualTitle == null) {
        break missingId;
      }

      id = R.id.virtualCheckBox;
      InterceptedCheckBox virtualCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (virtualCheckBox == null) {
        break missingId;
      }

      // Last check: if virtualCheckBox and virtualDivider were both absent, the message would name
      // virtualCheckBox, because checks stop at the first null.
      id = R.id.virtualDivider;
      View virtualDivider = ViewBindings.findChildViewById(rootView, id);
      if (virtualDivider == null) {
        break missingId;
      }

      return new PrivacyPhoneSettingLayout3Binding((ConstraintLayout) rootView, freeDialCheckBox,
          ivTitleMark, llRoot, rvDays, tvFreeDialCheckText, tvFreeDialHint, tvFreeDialTitle,
          tvLackPoint, tvVirtualCheckText, tvVirtualHint, tvVirtualTitle, virtualCheckBox,
          virtualDivider);
    }
    // Converts the numeric id to its full resource name for the message; an id with no resource
    // name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
