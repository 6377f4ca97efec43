/*
 * Binds the friend_dialog_comments_selected layout: a LinearLayout root holding four TextViews for
 * cancel, copy, reply and report. Either inflate overload inflates the layout detached and hands
 * the root to bind, which resolves the four children by ID in a fixed order. A binding is built
 * only when all four exist. A missing one ends in a NullPointerException that names it.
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

public final class FriendDialogCommentsSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView reportBtn;

  /**
   * Private; only bind calls it, once every reference is known to be non-null.
   */
  private FriendDialogCommentsSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView copyBtn, @NonNull TextView replyBtn,
      @NonNull TextView reportBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.copyBtn = copyBtn;
    this.replyBtn = replyBtn;
    this.reportBtn = reportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendDialogCommentsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendDialogCommentsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout. Attaching is done
    // separately, and only when the flag is true.
    View root = inflater.inflate(R.layout.friend_dialog_comments_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendDialogCommentsSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. With both copy_btn
      // and report_btn absent, only copy_btn is named, because the block is left at the first
      // failure.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FriendDialogCommentsSelectedBinding((LinearLayout) rootView, cancelBtn, copyBtn,
          replyBtn, reportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
