/*
 * Binds the find_job_layout_item_person_info layout, a LinearLayout root holding one button, two
 * ImageViews and four TextViews, to public final fields. inflate creates the view tree and
 * delegates to bind, while bind also serves roots inflated elsewhere. bind checks the seven child
 * ids in declaration order and throws on the first absent one, so a returned binding always has
 * all seven views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FindJobLayoutItemPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.btn_reset in bind; the field name and the layout id differ in spelling,
   * so a text search for one misses the other.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivPersonHead;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonState;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvWorktype;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor itself stores them unchecked.
   */
  private FindJobLayoutItemPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReset, @NonNull ImageView ivPersonHead,
      @NonNull ImageView ivRealnameAuthTag, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonState, @NonNull TextView tvProfile, @NonNull TextView tvWorktype) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivPersonHead = ivPersonHead;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.tvPersonName = tvPersonName;
    this.tvPersonState = tvPersonState;
    this.tvProfile = tvProfile;
    this.tvWorktype = tvWorktype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindJobLayoutItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params, so whoever later
    // adds the root to a container decides its size and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobLayoutItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; attachment, when
    // requested, happens only through the addView call below.
    View root = inflater.inflate(R.layout.find_job_layout_item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobLayoutItemPersonInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // The lookup searches the root's descendants rather than the root itself and returns null
      // when nothing carries this id, which the null check turns into a break.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_person_head;
      ImageView ivPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_state;
      TextView tvPersonState = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonState == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      TextView tvWorktype = ViewBindings.findChildViewById(rootView, id);
      if (tvWorktype == null) {
        break missingId;
      }

      return new FindJobLayoutItemPersonInfoBinding((LinearLayout) rootView, btnReset,
          ivPersonHead, ivRealnameAuthTag, tvPersonName, tvPersonState, tvProfile, tvWorktype);
    }
    // Reached only through a break, since the success path returns inside the block;
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
