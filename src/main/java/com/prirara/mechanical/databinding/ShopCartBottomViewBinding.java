/*
 * Binds the cart's bottom area, a FrameLayout whose one bound child is a ViewStub; the stub's
 * content stays uninflated until a caller inflates the stub. inflate creates the layout, and bind
 * finds the stub by id or throws naming it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopCartBottomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Still refers to the stub after the stub is inflated. A ViewStub can be inflated only once, and
   * a second inflate call throws IllegalStateException.
   */
  @NonNull
  public final ViewStub viewStubEdit;

  private ShopCartBottomViewBinding(@NonNull FrameLayout rootView, @NonNull ViewStub viewStubEdit) {
    this.rootView = rootView;
    this.viewStubEdit = viewStubEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_cart_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartBottomViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The stub must still be in the hierarchy when bind runs, because an inflated ViewStub
      // removes itself and this lookup would no longer return it.
      id = R.id.view_stub_edit;
      ViewStub viewStubEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEdit == null) {
        break missingId;
      }

      return new ShopCartBottomViewBinding((FrameLayout) rootView, viewStubEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
