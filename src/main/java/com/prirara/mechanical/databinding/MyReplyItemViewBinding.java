/*
 * Wraps the my_reply_item_view layout, a LinearLayout root holding one ImageView and four
 * TextViews. inflate builds the view tree and passes its root to bind. bind looks up the five
 * children in order and either returns a filled, immutable holder or throws, naming the first
 * absent ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MyReplyItemViewBinding implements ViewBinding {
  /**
   * The root itself is never searched for; bind only casts it, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child; a view with this ID that is not an ImageView fails at the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mReplyContent;

  @NonNull
  public final TextView mTime;

  private MyReplyItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAvatar,
      @NonNull TextView mContent, @NonNull TextView mName, @NonNull TextView mReplyContent,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mName = mName;
    this.mReplyContent = mReplyContent;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so bind receives it rather than parent. With attachToParent
   * true, parent is required, because addView is called on it directly.
   */
  @NonNull
  public static MyReplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_reply_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReplyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // On any null lookup the block is left with id naming that child, so the error points at the
    // exact missing view.
    missingId: {
      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mReplyContent;
      TextView mReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (mReplyContent == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded. The cast throws ClassCastException if
      // bind was handed a root of another class.
      return new MyReplyItemViewBinding((LinearLayout) rootView, mAvatar, mContent, mName, mReplyContent, mTime);
    }
    // getResourceName gives the "package:id/name" form, so a missing mTime reads as
    // "com.prirara.mechanical:id/mTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
