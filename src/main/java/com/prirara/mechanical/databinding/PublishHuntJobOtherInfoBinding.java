/*
 * Gives typed, final access to the eleven required child views of the publish_hunt_job_other_info
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and pass its
 * root to bind, which looks each child id up in a fixed order and builds the binding only once all
 * are found. Since the private constructor is called only from bind, a returned binding never
 * holds a null field; a missing view ends in a NullPointerException that names its resource
 * instead.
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

public final class PublishHuntJobOtherInfoBinding implements ViewBinding {
  /**
   * The inflated or supplied root, cast to LinearLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null like every public view field here, because bind throws before construction when any
   * lookup fails.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final AppCompatRadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final AppCompatRadioButton genderMale;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final RadioGroup skillCertificateGroup;

  @NonNull
  public final TextView skillCertificateLabel;

  @NonNull
  public final AppCompatRadioButton skillCertificateYes;

  private PublishHuntJobOtherInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView ageLabel, @NonNull AppCompatRadioButton genderFemale,
      @NonNull RadioGroup genderGroup, @NonNull TextView genderLabel,
      @NonNull AppCompatRadioButton genderMale, @NonNull TextView salary,
      @NonNull TextView salaryLabel, @NonNull RadioGroup skillCertificateGroup,
      @NonNull TextView skillCertificateLabel,
      @NonNull AppCompatRadioButton skillCertificateYes) {
    this.rootView = rootView;
    this.age = age;
    this.ageLabel = ageLabel;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.salary = salary;
    this.salaryLabel = salaryLabel;
    this.skillCertificateGroup = skillCertificateGroup;
    this.skillCertificateLabel = skillCertificateLabel;
    this.skillCertificateYes = skillCertificateYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishHuntJobOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishHuntJobOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.publish_hunt_job_other_info, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishHuntJobOtherInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if age is found but age_label is not, id still holds
    // R.id.age_label when the block is left, and the nine later ids are never looked up.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_label;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      AppCompatRadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_male;
      AppCompatRadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salary_label;
      TextView salaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (salaryLabel == null) {
        break missingId;
      }

      id = R.id.skill_certificate_group;
      RadioGroup skillCertificateGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificateGroup == null) {
        break missingId;
      }

      id = R.id.skill_certificate_label;
      TextView skillCertificateLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificateLabel == null) {
        break missingId;
      }

      id = R.id.skill_certificate_yes;
      AppCompatRadioButton skillCertificateYes = ViewBindings.findChildViewById(rootView, id);
      if (skillCertificateYes == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PublishHuntJobOtherInfoBinding((LinearLayout) rootView, age, ageLabel,
          genderFemale, genderGroup, genderLabel, genderMale, salary, salaryLabel,
          skillCertificateGroup, skillCertificateLabel, skillCertificateYes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
