/*
 * Binds the api_switcher_item layout, whose ConstraintLayout root holds name and api text views,
 * choose and remove buttons, a remove container and two guidelines. These become one object with
 * seven typed fields. inflate builds the tree and passes it to bind. bind resolves each child by
 * id in field order and throws on the first missing one. Because the guidelines are looked up too,
 * removing either from the layout makes bind fail even if no caller uses them.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ApiSwitcherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView api;

  @NonNull
  public final Button btnChose;

  @NonNull
  public final Button btnRemove;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still bound like any other
   * view with an id, so it is required here.
   */
  @NonNull
  public final Guideline guideApi;

  @NonNull
  public final Guideline guideName;

  @NonNull
  public final TextView name;

  /**
   * Container for the remove action, separate from btnRemove. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout removeLayout;

  private ApiSwitcherItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView api,
      @NonNull Button btnChose, @NonNull Button btnRemove, @NonNull Guideline guideApi,
      @NonNull Guideline guideName, @NonNull TextView name, @NonNull FrameLayout removeLayout) {
    this.rootView = rootView;
    this.api = api;
    this.btnChose = btnChose;
    this.btnRemove = btnRemove;
    this.guideApi = guideApi;
    this.guideName = guideName;
    this.name = name;
    this.removeLayout = removeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only on request, so the returned binding
    // always wraps the ConstraintLayout root.
    View root = inflater.inflate(R.layout.api_switcher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiSwitcherItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order api, btn_chose, btn_remove, guide_api, guide_name, name,
    // remove_layout. This order decides which id is reported when several are missing.
    missingId: {
      id = R.id.api;
      TextView api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      id = R.id.btn_chose;
      Button btnChose = ViewBindings.findChildViewById(rootView, id);
      if (btnChose == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.guide_api;
      Guideline guideApi = ViewBindings.findChildViewById(rootView, id);
      if (guideApi == null) {
        break missingId;
      }

      id = R.id.guide_name;
      Guideline guideName = ViewBindings.findChildViewById(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means the six earlier views were all found.
      id = R.id.remove_layout;
      FrameLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      return new ApiSwitcherItemBinding((ConstraintLayout) rootView, api, btnChose, btnRemove,
          guideApi, guideName, name, removeLayout);
    }
    // For example, if only guide_name is missing, the first four lookups succeed, id is left as
    // R.id.guide_name, and the message names guide_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
