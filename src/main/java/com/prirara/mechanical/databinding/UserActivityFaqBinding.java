/*
 * Binds the FAQ screen: a LinearLayout root holding a HeadView and a RecyclerView, found by the
 * ids headView and rv_faq. Both inflate overloads delegate to bind. bind returns a binding only
 * when both views exist; otherwise it throws a NullPointerException carrying the resource name of
 * the missing id.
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

public final class UserActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvFaq;

  private UserActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.headView = headView;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. A later addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Checked only after headView is found, so if both are missing, only headView is reported.
      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      return new UserActivityFaqBinding((LinearLayout) rootView, headView, rvFaq);
    }
    // id holds the failing lookup's resource id, which is turned into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
