/*
 * Binds the views of the data_list_drawer_filter_view layout to typed final fields, so callers can
 * reach them without their own lookups. Callers either call an inflate overload, which inflates
 * the layout and hands its root to bind, or call bind directly on a view tree they already hold.
 * bind looks up all 25 child ids in a fixed order, stops at the first one it cannot find, and
 * throws a NullPointerException that names it. So a binding object exists only when every field is
 * non-null. The root must be a RelativeLayout, because bind casts it without a check.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class DataListDrawerFilterViewBinding implements ViewBinding {
  /**
   * Holds the view that bind received, kept private and exposed only through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView distanceSubTitle;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final RecyclerView listDistance;

  @NonNull
  public final LinearLayout mBottomLay;

  /**
   * One of three RangeSeekBar fields; the binding only holds them and sets no range or listener,
   * so any setup falls to the caller.
   */
  @NonNull
  public final RangeSeekBar mFactoryHourBar;

  @NonNull
  public final CheckBox mIntegrity;

  @NonNull
  public final LinearLayout mModelLay;

  /**
   * Typed as the app's NonScrollGridView, so the view under mModelList must be that class or a
   * subclass; the generic lookup's result is cast on assignment, and a mismatch fails there with
   * ClassCastException.
   */
  @NonNull
  public final NonScrollGridView mModelList;

  @NonNull
  public final LinearLayout mPriceLay;

  @NonNull
  public final RangeSeekBar mPriceRangeBar;

  @NonNull
  public final TagFlowLayout mPriceTagLayout;

  @NonNull
  public final TextView mPriceText;

  @NonNull
  public final TextView mPriceUnit;

  @NonNull
  public final CheckBox mRealName;

  @NonNull
  public final TextView mRest;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final RangeSeekBar mUseHourBar;

  @NonNull
  public final TextView mUseHourText;

  @NonNull
  public final LinearLayout mUseTimeLay;

  @NonNull
  public final LinearLayout mYearLay;

  @NonNull
  public final TextView mYearText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references as given, without checking them again.
   */
  private DataListDrawerFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout distanceLayout, @NonNull TextView distanceSubTitle,
      @NonNull TextView distanceTitle, @NonNull RecyclerView listDistance,
      @NonNull LinearLayout mBottomLay, @NonNull RangeSeekBar mFactoryHourBar,
      @NonNull CheckBox mIntegrity, @NonNull LinearLayout mModelLay,
      @NonNull NonScrollGridView mModelList, @NonNull LinearLayout mPriceLay,
      @NonNull RangeSeekBar mPriceRangeBar, @NonNull TagFlowLayout mPriceTagLayout,
      @NonNull TextView mPriceText, @NonNull TextView mPriceUnit, @NonNull CheckBox mRealName,
      @NonNull TextView mRest, @NonNull TextView mSure, @NonNull RangeSeekBar mUseHourBar,
      @NonNull TextView mUseHourText, @NonNull LinearLayout mUseTimeLay,
      @NonNull LinearLayout mYearLay, @NonNull TextView mYearText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.distanceSubTitle = distanceSubTitle;
    this.distanceTitle = distanceTitle;
    this.listDistance = listDistance;
    this.mBottomLay = mBottomLay;
    this.mFactoryHourBar = mFactoryHourBar;
    this.mIntegrity = mIntegrity;
    this.mModelLay = mModelLay;
    this.mModelList = mModelList;
    this.mPriceLay = mPriceLay;
    this.mPriceRangeBar = mPriceRangeBar;
    this.mPriceTagLayout = mPriceTagLayout;
    this.mPriceText = mPriceText;
    this.mPriceUnit = mPriceUnit;
    this.mRealName = mRealName;
    this.mRest = mRest;
    this.mSure = mSure;
    this.mUseHourBar = mUseHourBar;
    this.mUseHourText = mUseHourText;
    this.mUseTimeLay = mUseTimeLay;
    this.mYearLay = mYearLay;
    this.mYearText = mYearText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Returns the very view bind received, with ViewBinding's View return type narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not resolve the layout_ attributes of the root
   * against any container; the caller attaches the returned root itself.
   */
  @NonNull
  public static DataListDrawerFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build layout params and never lets the inflater attach; it then adds the
   * root itself when attachToParent is true, so a true flag with a null parent throws at addView.
   */
  @NonNull
  public static DataListDrawerFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.data_list_drawer_filter_view, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root carries layout params built from parent; addView
      // appends it as the last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding, or throws if one is absent;
   * it is also the entry point for a tree inflated elsewhere.
   */
  @NonNull
  public static DataListDrawerFilterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id being
    // searched; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.distance_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches, which is what each check tests.
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_sub_title;
      TextView distanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceSubTitle == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.list_distance;
      RecyclerView listDistance = ViewBindings.findChildViewById(rootView, id);
      if (listDistance == null) {
        break missingId;
      }

      id = R.id.mBottomLay;
      LinearLayout mBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLay == null) {
        break missingId;
      }

      id = R.id.mFactoryHourBar;
      RangeSeekBar mFactoryHourBar = ViewBindings.findChildViewById(rootView, id);
      if (mFactoryHourBar == null) {
        break missingId;
      }

      id = R.id.mIntegrity;
      CheckBox mIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (mIntegrity == null) {
        break missingId;
      }

      id = R.id.mModelLay;
      LinearLayout mModelLay = ViewBindings.findChildViewById(rootView, id);
      if (mModelLay == null) {
        break missingId;
      }

      id = R.id.mModelList;
      NonScrollGridView mModelList = ViewBindings.findChildViewById(rootView, id);
      if (mModelList == null) {
        break missingId;
      }

      id = R.id.mPriceLay;
      LinearLayout mPriceLay = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLay == null) {
        break missingId;
      }

      // Order affects only which id is reported: if both mPriceRangeBar and mSure are absent, this
      // check fires first, the message names mPriceRangeBar, and the later lookups never run.
      id = R.id.mPriceRangeBar;
      RangeSeekBar mPriceRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (mPriceRangeBar == null) {
        break missingId;
      }

      id = R.id.mPriceTagLayout;
      TagFlowLayout mPriceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTagLayout == null) {
        break missingId;
      }

      id = R.id.mPriceText;
      TextView mPriceText = ViewBindings.findChildViewById(rootView, id);
      if (mPriceText == null) {
        break missingId;
      }

      id = R.id.mPriceUnit;
      TextView mPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mPriceUnit == null) {
        break missingId;
      }

      id = R.id.mRealName;
      CheckBox mRealName = ViewBindings.findChildViewById(rootView, id);
      if (mRealName == null) {
        break missingId;
      }

      id = R.id.mRest;
      TextView mRest = ViewBindings.findChildViewById(rootView, id);
      if (mRest == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mUseHourBar;
      RangeSeekBar mUseHourBar = ViewBindings.findChildViewById(rootView, id);
      if (mUseHourBar == null) {
        break missingId;
      }

      id = R.id.mUseHourText;
      TextView mUseHourText = ViewBindings.findChildViewById(rootView, id);
      if (mUseHourText == null) {
        break missingId;
      }

      id = R.id.mUseTimeLay;
      LinearLayout mUseTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (mUseTimeLay == null) {
        break missingId;
      }

      id = R.id.mYearLay;
      LinearLayout mYearLay = ViewBindings.findChildViewById(rootView, id);
      if (mYearLay == null) {
        break missingId;
      }

      id = R.id.mYearText;
      TextView mYearText = ViewBindings.findChildViewById(rootView, id);
      if (mYearText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // This unchecked cast requires the layout root to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after every lookup has passed.
      return new DataListDrawerFilterViewBinding((RelativeLayout) rootView, distanceLayout,
          distanceSubTitle, distanceTitle, listDistance, mBottomLay, mFactoryHourBar, mIntegrity,
          mModelLay, mModelList, mPriceLay, mPriceRangeBar, mPriceTagLayout, mPriceText, mPriceUnit,
          mRealName, mRest, mSure, mUseHourBar, mUseHourText, mUseTimeLay, mYearLay, mYearText,
          text1, text2, text3);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing
    // distance_title yields a name ending in id/distance_title; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
