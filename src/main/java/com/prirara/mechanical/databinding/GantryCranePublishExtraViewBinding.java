/*
 * Binds the gantry_crane_publish_extra_view layout: a ConstraintLayout root with four EditText
 * inputs, four TextView labels, a divider, a vertical Guideline and a Group. Both inflate
 * overloads lead into bind, which checks all eleven child IDs in a fixed order and stops at the
 * first one missing. The resulting object holds only view references and no other state. Callers
 * read and write the inputs through these fields.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GantryCranePublishExtraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etSpan;

  @NonNull
  public final EditText etTonnage;

  @NonNull
  public final EditText etVariableHeight;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. It is bound because it
   * carries an ID, not because it shows content.
   */
  @NonNull
  public final Guideline guideVerticalMiddle;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvSpanLabel;

  @NonNull
  public final TextView tvTonnageLabel;

  @NonNull
  public final TextView tvVariableHeightLabel;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one field shows or hides several views together. Which views those are is set in the layout
   * XML.
   */
  @NonNull
  public final Group variableHeightGroup;

  private GantryCranePublishExtraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etHeight, @NonNull EditText etSpan,
      @NonNull EditText etTonnage, @NonNull EditText etVariableHeight,
      @NonNull Guideline guideVerticalMiddle, @NonNull TextView tvHeightLabel,
      @NonNull TextView tvSpanLabel, @NonNull TextView tvTonnageLabel,
      @NonNull TextView tvVariableHeightLabel, @NonNull Group variableHeightGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.etHeight = etHeight;
    this.etSpan = etSpan;
    this.etTonnage = etTonnage;
    this.etVariableHeight = etVariableHeight;
    this.guideVerticalMiddle = guideVerticalMiddle;
    this.tvHeightLabel = tvHeightLabel;
    this.tvSpanLabel = tvSpanLabel;
    this.tvTonnageLabel = tvTonnageLabel;
    this.tvVariableHeightLabel = tvVariableHeightLabel;
    this.variableHeightGroup = variableHeightGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GantryCranePublishExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GantryCranePublishExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gantry_crane_publish_extra_view, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GantryCranePublishExtraViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so after a break it names the first absent
    // view. With eleven checks in sequence, a layout missing both etSpan and tvSpanLabel reports
    // only etSpan, because the search stops at the first failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etSpan;
      EditText etSpan = ViewBindings.findChildViewById(rootView, id);
      if (etSpan == null) {
        break missingId;
      }

      id = R.id.etTonnage;
      EditText etTonnage = ViewBindings.findChildViewById(rootView, id);
      if (etTonnage == null) {
        break missingId;
      }

      id = R.id.etVariableHeight;
      EditText etVariableHeight = ViewBindings.findChildViewById(rootView, id);
      if (etVariableHeight == null) {
        break missingId;
      }

      id = R.id.guideVerticalMiddle;
      Guideline guideVerticalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalMiddle == null) {
        break missingId;
      }

      id = R.id.tvHeightLabel;
      TextView tvHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightLabel == null) {
        break missingId;
      }

      id = R.id.tvSpanLabel;
      TextView tvSpanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanLabel == null) {
        break missingId;
      }

      id = R.id.tvTonnageLabel;
      TextView tvTonnageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTonnageLabel == null) {
        break missingId;
      }

      id = R.id.tvVariableHeightLabel;
      TextView tvVariableHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariableHeightLabel == null) {
        break missingId;
      }

      id = R.id.variableHeightGroup;
      Group variableHeightGroup = ViewBindings.findChildViewById(rootView, id);
      if (variableHeightGroup == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded, so every field of the new
      // binding is non-null.
      return new GantryCranePublishExtraViewBinding((ConstraintLayout) rootView, divider, etHeight,
          etSpan, etTonnage, etVariableHeight, guideVerticalMiddle, tvHeightLabel, tvSpanLabel,
          tvTonnageLabel, tvVariableHeightLabel, variableHeightGroup);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
