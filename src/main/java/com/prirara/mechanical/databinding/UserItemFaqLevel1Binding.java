/*
 * Binds an item layout's RelativeLayout root, an ImageView and a TextView to final fields, and
 * also exposes the root a second time as level1Layout. Creation runs through inflate into bind.
 * bind resolves the two children and then builds the binding, throwing with the missing id's
 * resource name if either child is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserItemFaqLevel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as rootView. bind assigns the root here, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final RelativeLayout level1Layout;

  @NonNull
  public final TextView title;

  private UserItemFaqLevel1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout level1Layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.level1Layout = level1Layout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFaqLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is returned detached, with no LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFaqLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_faq_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFaqLevel1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the given view, so the root is taken
      // directly instead of looked up. This step does not touch id, and a failure on title still
      // reports title.
      RelativeLayout level1Layout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once for level1Layout and once for rootView. Both casts need a
      // RelativeLayout top element and otherwise throw ClassCastException.
      return new UserItemFaqLevel1Binding((RelativeLayout) rootView, icon, level1Layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
