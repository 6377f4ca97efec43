/*
 * Binds the buy_top_activity layout, whose one required child is an included block that is wrapped
 * by BaseTopLayoutBinding and exposed as includeTop. Inflating goes through bind, which throws if
 * the include is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class BuyTopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTopLayoutBinding includeTop;

  private BuyTopActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTopLayoutBinding includeTop) {
    this.rootView = rootView;
    this.includeTop = includeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buy_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTopActivityBinding bind(@NonNull View rootView) {
    BaseTopLayoutBinding includeTop;
    {
      int id = R.id.include_top;
      // The include is found as a plain View and handed to BaseTopLayoutBinding.bind, which builds
      // the nested binding from it.
      View includeTopView = ViewBindings.findChildViewById(rootView, id);
      if (includeTopView == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
      }
      includeTop = BaseTopLayoutBinding.bind(includeTopView);
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new BuyTopActivityBinding((ConstraintLayout) rootView, includeTop);
  }
}
