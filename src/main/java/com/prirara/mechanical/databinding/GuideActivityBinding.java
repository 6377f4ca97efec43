/*
 * Binds the guide_activity layout: a ConstraintLayout root holding a ViewPager2, a RadioGroup and
 * four radio buttons. inflate builds the tree and passes it to bind, which finds the six children
 * in field order. bind fails fast on the first missing id and otherwise returns a binding whose
 * fields are all non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirara.mechanical.R;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four buttons are separate fields, not an array, so they cannot be indexed. A position from
   * 0 to 3 has to be mapped to mRadio1 through mRadio4 by hand.
   */
  @NonNull
  public final RadioButton mRadio1;

  @NonNull
  public final RadioButton mRadio2;

  @NonNull
  public final RadioButton mRadio3;

  @NonNull
  public final RadioButton mRadio4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private GuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton mRadio1,
      @NonNull RadioButton mRadio2, @NonNull RadioButton mRadio3, @NonNull RadioButton mRadio4,
      @NonNull RadioGroup radioGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mRadio1 = mRadio1;
    this.mRadio2 = mRadio2;
    this.mRadio3 = mRadio3;
    this.mRadio4 = mRadio4;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root. addView then attaches it, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RadioButton mRadio1 = ViewBindings.findChildViewById(rootView, R.id.mRadio1);
      if (mRadio1 == null) {
        id = R.id.mRadio1;
        break missingId;
      }

      RadioButton mRadio2 = ViewBindings.findChildViewById(rootView, R.id.mRadio2);
      if (mRadio2 == null) {
        id = R.id.mRadio2;
        break missingId;
      }

      RadioButton mRadio3 = ViewBindings.findChildViewById(rootView, R.id.mRadio3);
      if (mRadio3 == null) {
        id = R.id.mRadio3;
        break missingId;
      }

      RadioButton mRadio4 = ViewBindings.findChildViewById(rootView, R.id.mRadio4);
      if (mRadio4 == null) {
        id = R.id.mRadio4;
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both mRadio2 and radioGroup
      // is reported as missing mRadio2.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all six ids resolved.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new GuideActivityBinding((ConstraintLayout) rootView, mRadio1, mRadio2, mRadio3,
          mRadio4, radioGroup, viewPager);
    }
    // Shared failure path: id holds the one lookup that broke the block, and its resource name
    // becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
