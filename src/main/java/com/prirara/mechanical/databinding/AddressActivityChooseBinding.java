/*
 * Binds the address_activity_choose layout: a RelativeLayout root with a FrameLayout container, a
 * ListView and a DataListTopSearchView, each held in a final field. inflate creates the view tree
 * and passes its root to bind. bind finds the three ids in order and returns a binding only when
 * all are present, otherwise it throws naming the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListTopSearchView;

public final class AddressActivityChooseBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to RelativeLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ListView mSearchList;

  /**
   * bind assigns the view under mTopSearchView to this type, so a view of another class under that
   * id throws a ClassCastException.
   */
  @NonNull
  public final DataListTopSearchView mTopSearchView;

  /**
   * The constructor is private, and bind calls it only after all three lookups succeed.
   */
  private AddressActivityChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ListView mSearchList,
      @NonNull DataListTopSearchView mTopSearchView) {
    this.rootView = rootView;
    this.container = container;
    this.mSearchList = mSearchList;
    this.mTopSearchView = mTopSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value passed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.address_activity_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressActivityChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go container, mSearchList, mTopSearchView. If container is missing, the others are
    // skipped and the message names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mSearchList;
      ListView mSearchList = ViewBindings.findChildViewById(rootView, id);
      if (mSearchList == null) {
        break missingId;
      }

      id = R.id.mTopSearchView;
      DataListTopSearchView mTopSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mTopSearchView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new AddressActivityChooseBinding((RelativeLayout) rootView, container, mSearchList,
          mTopSearchView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
