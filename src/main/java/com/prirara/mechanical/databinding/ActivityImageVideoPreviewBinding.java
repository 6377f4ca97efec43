/*
 * Binds the activity_image_video_preview layout: a LinearLayout root plus a back button, a title
 * text, a ViewPager and a title bar, each held in a final field. inflate creates the view tree and
 * passes its root to bind. bind checks the four ids in declaration order and either builds the
 * binding or throws an exception that names the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirara.mechanical.R;

public final class ActivityImageVideoPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this. It is typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final ViewPager previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The constructor is private, so every instance comes from bind with four non-null views.
   */
  private ActivityImageVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftBack, @NonNull TextView pictureTitle,
      @NonNull ViewPager previewPager, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done separately so that the
    // returned root is always this layout's view.
    View root = inflater.inflate(R.layout.activity_image_video_preview, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If preview_pager and rl_title are both missing, the break after
    // preview_pager fires first, so only preview_pager appears in the message.
    missingId: {
      id = R.id.left_back;
      ImageButton leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      ViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws a ClassCastException.
      return new ActivityImageVideoPreviewBinding((LinearLayout) rootView, leftBack, pictureTitle,
          previewPager, rlTitle);
    }
    // id still holds the value that failed, and this turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
