/*
 * Binds the root of a findjob_list_card_empty tree and three required children: a Button, an
 * ImageView and a TextView. inflate creates the tree and passes it to bind. bind checks
 * btnPublish, ivEmpty and tvHint in that order and throws, naming the first one missing, or else
 * builds the binding through the private constructor.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FindjobListCardEmptyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is its only caller, and bind passes only views it has checked to be non-null.
   */
  private FindjobListCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull ImageView ivEmpty, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.ivEmpty = ivEmpty;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobListCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FindjobListCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root rather than
    // the parent; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.findjob_list_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobListCardEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Example: if btnPublish is found but ivEmpty is absent, the block exits with id set to
    // ivEmpty's id, and tvHint is never looked up.
    missingId: {
      id = R.id.btnPublish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another class fails this cast only after
      // all three children were found.
      return new FindjobListCardEmptyBinding((ConstraintLayout) rootView, btnPublish, ivEmpty,
          tvHint);
    }
    // id holds the first missing child's value; getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
