/*
 * Binds the label_tag_item_view layout, a LinearLayout root holding one required TextView, and
 * fails with a NullPointerException naming mLabelText if that view is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * Instances come only from bind, so mLabelText is always a resolved child of the root.
 */
public final class LabelTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLabelText;

  private LabelTagItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mLabelText) {
    this.rootView = rootView;
    this.mLabelText = mLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the item root. It is attached manually only when
    // attachToParent is true, which then requires a parent.
    View root = inflater.inflate(R.layout.label_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelTagItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id equal to R.id.mLabelText.
    missingId: {
      id = R.id.mLabelText;
      TextView mLabelText = ViewBindings.findChildViewById(rootView, id);
      if (mLabelText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LabelTagItemViewBinding((LinearLayout) rootView, mLabelText);
    }
    // Gives a message such as "Missing required view with ID: <package>:id/mLabelText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
