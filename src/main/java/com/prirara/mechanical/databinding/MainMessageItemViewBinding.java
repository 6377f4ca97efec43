/*
 * Binds the main_message_item_view layout: a LinearLayout root containing an EasySwipeMenuLayout,
 * two LinearLayouts with the ids content and right, and several TextViews, an ImageView and a
 * plain View. inflate builds the tree and bind resolves all ten ids in alphabetical order. bind
 * builds the instance only when every view is found, and otherwise throws a NullPointerException
 * naming the first missing id.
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
import com.prirara.mechanical.widget.EasySwipeMenuLayout;

public final class MainMessageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids content and right are used unchanged as field names. R.id.content here comes from
   * com.prirara.mechanical.R, so it is this app's own id and not android.R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView mDelete;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView mMessageContent;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mSetTop;

  /**
   * EasySwipeMenuLayout is the app's own widget class; bind only checks that a view with this id
   * exists and has this type.
   */
  @NonNull
  public final EasySwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final TextView mTime;

  /**
   * mUnRead is typed as a plain View, so only View methods, such as setVisibility, are available
   * on it without a cast.
   */
  @NonNull
  public final View mUnRead;

  @NonNull
  public final LinearLayout right;

  /**
   * The constructor is private and fed only by bind, after each reference has been checked for
   * null.
   */
  private MainMessageItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView mDelete, @NonNull ImageView mImage, @NonNull TextView mMessageContent,
      @NonNull TextView mName, @NonNull TextView mSetTop,
      @NonNull EasySwipeMenuLayout mSwipeMenuLayout, @NonNull TextView mTime,
      @NonNull View mUnRead, @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.content = content;
    this.mDelete = mDelete;
    this.mImage = mImage;
    this.mMessageContent = mMessageContent;
    this.mName = mName;
    this.mSetTop = mSetTop;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.mTime = mTime;
    this.mUnRead = mUnRead;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied until the view is added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind. Attaching happens in
    // the next step only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id set to the id that was not found.
    missingId: {
      id = R.id.content;
      // findChildViewById searches only the views below rootView, so the root's own id is never
      // matched here.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mDelete;
      TextView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMessageContent;
      TextView mMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mMessageContent == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mSetTop;
      TextView mSetTop = ViewBindings.findChildViewById(rootView, id);
      if (mSetTop == null) {
        break missingId;
      }

      id = R.id.mSwipeMenuLayout;
      EasySwipeMenuLayout mSwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUnRead;
      View mUnRead = ViewBindings.findChildViewById(rootView, id);
      if (mUnRead == null) {
        break missingId;
      }

      // right is the last of ten lookups, so its absence is reported only when the other nine were
      // all found.
      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new MainMessageItemViewBinding((LinearLayout) rootView, content, mDelete, mImage,
          mMessageContent, mName, mSetTop, mSwipeMenuLayout, mTime, mUnRead, right);
    }
    // The id is turned into its package:type/name resource name so the exception message
    // identifies the view, for example com.prirara.mechanical:id/right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
