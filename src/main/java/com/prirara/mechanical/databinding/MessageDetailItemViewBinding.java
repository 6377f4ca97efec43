/*
 * Binds message_detail_item_view, a LinearLayout root with nine required children, to a holder.
 * The children are five TextViews (mTitle, mTextContent, mTime, mPrice, mDistance), two ImageViews
 * (mImage, mIsVideo), the RelativeLayout mImageLay and the LinearLayout mLabelsLay. inflate builds
 * the tree and calls bind, which resolves every child by id in a fixed order and throws on the
 * first one missing. The holder is created only after all nine lookups succeed, so each public
 * field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MessageDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RelativeLayout mImageLay;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final LinearLayout mLabelsLay;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mTextContent;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  /**
   * Parameters follow the alphabetical order of the ids. Several share a type, so swapping, for
   * example, mPrice and mTime would compile but bind the wrong views.
   */
  private MessageDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDistance, @NonNull ImageView mImage,
      @NonNull RelativeLayout mImageLay, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mLabelsLay, @NonNull TextView mPrice,
      @NonNull TextView mTextContent, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mDistance = mDistance;
    this.mImage = mImage;
    this.mImageLay = mImageLay;
    this.mIsVideo = mIsVideo;
    this.mLabelsLay = mLabelsLay;
    this.mPrice = mPrice;
    this.mTextContent = mTextContent;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind always receives the layout's own root. attachToParent true
    // adds that root to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run alphabetically from mDistance to mTitle. With mImage and mTitle both absent,
      // the break after mImage leaves id at R.id.mImage, so only that id is reported.
      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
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

      id = R.id.mLabelsLay;
      // mLabelsLay has the same LinearLayout type as the root, but it is found by its own id among
      // the root's descendants. It is therefore a different view from the one getRoot returns.
      LinearLayout mLabelsLay = ViewBindings.findChildViewById(rootView, id);
      if (mLabelsLay == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mTextContent;
      TextView mTextContent = ViewBindings.findChildViewById(rootView, id);
      if (mTextContent == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // lookups have passed.
      return new MessageDetailItemViewBinding((LinearLayout) rootView, mDistance, mImage,
          mImageLay, mIsVideo, mLabelsLay, mPrice, mTextContent, mTime, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
