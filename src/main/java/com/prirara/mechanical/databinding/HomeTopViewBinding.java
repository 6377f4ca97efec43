/*
 * Binds the home_top_view layout: a LinearLayout root holding seven children, among them a
 * MagicIndicator named tab, a LinearLayout for ll_search, a plain View for tab_shadow and four
 * other views. Callers either get a fresh tree from inflate or wrap an existing one with bind,
 * then use the public fields. bind validates the children in declaration order and returns only
 * when all seven are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator tab;

  /**
   * The field is declared as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View tabShadow;

  @NonNull
  public final TextView tvHotkey;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRegion;

  private HomeTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabMore,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator tab, @NonNull View tabShadow,
      @NonNull TextView tvHotkey, @NonNull TextView tvPublish, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ivTabMore = ivTabMore;
    this.llSearch = llSearch;
    this.tab = tab;
    this.tabShadow = tabShadow;
    this.tvHotkey = tvHotkey;
    this.tvPublish = tvPublish;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_tab_more;
      ImageView ivTabMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMore == null) {
        break missingId;
      }

      // ll_search is typed as LinearLayout, so a view of another class with this ID fails with
      // ClassCastException at the assignment instead of the missing-view exception.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // MagicIndicator comes from the magicindicator library, and the layout must use that class
      // for this ID.
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_shadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      id = R.id.tv_hotkey;
      TextView tvHotkey = ViewBindings.findChildViewById(rootView, id);
      if (tvHotkey == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Every argument here is non-null because each null result broke out of the block above; the
      // LinearLayout cast is the last check.
      return new HomeTopViewBinding((LinearLayout) rootView, ivTabMore, llSearch, tab, tabShadow,
          tvHotkey, tvPublish, tvRegion);
    }
    // For example, a layout lacking both tv_hotkey and tv_region reports only tv_hotkey, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
