/*
 * Wraps the search_buy_item layout so callers reach its eleven named child views through final
 * fields instead of looking them up again. Both inflate overloads build the view tree and hand its
 * root to bind, which finds each required child by id and passes them all, with the root, to the
 * private constructor. If a child is absent, bind throws with that child's resource name. The
 * binding keeps only these references, so a separately inflated tree needs its own bind call.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;

public final class SearchBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivTypeTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  private SearchBuyItemBinding(@NonNull RelativeLayout rootView, @NonNull DialButton btnDial,
      @NonNull TextView datetime, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivTypeTag, @NonNull LinearLayout llTitle, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull ImageView mRentSellImage, @NonNull TextView mTitle,
      @NonNull TextView tvCity, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.datetime = datetime;
    this.flTopContainer = flTopContainer;
    this.ivTypeTag = ivTypeTag;
    this.llTitle = llTitle;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. A non-null
    // parent still shapes the root's layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.search_buy_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBuyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. For example, if btnDial and datetime are found but fl_top_container is not, id holds
    // R.id.fl_top_container and the remaining lookups never run.
    missingId: {
      id = R.id.btnDial;
      // The lookup searches beneath rootView and returns null when no view has the id, which is
      // the signal every check below relies on.
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_type_tag;
      ImageView ivTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      id = R.id.mItemLay;
      LinearLayout mItemLay = ViewBindings.findChildViewById(rootView, id);
      if (mItemLay == null) {
        break missingId;
      }

      id = R.id.mRentSellImage;
      ImageView mRentSellImage = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellImage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views.
      return new SearchBuyItemBinding((RelativeLayout) rootView, btnDial, datetime, flTopContainer,
          ivTypeTag, llTitle, mIsVideo, mItemLay, mRentSellImage, mTitle, tvCity, tvDistance);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
