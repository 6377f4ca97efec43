/*
 * Wraps the sec_rent_sell_item layout in a typed holder. inflate builds the view tree from that
 * layout and hands its root to bind, which finds nine required child views by id and stores them
 * in public final fields. An instance is only created by bind, after every lookup has returned a
 * view, so each field is non-null once an object exists. If any child is absent, bind throws
 * instead of returning a partial binding, and the layout root must be a LinearLayout or the cast
 * in bind fails.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.MyPublishOperationView;

public final class SecRentSellItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final PreSufTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private SecRentSellItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivCover,
      @NonNull ImageView mIsVideo, @NonNull MyPublishOperationView operationView,
      @NonNull TextView tvCity, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull PreSufTextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.mIsVideo = mIsVideo;
    this.operationView = operationView;
    this.tvCity = tvCity;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecRentSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new tree stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecRentSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own top view, not
    // the parent, while a given parent still supplies layout params; attaching is then done by
    // hand, so attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.sec_rent_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecRentSellItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the constructor call and falls through to the throw, with id still holding the
    // id just looked up; e.g. if both tvCity and tvTitle are absent, lookups stop at tvCity and
    // only that id is reported.
    missingId: {
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PreSufTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SecRentSellItemBinding((LinearLayout) rootView, flTopContainer, ivCover, mIsVideo,
          operationView, tvCity, tvDatetime, tvDesc, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the String
    // may share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
