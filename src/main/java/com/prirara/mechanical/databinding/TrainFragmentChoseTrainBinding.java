/*
 * Binds the train_fragment_chose_train layout to typed references. inflate builds the view tree,
 * then bind finds the banner, coordinatorLayout and mAppBarLayout children by ID and passes them,
 * with the LinearLayout root, to the private constructor. The result is one holder whose final
 * fields are resolved once, so callers read views without further lookups. bind fails at the first
 * of the three IDs it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.youth.banner.Banner;

public final class TrainFragmentChoseTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  private TrainFragmentChoseTrainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout mAppBarLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.mAppBarLayout = mAppBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentChoseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentChoseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root comes back rather than
    // parent. A given parent only supplies layout params, and attaching happens by hand below.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.train_fragment_chose_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentChoseTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new TrainFragmentChoseTrainBinding((LinearLayout) rootView, banner, coordinatorLayout,
          mAppBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
