/*
 * Binds the second_hand_list_item_view layout. inflate builds the tree from that layout and bind
 * fills thirteen public fields: twelve come from required child lookups by id, and mItemLay is the
 * root itself. An instance is built only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing id. The root therefore has to be a LinearLayout,
 * both for getRoot() and for mItemLay.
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

public final class SecondHandListItemViewBinding implements ViewBinding {
  /**
   * Holds the same object as mItemLay, since bind passes the one root view for both.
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

  /**
   * The same instance as rootView, so changes made through mItemLay or getRoot() act on one view.
   */
  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final LinearLayout mLabelsLay;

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
   * rootView and mItemLay receive the same object from bind; only bind calls this constructor.
   */
  private SecondHandListItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView location, @NonNull CardView mCardView, @NonNull ImageView mImage,
      @NonNull RelativeLayout mImageLay, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull LinearLayout mLabelsLay, @NonNull TextView mPrice,
      @NonNull TextView mTitle, @NonNull ConstraintLayout memberLayout,
      @NonNull TextView newShelves, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.location = location;
    this.mCardView = mCardView;
    this.mImage = mImage;
    this.mImageLay = mImageLay;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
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

  @NonNull
  public static SecondHandListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a standalone tree with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the item's own top view; attaching is done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.second_hand_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, skipping mItemLay; the first null ends the block, e.g. a layout
    // lacking avatar and nickname reports avatar.
    missingId: {
      id = R.id.avatar;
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

      // Taken by casting the root instead of by a lookup, so it cannot be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mItemLay = (LinearLayout) rootView;

      id = R.id.mLabelsLay;
      LinearLayout mLabelsLay = ViewBindings.findChildViewById(rootView, id);
      if (mLabelsLay == null) {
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
      // Must be a ConstraintLayout in the layout, or the assignment throws ClassCastException
      // rather than breaking out as missing.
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

      // Reached only when all twelve lookups found their views; rootView is passed twice, once as
      // the root and once as mItemLay.
      return new SecondHandListItemViewBinding((LinearLayout) rootView, avatar, location, mCardView,
          mImage, mImageLay, mIsVideo, mItemLay, mLabelsLay, mPrice, mTitle, memberLayout,
          newShelves, nickname);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
