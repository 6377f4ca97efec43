/*
 * Ties the two text views of the refresh_entry_view layout to fields. inflate builds the tree and
 * passes its root to bind, which finds tvEntry and then tvHint and throws for the first one that
 * is absent, so each binding holds both.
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

import com.prirara.mechanical.R;

public final class RefreshEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvHint;

  private RefreshEntryViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEntry,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvEntry = tvEntry;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root, which bind needs. Attaching
    // happens just after this.
    View root = inflater.inflate(R.layout.refresh_entry_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshEntryViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. If both views are missing, only tvEntry is
    // reported, because it is checked first.
    missingId: {
      id = R.id.tvEntry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RefreshEntryViewBinding((ConstraintLayout) rootView, tvEntry, tvHint);
    }
    // Uses the id left over from the failed lookup to build a readable view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
