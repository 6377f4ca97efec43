/*
 * Binds the single ChoseMediaView child, id chose_media, of the publish_recruitment_add_picture
 * layout, whose root is a LinearLayout; inflate passes the inflated root to bind, which throws a
 * NullPointerException naming chose_media if that view is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ChoseMediaView;

public final class PublishRecruitmentAddPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoseMediaView choseMedia;

  private PublishRecruitmentAddPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ChoseMediaView choseMedia) {
    this.rootView = rootView;
    this.choseMedia = choseMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRecruitmentAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRecruitmentAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_recruitment_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRecruitmentAddPictureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chose_media;
      ChoseMediaView choseMedia = ViewBindings.findChildViewById(rootView, id);
      if (choseMedia == null) {
        break missingId;
      }

      // Only reached when chose_media was found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PublishRecruitmentAddPictureBinding((LinearLayout) rootView, choseMedia);
    }
    // With one lookup, id here is always R.id.chose_media, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
