/*
 * Binds privacy_phone_setting_layout, whose root is a LinearLayout, to a RecyclerView, two
 * TextViews and the root itself. inflate parses the layout and hands the root to bind. bind checks
 * rv, tvHint and tvPrivacyNumLabel in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PrivacyPhoneSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root under another name; bind casts it rather than looking it up, so no id check covers
   * it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacyNumLabel;

  private PrivacyPhoneSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rv, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacyNumLabel) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvPrivacyNumLabel = tvPrivacyNumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the flag.
    View root = inflater.inflate(R.layout.privacy_phone_setting_layout, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumLabel;
      TextView tvPrivacyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumLabel == null) {
        break missingId;
      }

      return new PrivacyPhoneSettingLayoutBinding((LinearLayout) rootView, llRoot, rv, tvHint,
          tvPrivacyNumLabel);
    }
    // id still holds the failed lookup; for example, it holds tvHint's id when rv was found and
    // tvHint was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
