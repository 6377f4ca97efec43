/*
 * Gives typed, final access to the eight required child views of the
 * publish_recruitment_other_info layout, whose root is a LinearLayout: TextViews for clearing form
 * and predicted work time with their labels, plus a RadioGroup, a label and yes and no
 * AppCompatRadioButtons for stay condition. The inflate overloads inflate the layout and pass its
 * root to bind, which checks each id in a fixed order. Only when all are present does it call the
 * private constructor; the first absent id is reported through a NullPointerException instead.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PublishRecruitmentOtherInfoBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearingForm;

  @NonNull
  public final TextView clearingFormLabel;

  @NonNull
  public final TextView predictWorkTime;

  @NonNull
  public final TextView predictWorkTimeLabel;

  /**
   * The RadioGroup and the two radio buttons are bound as separate fields; this class reads and
   * sets no checked state on them.
   */
  @NonNull
  public final RadioGroup stayConditionGroup;

  @NonNull
  public final TextView stayConditionLabel;

  @NonNull
  public final AppCompatRadioButton stayConditionNo;

  @NonNull
  public final AppCompatRadioButton stayConditionYes;

  private PublishRecruitmentOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearingForm, @NonNull TextView clearingFormLabel,
      @NonNull TextView predictWorkTime, @NonNull TextView predictWorkTimeLabel,
      @NonNull RadioGroup stayConditionGroup, @NonNull TextView stayConditionLabel,
      @NonNull AppCompatRadioButton stayConditionNo,
      @NonNull AppCompatRadioButton stayConditionYes) {
    this.rootView = rootView;
    this.clearingForm = clearingForm;
    this.clearingFormLabel = clearingFormLabel;
    this.predictWorkTime = predictWorkTime;
    this.predictWorkTimeLabel = predictWorkTimeLabel;
    this.stayConditionGroup = stayConditionGroup;
    this.stayConditionLabel = stayConditionLabel;
    this.stayConditionNo = stayConditionNo;
    this.stayConditionYes = stayConditionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRecruitmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRecruitmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.publish_recruitment_other_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it, and bind runs
    // after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRecruitmentOtherInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The first null lookup leaves the block: if clearing_form through stay_condition_label are
    // found but stay_condition_no is not, id is R.id.stay_condition_no and stay_condition_yes is
    // never looked up.
    missingId: {
      id = R.id.clearing_form;
      TextView clearingForm = ViewBindings.findChildViewById(rootView, id);
      if (clearingForm == null) {
        break missingId;
      }

      id = R.id.clearing_form_label;
      TextView clearingFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (clearingFormLabel == null) {
        break missingId;
      }

      id = R.id.predict_work_time;
      TextView predictWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (predictWorkTime == null) {
        break missingId;
      }

      id = R.id.predict_work_time_label;
      TextView predictWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (predictWorkTimeLabel == null) {
        break missingId;
      }

      id = R.id.stay_condition_group;
      RadioGroup stayConditionGroup = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionGroup == null) {
        break missingId;
      }

      id = R.id.stay_condition_label;
      TextView stayConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionLabel == null) {
        break missingId;
      }

      id = R.id.stay_condition_no;
      AppCompatRadioButton stayConditionNo = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionNo == null) {
        break missingId;
      }

      id = R.id.stay_condition_yes;
      AppCompatRadioButton stayConditionYes = ViewBindings.findChildViewById(rootView, id);
      if (stayConditionYes == null) {
        break missingId;
      }

      // Reached only with all eight views found; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new PublishRecruitmentOtherInfoBinding((LinearLayout) rootView, clearingForm,
          clearingFormLabel, predictWorkTime, predictWorkTimeLabel, stayConditionGroup,
          stayConditionLabel, stayConditionNo, stayConditionYes);
    }
    // The id left by the break becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
