/*
 * Gives typed access to the views of the choose_common_drawer layout: a LinearLayout root holding
 * two RecyclerViews and a status bar spacer view. Both inflate overloads end in bind, which finds
 * each required child by id and builds the binding only when all three are present. Otherwise it
 * throws with the missing id's resource name. The fields are final and set once in the private
 * constructor, so an instance stays tied to the single view tree it was bound to.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseCommonDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view. bind casts rootView itself instead of searching for
   * a child, so llRoot and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View statusBarSpace;

  private ChooseCommonDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond, @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCommonDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCommonDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The inflater then returns the inflated view rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.choose_common_drawer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCommonDrawerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // rootView must be a LinearLayout. Any other root fails here with ClassCastException before
      // any child lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new ChooseCommonDrawerBinding((LinearLayout) rootView, llRoot, rvFirst, rvSecond,
          statusBarSpace);
    }
    // Only a break reaches this point, and id holds the lookup that failed. For example, if
    // rv_first exists but rv_second does not, id is R.id.rv_second and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
