/*
 * Wraps an inflated layout in an object that holds its RelativeLayout root and three required
 * child views as final fields. Both inflate overloads end in bind, which looks up each child under
 * the root and calls the private constructor only after all three are found, so a returned binding
 * holds no null view.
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

public final class UserFragmentIntegrityAuthUnusableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipLabel1;

  private UserFragmentIntegrityAuthUnusableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vipBg, @NonNull ImageView vipIcon, @NonNull TextView vipLabel1) {
    this.rootView = rootView;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.vipLabel1 = vipLabel1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentIntegrityAuthUnusableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentIntegrityAuthUnusableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, since parent is passed
    // only for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_integrity_auth_unusable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentIntegrityAuthUnusableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the view not found, e.g. vip_icon missing
    // makes the message name vip_icon.
    missingId: {
      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_label_1;
      TextView vipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel1 == null) {
        break missingId;
      }

      // A top-level element other than RelativeLayout fails this cast with ClassCastException.
      return new UserFragmentIntegrityAuthUnusableBinding((RelativeLayout) rootView, vipBg, vipIcon,
          vipLabel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
