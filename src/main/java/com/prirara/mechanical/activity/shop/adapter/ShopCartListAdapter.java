/*
 * Shows cart entries and keeps the checked rows as a set of adapter positions, not cart ids. Each
 * bind restores a row's checkbox from that set; checkbox changes update the set and notify
 * OnItemCheckedListener, and count changes go to OnBuyCountChangedListener. The selection getters
 * read the set against the current data. Because entries are positions, rows are removed through
 * deleteByPosition, which shifts the remaining entries down.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.bean.ShopCartSelected;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.util.GlideUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class ShopCartListAdapter extends BaseAdapter<ShopCartBean, BaseViewHolder> {

    /**
     * An entry means whatever item sits at that position, so removing or reordering data without
     * shifting entries moves the selection to other items.
     */
    private LinkedHashSet<Integer> mCheckedPosition = new LinkedHashSet<>();

    private OnBuyCountChangedListener mOnBuyCountChangedListener;

    /**
     * Count view whose change was reported last; setBuyCount writes into it, then clears it.
     */
    private GoodsBuyCountView mLastBuyCountView;

    private OnItemCheckedListener mOnItemCheckedListener;

    public ShopCartListAdapter() {
        super(R.layout.shop_cart_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        // Captured per bind; the listeners below act on this position, not on the one the row has
        // later.
        int pos = helper.getAdapterPosition();
        String title = "";
        BigDecimal price = item.getSkuPrice();
        String specification = item.getAttribute();

        String imageUrl = "";
        // A null anywhere along productDetailVo, imageVos or infoVo lands in the catch, and values
        // set before the failure stay, e.g. an image with an empty title when only infoVo is null.
        try {
            // 获取页面展示数据需要一层一层的对数据进行校验，防止空指针。如果出现空指针，应该认为服务器存在数据异常。
            GoodsDetailBean goodsDetailBean = item.getProductDetailVo();
            List<PictureBean> imageVos = goodsDetailBean.getImageVos();
            imageUrl = CollUtil.isNotEmpty(imageVos) ? imageVos.get(0).getThumbnailUrl() : "";
            title = goodsDetailBean.getInfoVo().getTitle();
        } catch (NullPointerException e) {
            ToastKit.make(R.string.szjx_data_is_incomplete_please_try_after_refresh).show();
        }


        // The listener is detached before setChecked, so restoring a recycled row's state does not
        // fire the previous binding's listener and change the set for its old position.
        helper.setText(R.id.title, title)
                .setText(R.id.price, price.toString())
                .setText(R.id.specification, specification)
                .setOnCheckedChangeListener(R.id.ic_checked, null)
                .setChecked(R.id.ic_checked, mCheckedPosition.contains(pos))
                .addOnClickListener(R.id.specification, R.id.delete_btn, R.id.item_content);
        helper.itemView.setOnClickListener(view1 -> {
        });

        CheckBox checkedView = helper.getView(R.id.ic_checked);
        // Reports the change together with the item now at the captured position.
        checkedView.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                mCheckedPosition.add(pos);
            } else {
                mCheckedPosition.remove(pos);
            }

            if (mOnItemCheckedListener != null) {
                mOnItemCheckedListener.onItemChecked(pos, getItem(pos), isChecked);
            }
        });

        helper.getView(R.id.checked_lay)
                .setOnClickListener(v -> checkedView.toggle());

        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.setRoundImage(mContext, imageUrl, R.drawable.szjx_image_placeholder_100_100,
                imageView);


        // 修改购物车中商品的数量
        GoodsBuyCountView buyCountView = helper.getView(R.id.buy_count_view);
        buyCountView.setDelayCount(true);
        buyCountView.setBuyCount(item.getQuantity(), true);
        buyCountView.setOnBuyCountChangedListener((newCount, oldCount, fromUser) -> {
            // 记录最后一次操作数量的View
            if (mOnBuyCountChangedListener != null) {
                mLastBuyCountView = buyCountView;
                mOnBuyCountChangedListener.onBuyCountChanged(newCount, oldCount, fromUser, pos);
            }
        });
    }

    /**
     * @param position 选中的位置
     * @deprecated 添加选中状态，并且将选中状态同时添加到数据库中。
     */
    @Deprecated
    private void addChecked(int position) {
        mCheckedPosition.add(position);
        ShopCartBean bean = getItem(position);
        if (bean == null) return;
        ShopCartSelected cartSelected = new ShopCartSelected();
        cartSelected.id = bean.getId();
        BasicInfoDatabase.getInstance()
                .shopCartSelectedDao()
                .insert(cartSelected);
    }

    /**
     * @param position 取消选中的位置
     * @deprecated 移除选中状态，同时将选中状态从数据库移除
     */
    @Deprecated
    private void removeChecked(int position) {
        mCheckedPosition.remove(position);
        ShopCartBean bean = getItem(position);
        if (bean == null) return;
        BasicInfoDatabase.getInstance()
                .shopCartSelectedDao()
                .deleteById(bean.getId());
    }

    private void clearChecked() {
        mCheckedPosition.clear();
        BasicInfoDatabase.getInstance()
                .shopCartSelectedDao()
                .deleteAll();
    }

    /**
     * Moves checked positions above the removed row down by one: checked {1, 4, 6} with row 3
     * removed gives {1, 3, 5}. Shifted values are collected first because adding to the set while
     * iterating it would fail.
     */
    private void sortAfterRemoved(int removedPosition) {
        Iterator<Integer> it = mCheckedPosition.iterator();
        List<Integer> removeList = new ArrayList<>();
        while (it.hasNext()) {
            Integer pos = it.next();
            if (pos > removedPosition) {
                it.remove();
                removeList.add(pos - 1);
            }
        }
        mCheckedPosition.addAll(removeList);
    }

    public void setHistorySelected(LinkedHashSet<Integer> historySelected) {
        mCheckedPosition.addAll(historySelected);
    }

    public void setOnBuyCountChangedListener(OnBuyCountChangedListener onBuyCountChangedListener) {
        mOnBuyCountChangedListener = onBuyCountChangedListener;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        mOnItemCheckedListener = onItemCheckedListener;
    }

    /**
     * 数量发生变化
     *
     * @param position 数量发生变化的位置
     */
    @Deprecated
    public void setBuyCount(int count, int position) {
        ShopCartBean bean = getItem(position);
        if (bean == null) return;
        bean.setQuantity(count);
        mLastBuyCountView.setBuyCount(count, true);
        mLastBuyCountView = null;
    }

    public synchronized void deleteByPosition(LinkedHashSet<Integer> positionSet) {
        if (CollUtil.isEmpty(positionSet)) return;
        // Highest position first, so each removal leaves the positions still to be removed
        // unchanged: {2, 5} removes 5, then 2.
        List<Integer> sortedList = CollUtil.sort(positionSet, (val1, val2) -> val2 - val1);
        for (Integer pos : sortedList) {
            remove(pos);
            mCheckedPosition.remove(pos);
            sortAfterRemoved(pos);
            notifyItemChanged(pos);
        }
    }

    /**
     * Returns null, not an empty list, when nothing is checked. Positions past the end of data are
     * pruned from the set, and the rest yield items in selection order, not list order.
     */
    public List<ShopCartBean> getCheckedData() {
        if (CollUtil.isEmpty(mCheckedPosition)) return null;
        List<ShopCartBean> checkedData = new ArrayList<>();
        Iterator<Integer> iterator = mCheckedPosition.iterator();
        while (iterator.hasNext()) {
            Integer checkedPos = iterator.next();
            if (checkedPos >= getData().size()) {
                iterator.remove();
                continue;
            }
            checkedData.add(getData().get(checkedPos));
        }
        return checkedData;
    }

    /**
     * 根据商品id获取购物车id
     */
    public Long getShopCartIdByGoods(long goodsId) {
        // An entry missing its product detail or info throws, and the catch returns null even if a
        // later entry would match.
        if (CollUtil.isEmpty(getData())) return null;
        try {
            for (ShopCartBean shopCartBean : getData()) {
                if (shopCartBean.getProductDetailVo().getInfoVo().getId() == goodsId) {
                    return shopCartBean.getId();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 已经选中的数量
     */
    public int getCheckedSize() {
        // Counts stale positions past the end of data until getCheckedData prunes them.
        return mCheckedPosition.size();
    }

    /**
     * 被选中的商品所有数量和
     */
    public int getCheckedCount() {
        // Skips stale positions without pruning them; checked {0, 2} with quantities 3 and 1 gives
        // 4.
        int checkedCount = 0;
        for (Integer checkedPosition : mCheckedPosition) {
            if (checkedPosition < getData().size()) {
                ShopCartBean shopCartBean = getData().get(checkedPosition);
                checkedCount += shopCartBean.getQuantity();
            }
        }
        return checkedCount;
    }

    /**
     * 获取选中的购物车id，以逗号拼接
     */
    public String getCheckedIdStr() {
        return getCheckedIdStr(",");
    }

    /**
     * 获取选中的购物车id，以指定分隔符拼接
     */
    public String getCheckedIdStr(CharSequence conjunction) {
        // Skips positions getItem returns null for; ids 11 and 7 joined with "," give "11,7".
        List<String> goodsIds = new ArrayList<>();
        for (Integer position : mCheckedPosition) {
            ShopCartBean bean = getItem(position);
            if (bean == null) continue;
            goodsIds.add(String.valueOf(bean.getId()));
        }
        return StrUtil.join(conjunction, goodsIds);
    }

    public LinkedHashSet<Integer> getCheckedPosition() {
        // Returns the live set, not a copy, so changes made through it alter the selection.
        return mCheckedPosition;
    }

    public BigDecimal getCheckedTotalAmount() {
        // getCheckedData prunes stale positions here too; nothing checked gives zero.
        List<ShopCartBean> checkedData = getCheckedData();
        if (CollUtil.isNotEmpty(checkedData)) {
            BigDecimal total = BigDecimal.ZERO;
            for (ShopCartBean item : checkedData) {
                total = total.add(item.getAmount());
            }
            return total;
        }
        return BigDecimal.ZERO;
    }

    /**
     * @return true 全部选中
     */
    public boolean isAllSelected() {
        int total = getData().size();
        int checkedSize = mCheckedPosition.size();
        // Compares sizes only, so an empty list never counts as all selected.
        return total > 0 && checkedSize > 0 && total == checkedSize;
    }

    /**
     * 设置所有item选中
     */
    public void setAllSelected() {
        // OnItemCheckedListener is not called for these rows, since convert detaches the checkbox
        // listener before setting the state.
        for (int i = 0; i < getData().size(); i++) {
            mCheckedPosition.add(i);
        }

        notifyDataSetChanged();
    }

    /**
     * 设置所有item非选中
     */
    public void setAllUnSelected() {
        // clearChecked also empties the database selection table, not only the set.
        clearChecked();

        notifyDataSetChanged();
    }

    public interface OnBuyCountChangedListener {

        void onBuyCountChanged(int newCount, int oldCount, boolean fromUser, int position);
    }

    public interface OnItemCheckedListener {

        /**
         * bean is null if the position is out of range.
         */
        void onItemChecked(int position, ShopCartBean bean, boolean checked);
    }
}
