/*
 * Binds the search_result_change_business_type_activity layout, whose root is a LinearLayout, to
 * its two image views, text input and results ListView. Inflating goes through bind, which checks
 * the four children in order and throws a NullPointerException naming the first one missing, so a
 * returned binding holds no null views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SearchResultChangeBusinessTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mInputContent;

  @NonNull
  public final ListView mWordsResultList;

  private SearchResultChangeBusinessTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mBack, @NonNull ImageView mDelete, @NonNull EditText mInputContent,
      @NonNull ListView mWordsResultList) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mDelete = mDelete;
    this.mInputContent = mInputContent;
    this.mWordsResultList = mWordsResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultChangeBusinessTypeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultChangeBusinessTypeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.search_result_change_business_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultChangeBusinessTypeActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // The order of lookups decides which ID is reported when several views are missing: only the
    // first missing one in this sequence is named.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mInputContent;
      EditText mInputContent = ViewBindings.findChildViewById(rootView, id);
      if (mInputContent == null) {
        break missingId;
      }

      id = R.id.mWordsResultList;
      ListView mWordsResultList = ViewBindings.findChildViewById(rootView, id);
      if (mWordsResultList == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast to succeed.
      return new SearchResultChangeBusinessTypeActivityBinding((LinearLayout) rootView, mBack,
          mDelete, mInputContent, mWordsResultList);
    }
    // getResourceName turns the integer ID into a readable name such as <package>:id/mDelete,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
