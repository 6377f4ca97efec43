/*
 * Binds the choose_drawer_common_item layout, a FrameLayout root with one name TextView, to a
 * typed field. Either inflate overload creates the tree and passes it to bind. bind returns a
 * binding when the tv_name child is found and throws NullPointerException naming that id when it
 * is not.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseDrawerCommonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ChooseDrawerCommonItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDrawerCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDrawerCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item itself. Attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.choose_drawer_common_item, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDrawerCommonItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast is unchecked until now. A root that is not a FrameLayout throws
      // ClassCastException.
      return new ChooseDrawerCommonItemBinding((FrameLayout) rootView, tvName);
    }
    // Only the tv_name lookup can fail, so id is always R.id.tv_name at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
