/*
 * Keeps typed references to the title text, content text and tag flow list of the
 * description-with-tags layout, whose root is a LinearLayout. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds each child by id in a fixed order and returns
 * one instance whose fields cannot be reassigned. bind can also be called on a root inflated
 * elsewhere, as long as that root is a LinearLayout containing all three ids.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DetailDesTagInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDesContent;

  @NonNull
  public final TextView mDesTitle;

  @NonNull
  public final TagFlowLayout mTagList;

  private DetailDesTagInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDesContent, @NonNull TextView mDesTitle,
      @NonNull TagFlowLayout mTagList) {
    this.rootView = rootView;
    this.mDesContent = mDesContent;
    this.mDesTitle = mDesTitle;
    this.mTagList = mTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDesTagInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDesTagInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so adding happens only in the branch below.
    View root = inflater.inflate(R.layout.detail_des_tag_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDesTagInfoViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view that was
    // not found. For example, if content is found but the title is absent, id is R.id.mDesTitle
    // when control reaches the throw.
    missingId: {
      id = R.id.mDesContent;
      TextView mDesContent = ViewBindings.findChildViewById(rootView, id);
      if (mDesContent == null) {
        break missingId;
      }

      id = R.id.mDesTitle;
      TextView mDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (mDesTitle == null) {
        break missingId;
      }

      id = R.id.mTagList;
      TagFlowLayout mTagList = ViewBindings.findChildViewById(rootView, id);
      if (mTagList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException after all three children were found.
      return new DetailDesTagInfoViewBinding((LinearLayout) rootView, mDesContent, mDesTitle,
          mTagList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
