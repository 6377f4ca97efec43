/*
 * Shows a sectioned list where each header names a market property and each content row holds a
 * tag view of that property's options, and tracks one chosen option per property. Two maps keyed
 * by property id share the state: mChecked is the live selection that drives the checked tag and
 * toggling, while mCheckedBac keeps the last chosen option of each property even after it is
 * unchecked. setNewData seeds both maps with each property's first option, option taps update them
 * through onOptionClick, and each change hands mCheckedBac to the OnChoseChangedListener.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyOptionBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertySection;

import java.util.LinkedHashMap;
import java.util.List;

public class ChoseGoodsMarketPropertyAdapter extends BaseSectionQuickAdapter<MarketPropertySection, BaseViewHolder> {

    private OnChoseChangedListener mOnChoseChangedListener;
    /**
     * Live selection, propertyId to optionId; an entry is removed when its selected option is
     * tapped again.
     */
    private LinkedHashMap<Long, Long> mChecked = new LinkedHashMap<>();
    /**
     * Last selection per property; a tap only replaces entries and never removes one, so this is
     * the map the listener receives.
     */
    private LinkedHashMap<Long, Long> mCheckedBac = new LinkedHashMap<>();

    public ChoseGoodsMarketPropertyAdapter(List<MarketPropertySection> data) {
        super(R.layout.chose_goods_market_property_item, R.layout.chose_goods_market_property_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MarketPropertySection item) {
        // Headers tolerate a missing property bean and show an empty name.
        MarketPropertyBean propertyBean = item.getPropertyBean();
        helper.setText(R.id.name, propertyBean != null ? propertyBean.getPropertyName() : "");
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPropertySection item) {
        MarketPropertyBean marketPropertyBean = item.getPropertyBean();
        TagView tagView = helper.getView(R.id.tag_view);
        // A fresh option adapter is built on every bind and marked from mChecked, so the row
        // reflects the selection as it stood when the row was last bound.
        MarketPropertyOptionTagAdapter optionTagAdapter = new MarketPropertyOptionTagAdapter(marketPropertyBean.getOptions());
        Long checkedId = mChecked.get(marketPropertyBean.getPropertyId());
        if (checkedId != null) {
            optionTagAdapter.setCheckedId(checkedId);
        }
        optionTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MarketPropertyOptionBean info = ((MarketPropertyOptionTagAdapter) adapter).getItem(position);
            if (info == null) {
                return;
            }
            // onOptionClick updates both maps first; the tag adapter then mirrors its result,
            // checking the tapped option or clearing every check.
            boolean result = onOptionClick(marketPropertyBean, info);
            if (result) {
                optionTagAdapter.setCheckedId(info.getOptionId());
            } else {
                optionTagAdapter.clearChecked();
            }
            if (mOnChoseChangedListener != null) {
                // Because the listener gets mCheckedBac, after a deselect it still sees the
                // previously chosen option for that property.
                mOnChoseChangedListener.onChoseChanged(mCheckedBac);
            }
        });
        tagView.addDefaultItemDecoration();
        tagView.setAdapter(optionTagAdapter);
    }

    @Override
    public void setNewData(List<MarketPropertySection> data) {
        super.setNewData(data);
        // The data is replaced before the default map is built from it. Example: property 5 with
        // options [11, 12] and property 6 with no options give {5=11}, which setCheckedMap copies
        // into both maps.
        LinkedHashMap<Long, Long> checkedMap = getInitCheckedMap(data);
        setCheckedMap(checkedMap);
    }

    /**
     * Returns true when the tapped option becomes selected and false when it was already the
     * selected option of its property. Example: with mChecked {5=11}, tapping 12 gives {5=12} and
     * true; tapping 11 instead gives {} and false while mCheckedBac keeps 5=11.
     */
    private boolean onOptionClick(MarketPropertyBean marketPropertyBean, MarketPropertyOptionBean optionInfo) {
        boolean result = true;
        long propertyId = marketPropertyBean.getPropertyId();
        //是否包含属性
        if (mChecked.containsKey(propertyId)) {
            //获取属性下已经选中的optionId
            Long checkId = mChecked.get(propertyId);
            // The stored Long is unboxed in the comparison, so the null check has to come first.
            if (checkId != null && checkId == optionInfo.getOptionId()) {
                //点击item和已选则的相同，取消选择
                result = false;
            }
        }
        if (result) {
            mChecked.put(propertyId, optionInfo.getOptionId());
            mCheckedBac.put(propertyId, optionInfo.getOptionId());
        } else {
            mChecked.remove(propertyId);
        }
        return result;
    }

    /**
     * Picks the first option of each property as its default; sections without a property bean,
     * without options or with a null first option are skipped, and null or empty input yields an
     * empty map.
     */
    private LinkedHashMap<Long, Long> getInitCheckedMap(List<MarketPropertySection> sectionList) {
        LinkedHashMap<Long, Long> checkMap = new LinkedHashMap<>();
        if (sectionList == null || sectionList.size() == 0) {
            return checkMap;
        }
        for (MarketPropertySection section : sectionList) {
            MarketPropertyBean propertyBean = section.getPropertyBean();
            if (propertyBean == null) {
                continue;
            }
            List<MarketPropertyOptionBean> options = propertyBean.getOptions();
            if (options == null || options.size() == 0) {
                continue;
            }
            MarketPropertyOptionBean defaultOption = options.get(0);
            if (defaultOption != null) {
                checkMap.put(propertyBean.getPropertyId(), defaultOption.getOptionId());
            }
        }
        return checkMap;
    }

    public void setOnChoseChangedListener(OnChoseChangedListener onChoseChangedListener) {
        mOnChoseChangedListener = onChoseChangedListener;
    }

    /**
     * 设置选中属性
     *
     * @param checkedMap {@code <propertyId,propertyOptionId>}
     */
    public void setCheckedMap(LinkedHashMap<Long, Long> checkedMap) {
        setCheckedMap(checkedMap, false);
    }

    /**
     * 设置选中属性
     *
     * @param checkedMap   {@code <propertyId,propertyOptionId>}
     * @param initIfEmpty {@code true}若传入的{@code checkedMap}为{@code null}或{@code size==0}则初始化使用默认值，{@code false}若传入的{@code checkedMap}为{@code null}或{@code size==0}则初始化使用{@code new LinkedHashMap()}
     */
    public void setCheckedMap(LinkedHashMap<Long, Long> checkedMap, boolean initIfEmpty) {
        // Both maps are cleared and refilled from the same source, so after this call they hold
        // equal entries; putAll copies the entries, so the caller's map itself is not kept.
        mChecked.clear();
        mCheckedBac.clear();
        if (checkedMap == null || checkedMap.size() == 0) {
            if (initIfEmpty) {
                // Only with initIfEmpty true are defaults rebuilt from the current data; otherwise
                // a null or empty map leaves no selection at all.
                checkedMap = getInitCheckedMap(getData());
            }
            if (checkedMap == null) {
                checkedMap = new LinkedHashMap<>();
            }
        }
        // No rows are rebound here; convert reads mChecked when rows are next bound.
        mChecked.putAll(checkedMap);
        mCheckedBac.putAll(checkedMap);
        // The listener is told even when the resulting selection is empty.
        if (mOnChoseChangedListener != null) {
            mOnChoseChangedListener.onChoseChanged(mCheckedBac);
        }
    }

    public interface OnChoseChangedListener {
        /**
         * @param map 选中的选项{@code <propertyId,optionId>}
         */
        void onChoseChanged(LinkedHashMap<Long, Long> map);
    }
}
