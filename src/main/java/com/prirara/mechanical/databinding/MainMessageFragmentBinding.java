/*
 * Binds the main_message_fragment layout: a LinearLayout root holding an ImageView, a Button, a
 * RelativeLayout, a SmartRefreshLayout and a RecyclerView. inflate creates the tree, and bind
 * resolves all five ids in alphabetical order, throwing on the first one absent. A returned
 * instance therefore never carries a null view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final RecyclerView mConversationList;

  @NonNull
  public final Button mOpen;

  @NonNull
  public final RelativeLayout mPushLay;

  /**
   * This is a SmartRefreshLayout from the com.scwang library. bind finds it by id like any other
   * view, so it may sit anywhere below the root.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * The constructor is private and only reached from bind, after every lookup has returned
   * non-null.
   */
  private MainMessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClose,
      @NonNull RecyclerView mConversationList, @NonNull Button mOpen,
      @NonNull RelativeLayout mPushLay, @NonNull SmartRefreshLayout mRefreshView) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mConversationList = mConversationList;
    this.mOpen = mOpen;
    this.mPushLay = mPushLay;
    this.mRefreshView = mRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are ignored until the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the inflated root rather than parent.
    // Adding to parent is done separately, and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.main_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so leaving the block by break keeps the id of the view
    // that could not be found.
    missingId: {
      id = R.id.mClose;
      ImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mConversationList;
      RecyclerView mConversationList = ViewBindings.findChildViewById(rootView, id);
      if (mConversationList == null) {
        break missingId;
      }

      id = R.id.mOpen;
      Button mOpen = ViewBindings.findChildViewById(rootView, id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mPushLay;
      RelativeLayout mPushLay = ViewBindings.findChildViewById(rootView, id);
      if (mPushLay == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must itself be a LinearLayout for
      // the cast to pass.
      return new MainMessageFragmentBinding((LinearLayout) rootView, mClose, mConversationList,
          mOpen, mPushLay, mRefreshView);
    }
    // The resource name, such as com.prirara.mechanical:id/mClose, makes the exception message
    // readable where a bare int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
