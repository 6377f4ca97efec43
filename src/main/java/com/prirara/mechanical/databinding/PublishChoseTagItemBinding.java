/*
 * Binds the publish_chose_tag_item layout, whose root is a single TextView, so the binding's root
 * and its one field are the same view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class PublishChoseTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTagName;

  private PublishChoseTagItemBinding(@NonNull TextView rootView, @NonNull TextView mTagName) {
    this.rootView = rootView;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishChoseTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishChoseTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_chose_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishChoseTagItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only failures are a null rootView, caught here, and a
    // root that is not a TextView, which the cast below rejects with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mTagName is rootView itself, so changing its text changes the root.
    TextView mTagName = (TextView) rootView;

    return new PublishChoseTagItemBinding((TextView) rootView, mTagName);
  }
}
