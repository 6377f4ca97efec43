/*
 * Holds typed references to the fourteen child views of the search_history_activity layout under a
 * LinearLayout root: the back button, the input field and search text, the select row, the delete
 * and clear icons, and the history and hot TagFlowLayout lists with their containers. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the children one by one in
 * a fixed order and throws if any is missing, naming the first one absent. Once constructed, the
 * binding only hands out these references and the root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SearchHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView mClearHistory;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final RelativeLayout mHistoryLay;

  @NonNull
  public final TagFlowLayout mHistoryList;

  @NonNull
  public final ScrollView mHotHistoryLay;

  @NonNull
  public final TagFlowLayout mHotList;

  @NonNull
  public final EditText mInputContent;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final LinearLayout mSelect;

  @NonNull
  public final ImageView mSelectImage;

  @NonNull
  public final TextView mSelectText;

  private SearchHistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout contentRoot, @NonNull ImageView mClearHistory,
      @NonNull ImageView mDelete, @NonNull RelativeLayout mHistoryLay,
      @NonNull TagFlowLayout mHistoryList, @NonNull ScrollView mHotHistoryLay,
      @NonNull TagFlowLayout mHotList, @NonNull EditText mInputContent, @NonNull View mLine,
      @NonNull TextView mSearch, @NonNull LinearLayout mSelect, @NonNull ImageView mSelectImage,
      @NonNull TextView mSelectText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentRoot = contentRoot;
    this.mClearHistory = mClearHistory;
    this.mDelete = mDelete;
    this.mHistoryLay = mHistoryLay;
    this.mHistoryList = mHistoryList;
    this.mHotHistoryLay = mHotHistoryLay;
    this.mHotList = mHotList;
    this.mInputContent = mInputContent;
    this.mLine = mLine;
    this.mSearch = mSearch;
    this.mSelect = mSelect;
    this.mSelectImage = mSelectImage;
    this.mSelectText = mSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. parent, when present,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.search_history_activity, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought. A null result breaks out with id
    // unchanged, so the code after the block names that view. If back_btn, content_root and
    // mClearHistory are found but mDelete is not, the message names mDelete and the ten later
    // lookups are skipped.
    missingId: {
      id = R.id.back_btn;
      // Searches beneath rootView for the id and yields null if no view carries it.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_root;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.mClearHistory;
      ImageView mClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistory == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mHistoryLay;
      RelativeLayout mHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryLay == null) {
        break missingId;
      }

      id = R.id.mHistoryList;
      // mHistoryList and mHotList must both be TagFlowLayout views for the typed results to be
      // usable.
      TagFlowLayout mHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryList == null) {
        break missingId;
      }

      id = R.id.mHotHistoryLay;
      ScrollView mHotHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (mHotHistoryLay == null) {
        break missingId;
      }

      id = R.id.mHotList;
      TagFlowLayout mHotList = ViewBindings.findChildViewById(rootView, id);
      if (mHotList == null) {
        break missingId;
      }

      id = R.id.mInputContent;
      EditText mInputContent = ViewBindings.findChildViewById(rootView, id);
      if (mInputContent == null) {
        break missingId;
      }

      id = R.id.mLine;
      // Typed as plain View, so the view with the mLine id can be of any kind, unlike the typed
      // lookups around it.
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mSearch;
      TextView mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSelect;
      LinearLayout mSelect = ViewBindings.findChildViewById(rootView, id);
      if (mSelect == null) {
        break missingId;
      }

      id = R.id.mSelectImage;
      ImageView mSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImage == null) {
        break missingId;
      }

      id = R.id.mSelectText;
      TextView mSelectText = ViewBindings.findChildViewById(rootView, id);
      if (mSelectText == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. The cast requires a LinearLayout root.
      return new SearchHistoryActivityBinding((LinearLayout) rootView, backBtn, contentRoot,
          mClearHistory, mDelete, mHistoryLay, mHistoryList, mHotHistoryLay, mHotList, mInputContent,
          mLine, mSearch, mSelect, mSelectImage, mSelectText);
    }
    // Looks up the resource name of the id left by the failed lookup for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
