/*
 * Binds the views of the like-and-reply screen. inflate builds the common_like_reply_activity
 * layout and passes its root to bind, which looks up the list, the header and the refresh
 * container by ID, in that order. bind returns them together with the LinearLayout root. If a view
 * is missing, bind stops at the first absent ID and throws NullPointerException naming that ID's
 * resource.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonLikeReplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  private CommonLikeReplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDataList, @NonNull HeadView mHeadView,
      @NonNull SmartRefreshLayout mRefreshView) {
    this.rootView = rootView;
    this.mDataList = mDataList;
    this.mHeadView = mHeadView;
    this.mRefreshView = mRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLikeReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLikeReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters from parent
    // without adding it. Attaching is done below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.common_like_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLikeReplyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id still holds the
    // view that was not found and the message gives its full resource name.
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

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      // All three views were found, so every public field is non-null; the cast needs the layout's
      // root to be a LinearLayout.
      return new CommonLikeReplyActivityBinding((LinearLayout) rootView, mDataList, mHeadView,
          mRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
