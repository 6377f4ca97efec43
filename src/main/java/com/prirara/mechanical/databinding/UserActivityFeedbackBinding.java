/*
 * Wraps the view tree inflated from R.layout.user_activity_feedback, whose root is a
 * NestedScrollView, and holds typed references to eight of its child views. Both inflate methods
 * build the tree and pass it to bind. bind resolves each child by id and hands everything to the
 * private constructor, so an instance exists only when every child was found. The fields are
 * final, so the references stay fixed for the binding's lifetime.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.FriendPublishMediaView;

public final class UserActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the layout's top-level
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final FriendPublishMediaView mediaView;

  @NonNull
  public final EditText textContent;

  @NonNull
  public final TextView wordCurrentLength;

  @NonNull
  public final TextView wordMaxLength;

  @NonNull
  public final LinearLayout wordsCounter;

  private UserActivityFeedbackBinding(@NonNull NestedScrollView rootView, @NonNull EditText contact,
      @NonNull TextView contactLabel, @NonNull HeadView headView,
      @NonNull FriendPublishMediaView mediaView, @NonNull EditText textContent,
      @NonNull TextView wordCurrentLength, @NonNull TextView wordMaxLength,
      @NonNull LinearLayout wordsCounter) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.headView = headView;
    this.mediaView = mediaView;
    this.textContent = textContent;
    this.wordCurrentLength = wordCurrentLength;
    this.wordMaxLength = wordMaxLength;
    this.wordsCounter = wordsCounter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached, so the
    // caller is responsible for placing getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Adding happens on the next line, and only on request. If attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child that
    // is absent. For example, if contact and contact_label are found but headView is not, id
    // equals R.id.headView at the throw.
    missingId: {
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.media_view;
      FriendPublishMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.text_content;
      EditText textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.word_current_length;
      TextView wordCurrentLength = ViewBindings.findChildViewById(rootView, id);
      if (wordCurrentLength == null) {
        break missingId;
      }

      id = R.id.word_max_length;
      TextView wordMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (wordMaxLength == null) {
        break missingId;
      }

      id = R.id.words_counter;
      LinearLayout wordsCounter = ViewBindings.findChildViewById(rootView, id);
      if (wordsCounter == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new UserActivityFeedbackBinding((NestedScrollView) rootView, contact, contactLabel,
          headView, mediaView, textContent, wordCurrentLength, wordMaxLength, wordsCounter);
    }
    // Converts the numeric id to its resource name for the exception message. Only the first
    // missing view is named, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
