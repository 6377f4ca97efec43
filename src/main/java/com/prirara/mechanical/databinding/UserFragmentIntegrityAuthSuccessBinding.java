/*
 * Wraps the user_fragment_integrity_auth_success layout: a RelativeLayout root with three
 * TextViews, a HeadView, a RecyclerView and two ImageViews, exposed as final fields. The inflate
 * overloads create the tree and pass it to bind. bind finds the seven children in a fixed order
 * and constructs the binding only if all are present. Several of its IDs, such as vip_bg and
 * headView, are also looked up by UserFragmentIntegrityAuthNormalBinding. Its list uses rv_equity
 * instead of rv_rights.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserFragmentIntegrityAuthSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView authEquity;

  public final HeadView headView;

  public final RecyclerView rvEquity;

  public final ImageView vipBg;

  public final ImageView vipIcon;

  public final TextView vipLabel1;

  public final TextView vipLabel2;

  private UserFragmentIntegrityAuthSuccessBinding(RelativeLayout rootView, TextView authEquity,
      HeadView headView, RecyclerView rvEquity, ImageView vipBg, ImageView vipIcon,
      TextView vipLabel1, TextView vipLabel2) {
    this.rootView = rootView;
    this.authEquity = authEquity;
    this.headView = headView;
    this.rvEquity = rvEquity;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.vipLabel1 = vipLabel1;
    this.vipLabel2 = vipLabel2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is not attached.
   */
  public static UserFragmentIntegrityAuthSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentIntegrityAuthSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent can supply layout params while the
    // returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.user_fragment_integrity_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentIntegrityAuthSuccessBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. If vip_icon is missing, vip_label_1 and vip_label_2 are
    // never searched and id stays R.id.vip_icon.
    missingId: {
      id = R.id.auth_equity;
      TextView authEquity = ViewBindings.findChildViewById(rootView, id);
      if (authEquity == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_label_1;
      TextView vipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel1 == null) {
        break missingId;
      }

      id = R.id.vip_label_2;
      TextView vipLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new UserFragmentIntegrityAuthSuccessBinding((RelativeLayout) rootView, authEquity,
          headView, rvEquity, vipBg, vipIcon, vipLabel1, vipLabel2);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
