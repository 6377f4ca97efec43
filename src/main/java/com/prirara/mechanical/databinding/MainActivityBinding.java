/*
 * Gives typed, final references to the views of the main_activity layout, so callers can use them
 * without their own lookups. Either inflate overload builds the tree from R.layout.main_activity
 * and passes its root to bind. bind can also be called directly on a tree that is already
 * inflated. bind finds every required view in a fixed order and constructs a binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id. Instances
 * hold nothing but these references, set once by the private constructor.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.MainCheckBox;

public final class MainActivityBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so a root of another type fails with
   * ClassCastException unless an earlier lookup has already failed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLay;

  @NonNull
  public final MainCheckBox mCircleCheck;

  @NonNull
  public final CheckedTextView mCircleCheckText;

  @NonNull
  public final ConstraintLayout mCircleLay;

  @NonNull
  public final FrameLayout mContentView;

  @NonNull
  public final MainCheckBox mHomeCheck;

  @NonNull
  public final CheckedTextView mHomeCheckText;

  @NonNull
  public final ConstraintLayout mHomeLay;

  /**
   * Not found by id: bind assigns the root itself here, so mMain and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout mMain;

  @NonNull
  public final MainCheckBox mMessageCheck;

  @NonNull
  public final CheckedTextView mMessageCheckText;

  @NonNull
  public final ConstraintLayout mMessageLay;

  @NonNull
  public final ImageView mPublish;

  @NonNull
  public final MainCheckBox mUserCheck;

  @NonNull
  public final CheckedTextView mUserCheckText;

  @NonNull
  public final ConstraintLayout mUserLay;

  /**
   * Like view below, this field is typed as plain View, so a view of any class with this id is
   * accepted without a cast failure.
   */
  @NonNull
  public final View messageUnread;

  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it passes each argument only after checking it is
   * non-null.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mBottomLay,
      @NonNull MainCheckBox mCircleCheck, @NonNull CheckedTextView mCircleCheckText,
      @NonNull ConstraintLayout mCircleLay, @NonNull FrameLayout mContentView,
      @NonNull MainCheckBox mHomeCheck, @NonNull CheckedTextView mHomeCheckText,
      @NonNull ConstraintLayout mHomeLay, @NonNull RelativeLayout mMain,
      @NonNull MainCheckBox mMessageCheck, @NonNull CheckedTextView mMessageCheckText,
      @NonNull ConstraintLayout mMessageLay, @NonNull ImageView mPublish,
      @NonNull MainCheckBox mUserCheck, @NonNull CheckedTextView mUserCheckText,
      @NonNull ConstraintLayout mUserLay, @NonNull View messageUnread, @NonNull View view) {
    this.rootView = rootView;
    this.mBottomLay = mBottomLay;
    this.mCircleCheck = mCircleCheck;
    this.mCircleCheckText = mCircleCheckText;
    this.mCircleLay = mCircleLay;
    this.mContentView = mContentView;
    this.mHomeCheck = mHomeCheck;
    this.mHomeCheckText = mHomeCheckText;
    this.mHomeLay = mHomeLay;
    this.mMain = mMain;
    this.mMessageCheck = mMessageCheck;
    this.mMessageCheckText = mMessageCheckText;
    this.mMessageLay = mMessageLay;
    this.mPublish = mPublish;
    this.mUserCheck = mUserCheck;
    this.mUserCheckText = mUserCheckText;
    this.mUserLay = mUserLay;
    this.messageUnread = messageUnread;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true the inflater would return parent rather than the new view, and bind
    // needs the layout's own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a RelativeLayout. Example: if only
   * mHomeLay and mPublish are absent, the first seven lookups succeed and id is left at
   * R.id.mHomeLay. The block is then exited, so the message names mHomeLay and mPublish is never
   * checked.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.mBottomLay;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // generic result is cast to the declared type on assignment, so a view of another class with
      // this id throws ClassCastException here.
      LinearLayout mBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLay == null) {
        break missingId;
      }

      id = R.id.mCircleCheck;
      MainCheckBox mCircleCheck = ViewBindings.findChildViewById(rootView, id);
      if (mCircleCheck == null) {
        break missingId;
      }

      id = R.id.mCircleCheckText;
      CheckedTextView mCircleCheckText = ViewBindings.findChildViewById(rootView, id);
      if (mCircleCheckText == null) {
        break missingId;
      }

      id = R.id.mCircleLay;
      ConstraintLayout mCircleLay = ViewBindings.findChildViewById(rootView, id);
      if (mCircleLay == null) {
        break missingId;
      }

      id = R.id.mContentView;
      FrameLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mHomeCheck;
      MainCheckBox mHomeCheck = ViewBindings.findChildViewById(rootView, id);
      if (mHomeCheck == null) {
        break missingId;
      }

      id = R.id.mHomeCheckText;
      CheckedTextView mHomeCheckText = ViewBindings.findChildViewById(rootView, id);
      if (mHomeCheckText == null) {
        break missingId;
      }

      id = R.id.mHomeLay;
      ConstraintLayout mHomeLay = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLay == null) {
        break missingId;
      }

      // mMain is the root view itself, so it is cast rather than searched, and id is not changed
      // for it.
      RelativeLayout mMain = (RelativeLayout) rootView;

      id = R.id.mMessageCheck;
      MainCheckBox mMessageCheck = ViewBindings.findChildViewById(rootView, id);
      if (mMessageCheck == null) {
        break missingId;
      }

      id = R.id.mMessageCheckText;
      CheckedTextView mMessageCheckText = ViewBindings.findChildViewById(rootView, id);
      if (mMessageCheckText == null) {
        break missingId;
      }

      id = R.id.mMessageLay;
      ConstraintLayout mMessageLay = ViewBindings.findChildViewById(rootView, id);
      if (mMessageLay == null) {
        break missingId;
      }

      id = R.id.mPublish;
      ImageView mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mUserCheck;
      MainCheckBox mUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (mUserCheck == null) {
        break missingId;
      }

      id = R.id.mUserCheckText;
      CheckedTextView mUserCheckText = ViewBindings.findChildViewById(rootView, id);
      if (mUserCheckText == null) {
        break missingId;
      }

      id = R.id.mUserLay;
      ConstraintLayout mUserLay = ViewBindings.findChildViewById(rootView, id);
      if (mUserLay == null) {
        break missingId;
      }

      id = R.id.message_unread;
      View messageUnread = ViewBindings.findChildViewById(rootView, id);
      if (messageUnread == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, as the root and as
      // mMain.
      return new MainActivityBinding((RelativeLayout) rootView, mBottomLay, mCircleCheck,
          mCircleCheckText, mCircleLay, mContentView, mHomeCheck, mHomeCheckText, mHomeLay, mMain,
          mMessageCheck, mMessageCheckText, mMessageLay, mPublish, mUserCheck, mUserCheckText,
          mUserLay, messageUnread, view);
    }
    // Turns the id into its package:id/name form, e.g. "com.prirara.mechanical:id/mPublish", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
