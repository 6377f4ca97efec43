/*
 * Gives typed access to the four views of the common_data_list_recommend_header layout, whose root
 * is a ConstraintLayout. inflate creates the tree and defers to bind. bind resolves hint,
 * recommend_text, recommend_text_layout and sub_hint by id and constructs the binding only after
 * all four are found, so no field is ever null. A missing child makes bind throw an exception that
 * names it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CommonDataListRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView recommendText;

  /**
   * A second ConstraintLayout found by id below the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout recommendTextLayout;

  @NonNull
  public final TextView subHint;

  /**
   * Private, so bind creates every instance after its checks pass.
   */
  private CommonDataListRecommendHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull TextView recommendText,
      @NonNull ConstraintLayout recommendTextLayout, @NonNull TextView subHint) {
    this.rootView = rootView;
    this.hint = hint;
    this.recommendText = recommendText;
    this.recommendTextLayout = recommendTextLayout;
    this.subHint = subHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataListRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataListRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the header's root instead of the parent, while a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.common_data_list_recommend_header, parent, false);
    // When attaching, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up hint, recommend_text, recommend_text_layout and sub_hint in that order. The first one
   * missing is the one reported, even if later ones are missing too.
   */
  @NonNull
  public static CommonDataListRecommendHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failing id.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recommend_text_layout;
      ConstraintLayout recommendTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTextLayout == null) {
        break missingId;
      }

      id = R.id.sub_hint;
      TextView subHint = ViewBindings.findChildViewById(rootView, id);
      if (subHint == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the header layout's top element has that
      // type.
      return new CommonDataListRecommendHeaderBinding((ConstraintLayout) rootView, hint,
          recommendText, recommendTextLayout, subHint);
    }
    // The message uses the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
