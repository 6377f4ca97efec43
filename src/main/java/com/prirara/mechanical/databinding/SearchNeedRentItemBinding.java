/*
 * Wraps the search_need_rent_item layout so its eleven named children are reachable as final
 * fields under a RelativeLayout root. It mirrors the buy item binding in structure, but its last
 * child is tv_rent_day rather than a city field. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves every child in order, throws with the name of the first one
 * missing, and otherwise builds the binding. The instance holds only references into the tree it
 * was bound to.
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

public final class SearchNeedRentItemBinding implements ViewBinding {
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
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRentDay;

  private SearchNeedRentItemBinding(@NonNull RelativeLayout rootView, @NonNull DialButton btnDial,
      @NonNull TextView datetime, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivTypeTag, @NonNull LinearLayout llTitle, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull ImageView mRentSellImage, @NonNull TextView mTitle,
      @NonNull TextView tvDistance, @NonNull TextView tvRentDay) {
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
    this.tvDistance = tvDistance;
    this.tvRentDay = tvRentDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNeedRentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNeedRentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which is the view bind
    // must get. Any requested attaching happens right after.
    View root = inflater.inflate(R.layout.search_need_rent_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is invoked on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNeedRentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so when a null result breaks out of the block,
    // id identifies the missing view. If everything through mTitle is present but tv_distance is
    // absent, id is R.id.tv_distance and tv_rent_day is never sought.
    missingId: {
      id = R.id.btnDial;
      // Returns null when no view beneath rootView has this id, and the following check turns that
      // into a break.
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_rent_day;
      // Last required child. Only after it is found can the binding be built.
      TextView tvRentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDay == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new SearchNeedRentItemBinding((RelativeLayout) rootView, btnDial, datetime,
          flTopContainer, ivTypeTag, llTitle, mIsVideo, mItemLay, mRentSellImage, mTitle,
          tvDistance, tvRentDay);
    }
    // Resolves the id of the failed lookup to its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
