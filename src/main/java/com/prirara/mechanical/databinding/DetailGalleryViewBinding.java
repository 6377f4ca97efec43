/*
 * Binds the media gallery layout under a ConstraintLayout root: a ViewPager, text views for a
 * detail number and a pager indicator, and a RecyclerView. bind looks up the pager and the two
 * texts, then takes mTopLay from the root itself, then finds the list. A missing child makes it
 * throw with that child's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirara.mechanical.R;

public final class DetailGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager imageVideoPager;

  @NonNull
  public final TextView mDetailNumber;

  @NonNull
  public final TextView mPagerIndicator;

  /**
   * The same object as rootView, not a separate child, so changes made through mTopLay also apply
   * to getRoot().
   */
  @NonNull
  public final ConstraintLayout mTopLay;

  @NonNull
  public final RecyclerView rvGallery;

  private DetailGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager imageVideoPager, @NonNull TextView mDetailNumber,
      @NonNull TextView mPagerIndicator, @NonNull ConstraintLayout mTopLay,
      @NonNull RecyclerView rvGallery) {
    this.rootView = rootView;
    this.imageVideoPager = imageVideoPager;
    this.mDetailNumber = mDetailNumber;
    this.mPagerIndicator = mPagerIndicator;
    this.mTopLay = mTopLay;
    this.rvGallery = rvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached explicitly below if requested.
    View root = inflater.inflate(R.layout.detail_gallery_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailGalleryViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run pager, detail number, indicator, then list. id is set before each search, so the
    // first absent one is what the throw reports.
    missingId: {
      id = R.id.image_video_pager;
      ViewPager imageVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoPager == null) {
        break missingId;
      }

      id = R.id.mDetailNumber;
      TextView mDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (mDetailNumber == null) {
        break missingId;
      }

      id = R.id.mPagerIndicator;
      TextView mPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mPagerIndicator == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused, and id still holds R.id.mPagerIndicator. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before rv_gallery
      // is checked.
      ConstraintLayout mTopLay = (ConstraintLayout) rootView;

      id = R.id.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // rootView and mTopLay are passed as the same instance, so getRoot() and mTopLay return one
      // object.
      return new DetailGalleryViewBinding((ConstraintLayout) rootView, imageVideoPager,
          mDetailNumber, mPagerIndicator, mTopLay, rvGallery);
    }
    // Reached only after a break, with id naming the failed lookup, which getResourceName makes
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
