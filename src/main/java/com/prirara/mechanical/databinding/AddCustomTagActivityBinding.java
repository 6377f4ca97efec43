/*
 * Binds the add_custom_tag_activity layout: a LinearLayout root plus a clear icon, a HeadView and
 * a text input, held as final fields. inflate builds the view tree and hands the root to bind.
 * bind finds mClear, mHeadView and mInputContent in that order, throwing at the first one missing,
 * so a binding is returned only with all three present.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class AddCustomTagActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClear;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final EditText mInputContent;

  /**
   * Only bind calls this constructor, and it passes three views that were all found.
   */
  private AddCustomTagActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClear,
      @NonNull HeadView mHeadView, @NonNull EditText mInputContent) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mHeadView = mHeadView;
    this.mInputContent = mInputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens in the next step, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.add_custom_tag_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomTagActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mHeadView is missing, mInputContent is not searched, and id keeps the mHeadView id for
    // the message.
    missingId: {
      id = R.id.mClear;
      ImageView mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputContent;
      EditText mInputContent = ViewBindings.findChildViewById(rootView, id);
      if (mInputContent == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root is a LinearLayout.
      return new AddCustomTagActivityBinding((LinearLayout) rootView, mClear, mHeadView,
          mInputContent);
    }
    // Converts the id of the missing view into a resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
