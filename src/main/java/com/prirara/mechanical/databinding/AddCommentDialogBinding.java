/*
 * Binds the add_comment_dialog layout to typed fields: a submit button, a comment input, a close
 * icon, a rating bar and two text views under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which looks up the six ids in declaration order. bind returns a binding only if all
 * six are found. Otherwise it throws, naming the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

import per.wsj.library.AndRatingBar;

public final class AddCommentDialogBinding implements ViewBinding {
  /**
   * getRoot returns this. It holds the root view cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind assigns the view under rating_bar to this type, so a view of another type there fails
   * with a ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvRatingHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. Each instance comes from bind after all six lookups succeed.
   */
  private AddCommentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etComment, @NonNull ImageView ivClose, @NonNull AndRatingBar ratingBar,
      @NonNull TextView tvRatingHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.tvRatingHint = tvRatingHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The view is attached below instead, so bind is handed the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.add_comment_dialog, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing view is reported. For example, if both iv_close and tv_title are
    // absent, the break after iv_close skips the rest and the message names iv_close.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_rating_hint;
      TextView tvRatingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws a ClassCastException.
      return new AddCommentDialogBinding((ConstraintLayout) rootView, btnSubmit, etComment, ivClose,
          ratingBar, tvRatingHint, tvTitle);
    }
    // Looks up the resource name for the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
