/*
 * Shows brands grouped by letter so the user can pick one, using a grouped RecyclerView adapter;
 * each group has a header with its letter and no footer. The group whose letter is 热门 gets a
 * single child row holding a grid of all its brands. Tapping a brand in that grid returns it to
 * the hosting activity and closes it. Other groups get one row per brand with an image, a name and
 * a selection mark. getChildViewType decides which layout and binding each child uses.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.holder.ChoseBrandGirdHolder;
import com.prirara.mechanical.adapter.listener.ChoseBrandListener;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.MerchantBrandBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;

public class ChoseBrandAdapter extends GroupedRecyclerViewAdapter {

  private static final int TYPE_NORMAL = 1;

  private static final int TYPE_HOT = 2;

  /**
   * The constructor replaces this with the caller's list itself, so it is not a copy.
   */
  private List<MerchantBrandBean> mData = new ArrayList<>();

  public ChoseBrandAdapter(Context context, List<MerchantBrandBean> list) {
    super(context);
    this.mData = list;
  }

  /**
   * Empty or null data counts as no hot group, and then no get is attempted.
   */
  public boolean isHotBrand(int groupPosition) {
    if (mData == null || mData.size() == 0) {
      return false;
    }
    MerchantBrandBean brandGroup = mData.get(groupPosition);
    return "热门".equals(brandGroup.getLetter());
  }

  @Override public int getGroupCount() {
    return mData.size();
  }

  /**
   * The hot group always has one child, the grid. Other groups have one child per brand, and a
   * null group has none.
   */
  @Override public int getChildrenCount(int groupPosition) {
    if (isHotBrand(groupPosition)) {
      return 1;
    }
    return mData.get(groupPosition) != null ? mData.get(groupPosition).getBrandVos().size() : 0;
  }

  @Override public boolean hasHeader(int groupPosition) {
    return true;
  }

  @Override public boolean hasFooter(int groupPosition) {
    return false;
  }

  @Override public int getHeaderLayout(int viewType) {
    return R.layout.chose_brand_item_header_view;
  }

  @Override public int getFooterLayout(int viewType) {
    return 0;
  }

  /**
   * The normal type gets the single-brand row; the hot type gets the grid layout.
   */
  @Override public int getChildLayout(int viewType) {
    if (viewType == TYPE_NORMAL) {
      return R.layout.chose_brand_normal_item_view;
    }
    return R.layout.chose_brand_top_grid_item_view;
  }

  @Override
  public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    //头部的数据
    holder.setText(R.id.mHeaderName, mData.get(groupPosition).getLetter());
  }

  @Override
  public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
  }

  @Override
  public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition,
      int childPosition) {

    // A new grid adapter is set on each bind. A tap sets RESULT_OK with the brand under
    // "brandData" and finishes, so the host context must be a BaseActivity.
    if (getChildViewType(groupPosition, childPosition) == TYPE_HOT) {
      NonScrollGridView gridView = holder.get(R.id.mBrandGrid);
      gridView.setAdapter(new SimpleBaseAdapter(
          mData.get(groupPosition).getBrandVos(), ChoseBrandGirdHolder.class,
          (ChoseBrandListener) brandBean -> {
            Intent intent = new Intent();
            intent.putExtra("brandData", brandBean);
            ((BaseActivity) mContext).setResult(Activity.RESULT_OK, intent);
            ((BaseActivity) mContext).finish();
          }));
    } else {
      // The child position indexes directly into this group's brand list.
      MerchantBrandChildBean resultBean =
          mData.get(groupPosition).getBrandVos().get(childPosition);
      holder.setText(R.id.mBrandName, resultBean.getName());
      holder.get(R.id.mSelect).setVisibility(resultBean.isSelect() ? View.VISIBLE : View.GONE);

      ImageView mBrandImage = holder.get(R.id.mBrandImage);
      GlideUtils.setRoundImage(mContext, resultBean.getUrl(),
          R.drawable.szjx_image_placeholder_250_188, mBrandImage);
    }
  }

  @Override public int getChildViewType(int groupPosition, int childPosition) {
    if (isHotBrand(groupPosition)) {
      return TYPE_HOT;
    }
    return TYPE_NORMAL;
  }
}
