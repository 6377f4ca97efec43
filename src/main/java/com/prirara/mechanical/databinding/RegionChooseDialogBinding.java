/*
 * Ties the views of the region_choose_dialog layout to fields. These are two image views, a
 * MagicIndicator, a LinearLayout, a RecyclerView and a text view. inflate builds the tree and
 * passes its root to bind, which finds each id in order and throws for the first that is absent.
 * Unlike most layouts here, the root is a FrameLayout, and getRoot and the cast in bind both
 * depend on that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RegionChooseDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView img;

  /**
   * A view from the MagicIndicator library, found by id like the platform views.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearAddress;

  private RegionChooseDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView img, @NonNull MagicIndicator indicator, @NonNull LinearLayout llMask,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClearAddress) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.img = img;
    this.indicator = indicator;
    this.llMask = llMask;
    this.recyclerView = recyclerView;
    this.tvClearAddress = tvClearAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.region_choose_dialog, parent, false);
    // Attaching is done by hand, and a true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close_btn, img, indicator, ll_mask, recycler_view and
    // tv_clear_address. The first null breaks out of this block, so only the earliest missing id
    // appears in the error.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A view with this id but a different class throws ClassCastException at this assignment.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear_address;
      TextView tvClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAddress == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RegionChooseDialogBinding((FrameLayout) rootView, closeBtn, img, indicator, llMask,
          recyclerView, tvClearAddress);
    }
    // The id that failed is still stored in id and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
