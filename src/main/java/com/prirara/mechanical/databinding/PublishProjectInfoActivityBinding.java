/*
 * Gives typed, final access to the seven required child views of the publish_project_info_activity
 * layout, whose root is a RelativeLayout: a HeadView, a publish Button, a PublishBottomInfoView, a
 * PublishChoseMediaResourcesView, a title EditText and two title TextViews. The inflate overloads
 * inflate the layout and hand its root to bind, which finds each id in a fixed order and
 * constructs the binding only if none is missing, throwing a NullPointerException that names the
 * first missing id otherwise.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;

public final class PublishProjectInfoActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  /**
   * An EditText, unlike the TextView fields; like them it is never null once the binding exists.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titlePoint;

  private PublishProjectInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadView mHeadView, @NonNull Button mPublish,
      @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia, @NonNull EditText title,
      @NonNull TextView titleLabel, @NonNull TextView titlePoint) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.title = title;
    this.titleLabel = titleLabel;
    this.titlePoint = titlePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishProjectInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishProjectInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; attaching,
    // when asked for, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_project_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishProjectInfoActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The first null lookup leaves the block: if mHeadView through title are found but title_label
    // is not, id is R.id.title_label and title_point is never looked up.
    missingId: {
      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mPublishBottomInfo;
      PublishBottomInfoView mPublishBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishBottomInfo == null) {
        break missingId;
      }

      id = R.id.mPublishChoseMedia;
      PublishChoseMediaResourcesView mPublishChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mPublishChoseMedia == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_point;
      TextView titlePoint = ViewBindings.findChildViewById(rootView, id);
      if (titlePoint == null) {
        break missingId;
      }

      // Only reached with all seven views found; the cast fails with ClassCastException for a root
      // that is not a RelativeLayout.
      return new PublishProjectInfoActivityBinding((RelativeLayout) rootView, mHeadView, mPublish,
          mPublishBottomInfo, mPublishChoseMedia, title, titleLabel, titlePoint);
    }
    // getResourceName converts the int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
