/*
 * Binds the single tag-name text view of one tag item layout under a LinearLayout root. inflate
 * builds the view and hands it to bind, which either returns the pair or throws an exception
 * naming the absent id.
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

public final class DetailDesTagItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTagName;

  private DetailDesTagItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTagName) {
    this.rootView = rootView;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDesTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDesTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_des_tag_item_view, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here rather than by
    // the inflater, which was given false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDesTagItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure message can only name mTagName.
    missingId: {
      id = R.id.mTagName;
      TextView mTagName = ViewBindings.findChildViewById(rootView, id);
      if (mTagName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other class throws ClassCastException
      // even though the child was found.
      return new DetailDesTagItemViewBinding((LinearLayout) rootView, mTagName);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends in
    // id/mTagName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
