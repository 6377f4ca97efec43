/*
 * Binds the goods_buy_count_view layout, a LinearLayout root with two ImageViews and an EditText.
 * Both inflate paths end in bind, which resolves all three views by ID and throws if any is
 * absent. The class attaches no listeners and holds no value, so whatever reacts to these views is
 * set up by the caller.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsBuyCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  /**
   * Only the EditText reference is kept; no input filter or text watcher is installed here.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView subBtn;

  private GoodsBuyCountViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull EditText etCount, @NonNull ImageView subBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.etCount = etCount;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBuyCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBuyCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. addView below attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_buy_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBuyCountViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run add_btn, et_count, sub_btn in that order. If, say, add_btn and sub_btn are
    // both missing, the message names add_btn alone.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      ImageView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      return new GoodsBuyCountViewBinding((LinearLayout) rootView, addBtn, etCount, subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
