/*
 * Binds the dialog_simple_worktype layout: a ConstraintLayout root holding a banner ImageView, the
 * rvWorktype RecyclerView, a topSpace view and a title TextView. inflate inflates the layout and
 * passes the root to bind. bind resolves the four children in order and builds the binding only
 * when all are present. The title's ID constant comes from the camera library's R class, not the
 * app's own.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DialogSimpleWorktypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvWorktype;

  /**
   * Declared as a plain View, so the lookup accepts any widget type that has the top_space ID.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleWorktypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rvWorktype, @NonNull View topSpace,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rvWorktype = rvWorktype;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleWorktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleWorktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent-appropriate layout params. The root is
    // attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple_worktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleWorktypeBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_worktype;
      RecyclerView rvWorktype = ViewBindings.findChildViewById(rootView, id);
      if (rvWorktype == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The ID is read from com.cjt2325.cameralibrary.R, so the title is found only if the
      // layout's view carries the ID value that class defines. If not, the error below names that
      // resource.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogSimpleWorktypeBinding((ConstraintLayout) rootView, ivBanner, rvWorktype,
          topSpace, tvTitle);
    }
    // id still holds whichever of the four IDs failed its lookup, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
