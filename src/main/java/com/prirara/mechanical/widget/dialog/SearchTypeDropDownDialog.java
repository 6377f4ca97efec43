/*
 * A full-size overlay view that drops a grid of filter types over a mask inside a given layout,
 * and rotates an optional arrow icon while open. The constructor binds the annotated layout and
 * views, loads the four in and out animations, and fills the grid from the caller's list through
 * SimpleBaseAdapter. The view attaches itself to the content root on its first show. show and
 * dismiss flip isShow and play the matching animations, while dragShow toggles between them.
 * Picking a type marks it as the only selected bean in the list and passes it to the listener.
 */
package com.prirara.mechanical.widget.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.holder.SearchTypeHolder;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.search_type_drop_down_dialog)
public class SearchTypeDropDownDialog<T extends FilterDropDownBaseBean> extends FrameLayout {

  @ViewById
  private NonScrollGridView mSearchTypeList;

  private Animation mAnimationIn;
  private Animation mAnimationOut;
  private Animation mMaskAnimationIn;
  private Animation mMaskAnimationOut;

  BaseAdapter typeAdapter;
  private boolean isShow;
  private ImageView imageView;
  private FilterDropDownDialog.OnItemSelectListener listener;
  List<T> datas;
  @ViewById(R.id.mask)
  private View maskView;
  private RelativeLayout mContentRootLayout;


  /**
   * datas is a raw List kept by reference, so selection changes the caller's beans, and
   * notifyDataSet redraws after the caller edits the list.
   */
  public SearchTypeDropDownDialog(Context context, RelativeLayout contentRootLayout, ImageView imageView,
                                  List datas) {
    super(context);
    this.imageView = imageView;
    this.datas = datas;
    this.mContentRootLayout = contentRootLayout;
    initView(context);

  }

  private void initView(Context context) {
    // The annotated fields are never assigned in this class; this binding call sets them and must
    // run before mSearchTypeList and maskView are used.
    addView(AnnotionInit.getInstance().bindIds(this, context));

    mAnimationIn = AnimationUtils.loadAnimation(context, R.anim.filter_drop_in);
    mAnimationOut = AnimationUtils.loadAnimation(context, R.anim.filter_drop_out);
    mMaskAnimationIn = AnimationUtils.loadAnimation(context, R.anim.dd_mask_in);
    mMaskAnimationOut = AnimationUtils.loadAnimation(context, R.anim.dd_mask_out);

    typeAdapter = new SimpleBaseAdapter<>(datas, SearchTypeHolder.class);
    mSearchTypeList.setAdapter(typeAdapter);
    // Single selection: every bean is cleared, the tapped one is set, and the grid is redrawn
    // before the listener is told.
    mSearchTypeList.setOnItemClickListener((parent, view, position, id) -> {
      for (FilterDropDownBaseBean bean : datas) {
        bean.setSelect(false);
      }
      datas.get(position).setSelect(true);
      typeAdapter.notifyDataSetChanged();
      if (this.listener != null)
        this.listener.onItem(datas.get(position));
    });

    // A tap that reaches the overlay itself closes it.
    setOnClickListener(v -> dismiss());
  }

  public void dragShow() {
    if (isShow) {
      dismiss();
    } else {
      show();
    }
  }

  /**
   * Does nothing when already hidden, so the arrow never rotates back twice.
   */
  public void dismiss() {
    if (isShow) {
      isShow = false;
      setVisibility(GONE);
      mSearchTypeList.setVisibility(GONE);
      mSearchTypeList.startAnimation(mAnimationOut);
      maskView.setVisibility(GONE);
      maskView.startAnimation(mMaskAnimationOut);
      if (imageView != null) {
        // The arrow turns from 180 back to 0 degrees; show does the reverse.
        ObjectAnimator.ofFloat(imageView, "rotation", 180, 0).start();
      }
    }
  }

  public void show() {
    // The view is added to the content root, filling it, only while it has no parent; dismiss only
    // hides it, so later shows reuse the same attachment.
    if (getParent() == null)
      mContentRootLayout.addView(this, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT));
    if (!isShow) {
      isShow = true;
      setVisibility(VISIBLE);
      mSearchTypeList.setVisibility(VISIBLE);
      mSearchTypeList.startAnimation(mAnimationIn);
      maskView.setVisibility(VISIBLE);
      maskView.startAnimation(mMaskAnimationIn);
      if (imageView != null) {
        ObjectAnimator.ofFloat(imageView, "rotation", 0, 180).start();
      }
    }
  }

  public boolean isHasShow() {
    return isShow;
  }

  public void notifyDataSet() {
    if (typeAdapter != null)
      typeAdapter.notifyDataSetChanged();
  }

  public void setListener(FilterDropDownDialog.OnItemSelectListener listener) {
    this.listener = listener;
  }

}
