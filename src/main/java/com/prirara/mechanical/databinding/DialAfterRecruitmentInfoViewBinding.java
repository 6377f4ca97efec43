/*
 * Binds the dial_after_recruitment_info_view layout, whose ConstraintLayout root holds an included
 * header and a description text view. bind finds both children by id and wraps the header in its
 * own HomeListItemPersonHeaderBinding, so callers reach the header's views through includeHeader
 * rather than through this class. The inflate methods only create the view tree and then delegate
 * to bind.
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

public final class DialAfterRecruitmentInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeListItemPersonHeaderBinding includeHeader;

  @NonNull
  public final TextView tvDesc;

  private DialAfterRecruitmentInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemPersonHeaderBinding includeHeader, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialAfterRecruitmentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterRecruitmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_after_recruitment_info_view, parent, false);
    // With attachToParent true, parent must be non-null, because the root is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterRecruitmentInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_header;
      // Fetched as a plain View, since all this class needs is the included root to hand to
      // HomeListItemPersonHeaderBinding.bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any exception thrown by this bind propagates directly. The missingId fallback only handles
      // the null results checked in this method.
      HomeListItemPersonHeaderBinding binding_includeHeader = HomeListItemPersonHeaderBinding.bind(includeHeader);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialAfterRecruitmentInfoViewBinding((ConstraintLayout) rootView,
          binding_includeHeader, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
