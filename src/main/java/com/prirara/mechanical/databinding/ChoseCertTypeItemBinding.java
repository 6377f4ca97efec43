/*
 * Binds the views of the chose_cert_type_item layout, a ConstraintLayout root with two TextViews
 * (extra_info and name), an ImageView (ic_checked) and a RoundImageView from the roundcorners
 * library (image). bind resolves the four children in the order extra_info, ic_checked, image,
 * name, and throws on the first one that is absent, naming its resource id. Both inflate overloads
 * create the tree from the layout and then delegate to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.prirara.mechanical.R;

public final class ChoseCertTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageView icChecked;

  /**
   * Declared as RoundImageView, so the view under R.id.image must be of that type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  private ChoseCertTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraInfo, @NonNull ImageView icChecked, @NonNull RoundImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.extraInfo = extraInfo;
    this.icChecked = icChecked;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseCertTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseCertTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_cert_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseCertTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      // Example: if only image is missing, id already holds R.id.image when the break happens, so
      // the message names image and not name.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four children were found non-null, so the constructor's @NonNull fields hold.
      return new ChoseCertTypeItemBinding((ConstraintLayout) rootView, extraInfo, icChecked, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
