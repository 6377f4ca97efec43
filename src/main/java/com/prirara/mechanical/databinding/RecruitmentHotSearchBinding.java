/*
 * Binds the hot-search section layout. inflate parses R.layout.recruitment_hot_search, attaches it
 * if asked, and passes the root to bind. bind finds the HotKeyView and the TextView under that
 * root and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.HotKeyView;

/**
 * 招聘搜索页热搜标签区（{@code recruitment_hot_search.xml}）ViewBinding。
 * <p>
 * 根为 {@link LinearLayout}，含 {@link HotKeyView} 与 {@link TextView}。
 * <p>
 * 静态方法 {@link #inflate(LayoutInflater)} {@code inflate(LayoutInflater, ViewGroup, boolean)} {@code bind(View)}。
 */
public final class RecruitmentHotSearchBinding implements ViewBinding {
  @NonNull
  public final HotKeyView hotKeyView;

  @NonNull
  public final TextView tvHotSearch;

  private final LinearLayout rootView;

  private RecruitmentHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HotKeyView hotKeyView, @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.hotKeyView = hotKeyView;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 在 {@code parent} 中解析布局。
   *
   * @param inflater       视图层级解析器
   * @param parent         视图的可选父级
   * @param attachToParent 是否应将解析的视图附加到第二个参数提供的父级上
   */
  @NonNull
  public static RecruitmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root is the layout root itself; a parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.recruitment_hot_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentHotSearchBinding bind(@NonNull View rootView) {
    // 按 android:id 绑定视图传递。
    int id;
    // id follows the current lookup. If hot_key_view is absent, the break skips the tv_hot_search
    // lookup and the return, and id still names hot_key_view.
    missingId: {
      id = R.id.hot_key_view;
      HotKeyView hotKeyView = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyView == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new RecruitmentHotSearchBinding((LinearLayout) rootView, hotKeyView, tvHotSearch);
    }
    // For example, a missing tv_hot_search yields a message ending in ":id/tv_hot_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
