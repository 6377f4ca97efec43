/*
 * Wraps the about_sz_activity layout so callers get its root and six child views as typed final
 * fields instead of looking each one up. A caller starts at inflate, which builds the view tree
 * and hands its root to bind, or calls bind directly on a view already inflated from that layout.
 * bind looks up each child by id in a fixed order and creates an instance only when every view is
 * found, so an instance never holds a null view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class AboutSzActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView copyright1;

  @NonNull
  public final TextView copyright2;

  @NonNull
  public final TextView description;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView logo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each argument has
   * already passed its null check.
   */
  private AboutSzActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView copyright1, @NonNull TextView copyright2, @NonNull TextView description,
      @NonNull HeadView headView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.appName = appName;
    this.copyright1 = copyright1;
    this.copyright2 = copyright2;
    this.description = description;
    this.headView = headView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches with addView below. This way bind gets
    // the layout's own root, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.about_sz_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSzActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.copyright_1;
      TextView copyright1 = ViewBindings.findChildViewById(rootView, id);
      if (copyright1 == null) {
        break missingId;
      }

      id = R.id.copyright_2;
      TextView copyright2 = ViewBindings.findChildViewById(rootView, id);
      if (copyright2 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new AboutSzActivityBinding((ConstraintLayout) rootView, appName, copyright1,
          copyright2, description, headView, logo);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
