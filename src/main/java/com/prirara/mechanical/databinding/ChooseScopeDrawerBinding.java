/*
 * Binds the choose_scope_drawer layout to typed view references. inflate loads the layout and
 * hands its root to bind, which looks up six child views by id and wraps them, with the root, in a
 * holder of final fields. The root is exposed twice, through getRoot and through llRoot, so both
 * refer to the same ConstraintLayout. A missing child stops binding with a NullPointerException
 * naming that view's resource, so a caller either gets every field set or gets no binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseScopeDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView tvSelected;

  private ChooseScopeDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llRv, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond, @NonNull View statusBarSpace, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llRoot = llRoot;
    this.llRv = llRv;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.statusBarSpace = statusBarSpace;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseScopeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseScopeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params for the new root; adding it
    // happens below and only when asked. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.choose_scope_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseScopeDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root gets no id lookup. This cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ChooseScopeDrawerBinding((ConstraintLayout) rootView, btnSubmit, llRoot, llRv,
          rvFirst, rvSecond, statusBarSpace, tvSelected);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // btn_submit is found but ll_rv is not, the message names ll_rv, and rv_first and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
