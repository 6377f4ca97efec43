/*
 * Single-choice list of sub-categories. The row at mCheckedPos is drawn selected with its icon
 * shown, and every other row is drawn plain. The selection can be set by position or by matching
 * id, and getCurrentItem returns the bean at the checked row.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.view.ViewGroup;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;

public class ShopSubClassifyAdapter extends BaseAdapter<ShopSubClassifyBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected before any call.
     */
    private int mCheckedPos = 0;

    public ShopSubClassifyAdapter() {
        super(R.layout.szjx_common_chose_category_item);
        setEmptyViewEnable(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSubClassifyBean item) {
        boolean isCheck = helper.getAdapterPosition() == mCheckedPos;
        ((ViewGroup) helper.getView(R.id.item_layout)).setSelected(isCheck);
        helper.setText(R.id.name, item.getCategoryName()).setVisible(R.id.icon_label, isCheck);
    }

    public void setCheckedPosition(int position) {
        // Negative positions fall back to the first row; the whole list is redrawn so that the
        // previously checked row is cleared too.
        mCheckedPos = position < 0 ? 0 : position;
        notifyDataSetChanged();
    }

    public void setCheckedById(long id) {
        // Linear scan: the first bean whose id matches wins, null entries are skipped, and no
        // match leaves the selection unchanged.
        for (int i = 0; i < getData().size(); i++) {
            ShopSubClassifyBean shopSubClassifyBean = getData().get(i);
            if (shopSubClassifyBean != null && shopSubClassifyBean.getId() ==id) {
                setCheckedPosition(i);
                return;
            }
        }
    }

    public ShopSubClassifyBean getCurrentItem() {
        return mCheckedPos < 0 ? null : getItem(mCheckedPos);
    }
}
