/*
 * Wraps the hour_minite_picker layout: a ConstraintLayout holding a TextView colon and two
 * WheelPicker views from the aigestudio wheelpicker library, hour_picker and minute_picker. The
 * inflate overloads parse the layout and delegate to bind. Bind checks the three ids in order and
 * returns a binding only when all of them resolve, so callers can use hourPicker and minutePicker
 * without null checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirara.mechanical.R;

public final class HourMinitePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colon;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  private HourMinitePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colon,
      @NonNull WheelPicker hourPicker, @NonNull WheelPicker minutePicker) {
    this.rootView = rootView;
    this.colon = colon;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourMinitePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourMinitePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the returned root is the layout's own ConstraintLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.hour_minite_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourMinitePickerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      // hour_picker and minute_picker share the WheelPicker type, so a layout with the two ids
      // swapped still binds, just to the other wheel.
      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new HourMinitePickerBinding((ConstraintLayout) rootView, colon, hourPicker,
          minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
