/*
 * Binds the views of the chose_model_activity layout to typed final fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up eight views under the root in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first absent id. The fields
 * are set once in the private constructor and never change.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.SideBar;

public final class ChoseModelActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final SideBar mSideBar;

  @NonNull
  public final TextView mSlideText;

  @NonNull
  public final StickyHeaderLayout mStickyLayout;

  @NonNull
  public final CheckedTextView mUnlimited;

  @NonNull
  public final ImageView mUnlimitedImage;

  @NonNull
  public final RelativeLayout mUnlimitedLay;

  /**
   * Called only from bind, after every lookup returned non-null, which is what upholds the NonNull
   * marks on the fields.
   */
  private ChoseModelActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mDataList,
      @NonNull HeadView mHeadView, @NonNull SideBar mSideBar, @NonNull TextView mSlideText,
      @NonNull StickyHeaderLayout mStickyLayout, @NonNull CheckedTextView mUnlimited,
      @NonNull ImageView mUnlimitedImage, @NonNull RelativeLayout mUnlimitedLay) {
    this.rootView = rootView;
    this.mDataList = mDataList;
    this.mHeadView = mHeadView;
    this.mSideBar = mSideBar;
    this.mSlideText = mSlideText;
    this.mStickyLayout = mStickyLayout;
    this.mUnlimited = mUnlimited;
    this.mUnlimitedImage = mUnlimitedImage;
    this.mUnlimitedLay = mUnlimitedLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view in this call, so the returned root is this layout's own
    // root; the parent, when given, still supplies its layout parameters. The addView call below
    // does the attaching, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.chose_model_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseModelActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the failing one: a
    // layout lacking mHeadView leaves id equal to R.id.mHeadView and skips the six later lookups.
    missingId: {
      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      SideBar mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mSlideText;
      TextView mSlideText = ViewBindings.findChildViewById(rootView, id);
      if (mSlideText == null) {
        break missingId;
      }

      id = R.id.mStickyLayout;
      StickyHeaderLayout mStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStickyLayout == null) {
        break missingId;
      }

      id = R.id.mUnlimited;
      CheckedTextView mUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (mUnlimited == null) {
        break missingId;
      }

      id = R.id.mUnlimitedImage;
      ImageView mUnlimitedImage = ViewBindings.findChildViewById(rootView, id);
      if (mUnlimitedImage == null) {
        break missingId;
      }

      id = R.id.mUnlimitedLay;
      RelativeLayout mUnlimitedLay = ViewBindings.findChildViewById(rootView, id);
      if (mUnlimitedLay == null) {
        break missingId;
      }

      return new ChoseModelActivityBinding((LinearLayout) rootView, mDataList, mHeadView, mSideBar,
          mSlideText, mStickyLayout, mUnlimited, mUnlimitedImage, mUnlimitedLay);
    }
    // Reached only through a break; the resource name, of the form package:id/entry, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
