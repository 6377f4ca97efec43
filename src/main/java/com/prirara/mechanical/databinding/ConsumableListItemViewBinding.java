/*
 * Wraps an inflated list-item layout so that its fourteen views can be reached as typed fields
 * instead of through repeated findViewById calls. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view they have
 * already inflated. bind either builds an object with every reference filled or throws, so no
 * field is null once an instance exists. The instance keeps only these view references and holds
 * no other state.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed a lookup or is the root itself.
 */
public final class ConsumableListItemViewBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as mItemLay, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView location;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RelativeLayout mImageLay;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final LinearLayout mLabelsLay;

  @NonNull
  public final TextView mOriginalPrice;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final TextView newShelves;

  @NonNull
  public final TextView nickname;

  /**
   * Stores the references unchanged; bind has already found each of them, so the constructor does
   * no checking of its own.
   */
  private ConsumableListItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView location, @NonNull CardView mCardView, @NonNull ImageView mImage,
      @NonNull RelativeLayout mImageLay, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull LinearLayout mLabelsLay,
      @NonNull TextView mOriginalPrice, @NonNull TextView mPrice, @NonNull TextView mTitle,
      @NonNull ConstraintLayout memberLayout, @NonNull TextView newShelves,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.location = location;
    this.mCardView = mCardView;
    this.mImage = mImage;
    this.mImageLay = mImageLay;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mOriginalPrice = mOriginalPrice;
    this.mPrice = mPrice;
    this.mTitle = mTitle;
    this.memberLayout = memberLayout;
    this.newShelves = newShelves;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the result is not attached
   * anywhere.
   */
  @NonNull
  public static ConsumableListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumableListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params built from it, while false stops the inflater
    // from attaching; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.consumable_list_item_view, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. The first absent view ends the
   * search, and its resource name, such as "com.prirara.mechanical:id/avatar", goes into the
   * exception. Reordering the checks changes which id is reported when several are missing.
   */
  @NonNull
  public static ConsumableListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mImageLay;
      RelativeLayout mImageLay = ViewBindings.findChildViewById(rootView, id);
      if (mImageLay == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      // mItemLay is the root view itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mItemLay = (LinearLayout) rootView;

      id = R.id.mLabelsLay;
      LinearLayout mLabelsLay = ViewBindings.findChildViewById(rootView, id);
      if (mLabelsLay == null) {
        break missingId;
      }

      id = R.id.mOriginalPrice;
      TextView mOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPrice == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.member_layout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.new_shelves;
      TextView newShelves = ViewBindings.findChildViewById(rootView, id);
      if (newShelves == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new ConsumableListItemViewBinding((LinearLayout) rootView, avatar, location, mCardView,
          mImage, mImageLay, mIsVideo, mItemLay, mLabelsLay, mOriginalPrice, mPrice, mTitle,
          memberLayout, newShelves, nickname);
    }
    // id still holds the value set just before the failing lookup; for example, if the first eight
    // lookups succeed and mPrice's does not, id equals R.id.mPrice and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
