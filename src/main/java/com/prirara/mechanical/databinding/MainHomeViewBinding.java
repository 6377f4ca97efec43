/*
 * Holds typed references to the views of the main_home_view layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds all 22 required child views by id and only then builds an instance through the
 * private constructor. The binding keeps nothing but these final references, so each instance
 * stays tied to the one view tree it was built from. Callers place getRoot() into a container and
 * then set up the public views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.prirara.mechanical.widget.NonScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Each public field's type matches the view class the layout is expected to declare. A lookup that
 * finds a view of another class fails with a ClassCastException inside bind rather than later at
 * the point of use.
 */
public final class MainHomeViewBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the passed root to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTopBgView;

  @NonNull
  public final ConstraintLayout homeTopLayout;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final NonScrollGridView mFunctionList;

  @NonNull
  public final NonScrollGridView mHotList;

  @NonNull
  public final MarqueeView mMarqueeView;

  @NonNull
  public final ImageView mNewsLetterImage;

  @NonNull
  public final RelativeLayout mNewsLetterLay;

  @NonNull
  public final TextView mNewsLetterMore;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View mNewsLine;

  @NonNull
  public final LinearLayout mPartSecondChange;

  @NonNull
  public final TextView mPartSecondFindMore;

  @NonNull
  public final ImageView mPartSecondIcon;

  @NonNull
  public final NonScrollGridView mPartSecondList;

  @NonNull
  public final TabLayout mPartSecondTabLayout;

  @NonNull
  public final ViewPager mPartSecondTopViewPager;

  @NonNull
  public final LinearLayout mRentSellChange;

  @NonNull
  public final TextView mRentSellFindMore;

  @NonNull
  public final ImageView mRentSellIcon;

  @NonNull
  public final NonScrollListView mRentSellList;

  @NonNull
  public final TabLayout mRentSellTabLayout;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The references are stored as given, in the same alphabetical-by-id order
   * that bind looks them up.
   */
  private MainHomeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeTopBgView,
      @NonNull ConstraintLayout homeTopLayout, @NonNull Banner mBanner,
      @NonNull NonScrollGridView mFunctionList, @NonNull NonScrollGridView mHotList,
      @NonNull MarqueeView mMarqueeView, @NonNull ImageView mNewsLetterImage,
      @NonNull RelativeLayout mNewsLetterLay, @NonNull TextView mNewsLetterMore,
      @NonNull View mNewsLine, @NonNull LinearLayout mPartSecondChange,
      @NonNull TextView mPartSecondFindMore, @NonNull ImageView mPartSecondIcon,
      @NonNull NonScrollGridView mPartSecondList, @NonNull TabLayout mPartSecondTabLayout,
      @NonNull ViewPager mPartSecondTopViewPager, @NonNull LinearLayout mRentSellChange,
      @NonNull TextView mRentSellFindMore, @NonNull ImageView mRentSellIcon,
      @NonNull NonScrollListView mRentSellList, @NonNull TabLayout mRentSellTabLayout,
      @NonNull RecyclerView rvFunction) {
    this.rootView = rootView;
    this.homeTopBgView = homeTopBgView;
    this.homeTopLayout = homeTopLayout;
    this.mBanner = mBanner;
    this.mFunctionList = mFunctionList;
    this.mHotList = mHotList;
    this.mMarqueeView = mMarqueeView;
    this.mNewsLetterImage = mNewsLetterImage;
    this.mNewsLetterLay = mNewsLetterLay;
    this.mNewsLetterMore = mNewsLetterMore;
    this.mNewsLine = mNewsLine;
    this.mPartSecondChange = mPartSecondChange;
    this.mPartSecondFindMore = mPartSecondFindMore;
    this.mPartSecondIcon = mPartSecondIcon;
    this.mPartSecondList = mPartSecondList;
    this.mPartSecondTabLayout = mPartSecondTabLayout;
    this.mPartSecondTopViewPager = mPartSecondTopViewPager;
    this.mRentSellChange = mRentSellChange;
    this.mRentSellFindMore = mRentSellFindMore;
    this.mRentSellIcon = mRentSellIcon;
    this.mRentSellList = mRentSellList;
    this.mRentSellTabLayout = mRentSellTabLayout;
    this.rvFunction = rvFunction;
  }

  /**
   * Returns the same root view on every call. This is the view a caller attaches to a window or
   * container to show everything the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not applied until
   * the caller adds the root to a container.
   */
  @NonNull
  public static MainHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // suited to parent. It also returns the layout's own root rather than parent, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.main_home_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any tree holding this layout, not only one made by inflate. Lookups run in the
   * alphabetical order of the ids, and the first id not found is the one reported in the thrown
   * NullPointerException.
   */
  @NonNull
  public static MainHomeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id holding exactly the
    // id that was not found. For example, if mBanner is absent, the block is left after two
    // successful lookups with id equal to R.id.mBanner.
    missingId: {
      id = R.id.home_top_bg_view;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has the id.
      ImageView homeTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBgView == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      ConstraintLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mFunctionList;
      NonScrollGridView mFunctionList = ViewBindings.findChildViewById(rootView, id);
      if (mFunctionList == null) {
        break missingId;
      }

      id = R.id.mHotList;
      NonScrollGridView mHotList = ViewBindings.findChildViewById(rootView, id);
      if (mHotList == null) {
        break missingId;
      }

      id = R.id.mMarqueeView;
      MarqueeView mMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (mMarqueeView == null) {
        break missingId;
      }

      id = R.id.mNewsLetterImage;
      ImageView mNewsLetterImage = ViewBindings.findChildViewById(rootView, id);
      if (mNewsLetterImage == null) {
        break missingId;
      }

      id = R.id.mNewsLetterLay;
      RelativeLayout mNewsLetterLay = ViewBindings.findChildViewById(rootView, id);
      if (mNewsLetterLay == null) {
        break missingId;
      }

      id = R.id.mNewsLetterMore;
      TextView mNewsLetterMore = ViewBindings.findChildViewById(rootView, id);
      if (mNewsLetterMore == null) {
        break missingId;
      }

      id = R.id.mNewsLine;
      View mNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (mNewsLine == null) {
        break missingId;
      }

      id = R.id.mPartSecondChange;
      LinearLayout mPartSecondChange = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondChange == null) {
        break missingId;
      }

      id = R.id.mPartSecondFindMore;
      TextView mPartSecondFindMore = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondFindMore == null) {
        break missingId;
      }

      id = R.id.mPartSecondIcon;
      ImageView mPartSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondIcon == null) {
        break missingId;
      }

      id = R.id.mPartSecondList;
      NonScrollGridView mPartSecondList = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondList == null) {
        break missingId;
      }

      id = R.id.mPartSecondTabLayout;
      TabLayout mPartSecondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondTabLayout == null) {
        break missingId;
      }

      // The ViewPager is only located here; adapters and the TabLayout link are not set up by the
      // binding.
      id = R.id.mPartSecondTopViewPager;
      ViewPager mPartSecondTopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mPartSecondTopViewPager == null) {
        break missingId;
      }

      id = R.id.mRentSellChange;
      LinearLayout mRentSellChange = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellChange == null) {
        break missingId;
      }

      id = R.id.mRentSellFindMore;
      TextView mRentSellFindMore = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellFindMore == null) {
        break missingId;
      }

      id = R.id.mRentSellIcon;
      ImageView mRentSellIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellIcon == null) {
        break missingId;
      }

      id = R.id.mRentSellList;
      NonScrollListView mRentSellList = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellList == null) {
        break missingId;
      }

      id = R.id.mRentSellTabLayout;
      TabLayout mRentSellTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellTabLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a missing rvFunction is reported only when all 21 earlier ids
      // were found.
      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout.
      return new MainHomeViewBinding((LinearLayout) rootView, homeTopBgView, homeTopLayout, mBanner,
          mFunctionList, mHotList, mMarqueeView, mNewsLetterImage, mNewsLetterLay, mNewsLetterMore,
          mNewsLine, mPartSecondChange, mPartSecondFindMore, mPartSecondIcon, mPartSecondList,
          mPartSecondTabLayout, mPartSecondTopViewPager, mRentSellChange, mRentSellFindMore,
          mRentSellIcon, mRentSellList, mRentSellTabLayout, rvFunction);
    }
    // getResourceName turns the int id into the package:type/name form, such as
    // com.prirara.mechanical:id/mBanner, so the message names the missing view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
