/*
 * Gives typed access to the action_sheet_item_view layout. inflate builds the tree and bind finds
 * its single text view by id, throwing instead of returning a binding with a null field.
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

public final class ActionSheetItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mActionName;

  /**
   * Only bind calls this constructor, so mActionName is always a view that was found.
   */
  private ActionSheetItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mActionName) {
    this.rootView = rootView;
    this.mActionName = mActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView below, not by the inflater, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.action_sheet_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so reaching the throw means mActionName was not found under
    // rootView.
    missingId: {
      id = R.id.mActionName;
      TextView mActionName = ViewBindings.findChildViewById(rootView, id);
      if (mActionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActionSheetItemViewBinding((LinearLayout) rootView, mActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
