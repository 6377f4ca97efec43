/*
 * Binds the data_list_filter_tag_item layout, a LinearLayout root holding a TextView under
 * tag_name, to a small immutable holder. The inflate overloads inflate the layout and pass its
 * root to bind, which finds the text view or throws a NullPointerException naming tag_name.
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

public final class DataListFilterTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tagName;

  private DataListFilterTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListFilterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListFilterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so bind always receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.data_list_filter_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListFilterTagItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // itemRoot, set just above, is the root view itself, because findChildViewById searches only
    // below the root; itemRoot and getRoot therefore return one LinearLayout.
    int id;
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout, and itemRoot's earlier cast
      // already throws ClassCastException if it is not.
      return new DataListFilterTagItemBinding((LinearLayout) rootView, itemRoot, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
