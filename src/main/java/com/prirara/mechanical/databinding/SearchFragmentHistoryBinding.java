/*
 * Binds the search_fragment_history layout, exposing its two labels, the trash icon, the label row
 * and two TagView lists as final fields. The inflate overloads create the tree and delegate to
 * bind, which resolves the six children in a fixed order. bind stops at the first absent child and
 * throws an exception naming it. Otherwise it builds the binding around the ConstraintLayout root,
 * which getRoot returns.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;

public final class SearchFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotSearchLabel;

  @NonNull
  public final ImageView moveTrash;

  @NonNull
  public final TextView searchHistoryLabel;

  @NonNull
  public final RelativeLayout searchHistoryLabelLayout;

  @NonNull
  public final TagView searchHistoryList;

  @NonNull
  public final TagView searchHotList;

  private SearchFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotSearchLabel, @NonNull ImageView moveTrash,
      @NonNull TextView searchHistoryLabel, @NonNull RelativeLayout searchHistoryLabelLayout,
      @NonNull TagView searchHistoryList, @NonNull TagView searchHotList) {
    this.rootView = rootView;
    this.hotSearchLabel = hotSearchLabel;
    this.moveTrash = moveTrash;
    this.searchHistoryLabel = searchHistoryLabel;
    this.searchHistoryLabelLayout = searchHistoryLabelLayout;
    this.searchHistoryList = searchHistoryList;
    this.searchHotList = searchHotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent, so bind receives the
    // right view. Attaching, if requested, follows below.
    View root = inflater.inflate(R.layout.search_fragment_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check that fails breaks out of this block with id still set to the view just sought.
    // The code after the block therefore reports exactly the first missing child. If
    // hot_search_label exists but move_trash does not, the message names move_trash.
    missingId: {
      id = R.id.hot_search_label;
      // A null result means no view with this id exists below rootView.
      TextView hotSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchLabel == null) {
        break missingId;
      }

      id = R.id.move_trash;
      ImageView moveTrash = ViewBindings.findChildViewById(rootView, id);
      if (moveTrash == null) {
        break missingId;
      }

      id = R.id.search_history_label;
      TextView searchHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabel == null) {
        break missingId;
      }

      id = R.id.search_history_label_layout;
      RelativeLayout searchHistoryLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabelLayout == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      TagView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.search_hot_list;
      TagView searchHotList = ViewBindings.findChildViewById(rootView, id);
      if (searchHotList == null) {
        break missingId;
      }

      // Only reached once all six children were found. The cast fails if the root is not a
      // ConstraintLayout.
      return new SearchFragmentHistoryBinding((ConstraintLayout) rootView, hotSearchLabel,
          moveTrash, searchHistoryLabel, searchHistoryLabelLayout, searchHistoryList,
          searchHotList);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
