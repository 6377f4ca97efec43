/*
 * Gives typed access to a layout with a LinearLayout root and seven required children: two
 * RadioButtons, a RadioGroup, two EditTexts, a TextView and an ImageView. Inflation goes through
 * the inflate overloads, which delegate to bind. bind locates each child under the root one after
 * another and throws on the first one absent. A binding is built only when all seven were found
 * and the root is a LinearLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentRealNameAuthPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final TextView idCardHint;

  @NonNull
  public final ImageView idCardPhoto;

  @NonNull
  public final EditText realname;

  private UserFragmentRealNameAuthPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton genderFemale, @NonNull RadioGroup genderGroup,
      @NonNull RadioButton genderMale, @NonNull EditText idCard, @NonNull TextView idCardHint,
      @NonNull ImageView idCardPhoto, @NonNull EditText realname) {
    this.rootView = rootView;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderMale = genderMale;
    this.idCard = idCard;
    this.idCardHint = idCardHint;
    this.idCardPhoto = idCardPhoto;
    this.realname = realname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentRealNameAuthPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root is detached, and its
    // LayoutParams come from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentRealNameAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. With attachToParent true it is added as
    // the parent's last child, and the parent must not be null.
    View root = inflater.inflate(R.layout.user_fragment_real_name_auth_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentRealNameAuthPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target puts one error path behind all seven checks instead of repeating the throw
    // after each lookup.
    missingId: {
      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      // Here id_card is an EditText. The same R.id.id_card is bound as an ImageView in another
      // layout, and the type expected is fixed per layout.
      id = R.id.id_card;
      EditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_hint;
      TextView idCardHint = ViewBindings.findChildViewById(rootView, id);
      if (idCardHint == null) {
        break missingId;
      }

      id = R.id.id_card_photo;
      ImageView idCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idCardPhoto == null) {
        break missingId;
      }

      id = R.id.realname;
      EditText realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      // Each argument has been null-checked above, and the root cast fails with ClassCastException
      // if the top element is not a LinearLayout.
      return new UserFragmentRealNameAuthPersonalBinding((LinearLayout) rootView, genderFemale,
          genderGroup, genderMale, idCard, idCardHint, idCardPhoto, realname);
    }
    // getResourceName converts the numeric id into the package:id/entry form, e.g.
    // package:id/realname when only the last view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
