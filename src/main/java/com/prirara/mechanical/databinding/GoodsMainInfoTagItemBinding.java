/*
 * Binds the goods_main_info_tag_item layout, a LinearLayout root holding one TextView for a tag's
 * label, through the usual inflate-then-bind path. bind throws if tag_name is absent under the
 * root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * 主营商品标签。
 */
public final class GoodsMainInfoTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagName;

  private GoodsMainInfoTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsMainInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsMainInfoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root, which bind casts to
    // LinearLayout. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_main_info_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsMainInfoTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, so the tag text view must sit below the root
      // element rather than be the root itself.
      TextView tagName = ViewBindings.findChildViewById(rootView, R.id.tag_name);
      if (tagName == null) {
        id = R.id.tag_name;
        break missingId;
      }

      return new GoodsMainInfoTagItemBinding((LinearLayout) rootView, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
