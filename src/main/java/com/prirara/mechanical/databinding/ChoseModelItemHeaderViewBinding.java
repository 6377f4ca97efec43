/*
 * Binds the mHeaderName text view of the chose_model_item_header_view layout. The inflate methods
 * inflate the layout and pass the root to bind, which builds the object only when that view is
 * found under a LinearLayout root.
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

public final class ChoseModelItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHeaderName;

  private ChoseModelItemHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mHeaderName) {
    this.rootView = rootView;
    this.mHeaderName = mHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseModelItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseModelItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent; the returned
    // binding wraps this layout's own root either way.
    View root = inflater.inflate(R.layout.chose_model_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseModelItemHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only come from the one lookup, so the thrown message names mHeaderName.
    missingId: {
      id = R.id.mHeaderName;
      TextView mHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ChoseModelItemHeaderViewBinding((LinearLayout) rootView, mHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
