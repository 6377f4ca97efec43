/*
 * Wraps the hot_recruitment_item_view layout, a ConstraintLayout with an ImageView iv_go and three
 * TextViews: tv_city, tv_label and tv_work_type. Inflate parses the layout and hands the root to
 * bind, which looks up the four ids in a fixed order. It builds the binding only when all four are
 * present; otherwise it throws, naming the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HotRecruitmentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so the only way to get an instance is through bind, which never passes null.
   */
  private HotRecruitmentItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull TextView tvCity, @NonNull TextView tvLabel, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.tvCity = tvCity;
    this.tvLabel = tvLabel;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.hot_recruitment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecruitmentItemViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Order matters for the message: with both tv_city and tv_label absent, id still holds tv_city
    // when the break fires, so only tv_city is reported.
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new HotRecruitmentItemViewBinding((ConstraintLayout) rootView, ivGo, tvCity, tvLabel,
          tvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
