/*
 * Binds the views of the user_activity_my_equipment_add layout, including two app-specific custom
 * views, to typed final fields. The inflate overloads create the tree and delegate to bind, which
 * resolves eight ids in order and builds the instance only if all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;

public final class UserActivityMyEquipmentAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout, and the cast in bind enforces that only
   * after the eight lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mDescHint;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final EditText mInputDescription;

  @NonNull
  public final EditText mInputMachineName;

  @NonNull
  public final TextView mMachineName;

  @NonNull
  public final Button mPublish;

  /**
   * These two custom views are located like any other view by id; the declared class is checked
   * only by the assignment cast in bind.
   */
  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final PublishTopInfoView mPublishTopInfo;

  /**
   * Stores its arguments and does nothing else; it is reachable only from bind.
   */
  private UserActivityMyEquipmentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mDescHint, @NonNull HeadView mHeadView,
      @NonNull EditText mInputDescription, @NonNull EditText mInputMachineName,
      @NonNull TextView mMachineName, @NonNull Button mPublish,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia,
      @NonNull PublishTopInfoView mPublishTopInfo) {
    this.rootView = rootView;
    this.mDescHint = mDescHint;
    this.mHeadView = mHeadView;
    this.mInputDescription = mInputDescription;
    this.mInputMachineName = mInputMachineName;
    this.mMachineName = mMachineName;
    this.mPublish = mPublish;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.mPublishTopInfo = mPublishTopInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyEquipmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyEquipmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root itself is returned for bind. It is attached
    // manually next, and only on request.
    View root = inflater.inflate(R.layout.user_activity_my_equipment_add, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyEquipmentAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this block only by break, on the first null lookup, or by the return at its
    // end.
    missingId: {
      id = R.id.mDescHint;
      TextView mDescHint = ViewBindings.findChildViewById(rootView, id);
      if (mDescHint == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputDescription;
      EditText mInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (mInputDescription == null) {
        break missingId;
      }

      id = R.id.mInputMachineName;
      EditText mInputMachineName = ViewBindings.findChildViewById(rootView, id);
      if (mInputMachineName == null) {
        break missingId;
      }

      id = R.id.mMachineName;
      TextView mMachineName = ViewBindings.findChildViewById(rootView, id);
      if (mMachineName == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mPublishChoseMedia;
      PublishChoseMediaResourcesView mPublishChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mPublishChoseMedia == null) {
        break missingId;
      }

      id = R.id.mPublishTopInfo;
      PublishTopInfoView mPublishTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTopInfo == null) {
        break missingId;
      }

      return new UserActivityMyEquipmentAddBinding((RelativeLayout) rootView, mDescHint, mHeadView,
          mInputDescription, mInputMachineName, mMachineName, mPublish, mPublishChoseMedia,
          mPublishTopInfo);
    }
    // id is the last one assigned before the break. For example, if mInputMachineName is absent,
    // the message ends with ":id/mInputMachineName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
