/*
 * Binds the input_vcode_layout layout, whose only bound view is its root LinearLayout. bind
 * performs no child lookup, so getRoot() and vcodeGroup are the same object. inflate creates the
 * layout and passes its root to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class InputVcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vcodeGroup;

  private InputVcodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vcodeGroup) {
    this.rootView = rootView;
    this.vcodeGroup = vcodeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputVcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputVcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_vcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputVcodeLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so null is rejected
    // explicitly, with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The group is the root itself, so a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout vcodeGroup = (LinearLayout) rootView;

    return new InputVcodeLayoutBinding((LinearLayout) rootView, vcodeGroup);
  }
}
