/*
 * Binds the findjob_skill_item layout to an input field, a ProjectChoseMediaView, a delete text
 * and a title text under a LinearLayout root. The inflate overloads and bind share one path. Bind
 * finds each of the four children by id in order and throws with the first missing id's resource
 * name; otherwise it builds a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.ProjectChoseMediaView;

public final class FindjobSkillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  /**
   * Assigned from a typed lookup, so the layout's media_view element must be a
   * ProjectChoseMediaView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProjectChoseMediaView mediaView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private FindjobSkillItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull ProjectChoseMediaView mediaView, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.mediaView = mediaView;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.findjob_skill_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobSkillItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error below names the first child not found.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.media_view;
      ProjectChoseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This id is read from the camera library's R class rather than this app's R, so the lookup
      // matches whatever view carries that class's tv_title value.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FindjobSkillItemBinding((LinearLayout) rootView, etTitle, mediaView, tvDelete,
          tvTitle);
    }
    // If tv_title is the missing view, the int from the camera library's class is resolved here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
