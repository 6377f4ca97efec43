/*
 * Renders filter tags in one of three layouts, chosen by each item's tag type: normal
 * selected-condition tags, guide tags, and a reset tag. executeOtherData builds the list to
 * display. It copies the picked filters, finds the first level in the business type's sequence
 * that no pick covers, appends a guide tag for it and optionally a reset tag. The business type
 * has to be set first; while it is unset the sequence is empty and no guide tag is added.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.FilterData;
import cn.renravex.machanical.libcommon.bean.IFilterData;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DataListFilterTagAdapter extends BaseAdapter<IFilterData, BaseViewHolder> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_GUIDE = 2;
    private static final int TYPE_RESET = 3;
    /**
     * -1 means unset. The value selects which filter levels getTypesByBusiness returns.
     */
    private int mBusinessType = -1;

    public DataListFilterTagAdapter() {
        super(null);
        setEmptyViewEnable(false);
        setMultiTypeDelegate(new MultiTypeDelegate<IFilterData>() {
            @Override
            protected int getItemType(IFilterData filterData) {
                // Types 1001–1003 are the guide tags and 1004 is the reset tag that
                // executeOtherData appends. Any other value gets the normal layout.
                switch (filterData.getFilterTagType()) {
                    case 1001:
                    case 1002:
                    case 1003:
                        return TYPE_GUIDE;
                    case 1004:
                        return TYPE_RESET;
                    default:
                        return TYPE_NORMAL;
                }
            }
        });
        // Each view type needs its layout registered, or the multi-type delegate has nothing to
        // inflate for that type.
        getMultiTypeDelegate()
                .registerItemType(TYPE_NORMAL, R.layout.data_list_filter_tag_item)
                .registerItemType(TYPE_GUIDE, R.layout.data_list_filter_tag_item_guide)
                .registerItemType(TYPE_RESET, R.layout.data_list_filter_tag_item_reset);
    }

    @Override
    protected void convert(BaseViewHolder helper, IFilterData item) {
        // All three layouts share the tag_name text view, so this one binding covers every type.
        helper.setText(R.id.tag_name, item.getFilterTagName());
    }

    public void setBusinessType(int businessType) {
        mBusinessType = businessType;
    }

    private int[] getTypesByBusiness() {
        // Business types 1 and 3 use levels 1, 2 and 3, types 2 and 4 use levels 1 and 2, and any
        // other value gives an empty array. A new array is built on each call because
        // executeOtherData overwrites its entries.
        switch (mBusinessType) {
            case 1:
            case 3:
                return new int[]{1, 2, 3};
            case 2:
            case 4:
                return new int[]{1, 2};
        }
        return new int[]{};
    }

    /**
     * 在已选筛选条件后追加引导标签和重置按钮
     */
    public List<IFilterData> executeOtherData(List<IFilterData> pickData, boolean show) {
        // Null or empty input is returned as is, so no reset tag is appended either.
        if (pickData == null || pickData.size() == 0) {
            return pickData;
        }
        int[] types = getTypesByBusiness();
        // Each level that some picked filter already has is marked -1. For example, business 1
        // with picks of type {1} leaves {-1, 2, 3}.
        for (IFilterData filterData : pickData) {
            for (int i = 0; i < types.length; i++) {
                if (filterData.getFilterTagType() == types[i]) {
                    types[i] = -1;
                }
            }
        }

        // True only for a three-level business where level 1 is picked and level 3 is not.
        boolean containsTrade = types.length == 3 && types[0] == -1 && types[2] != -1;

        int topType = -1;
        String filterTagName = "";
        // The first unmarked level in order becomes the guide. If every level is picked, topType
        // stays -1.
        for (int type : types) {
            if (type == -1) {
                continue;
            }
            topType = type;
            break;
        }

        // Maps the level to its guide tag type and label: 1 becomes 1001 with 机型, 2 becomes 1002
        // with 品牌, and 3 becomes 1003 with 型号.
        switch (topType) {
            case 1:
                filterTagName = "机型";
                topType = 1001;
                break;
            case 2:
                filterTagName = "品牌";
                topType = 1002;
                break;
            case 3:
                filterTagName = "型号";
                topType = 1003;
                break;
            default:
                topType = -1;
                break;
        }

        // The result is a copy, so the caller's list is left unmodified.
        List<IFilterData> exeDatas = new ArrayList<>(pickData);

        if (topType != -1) {
            exeDatas.add(new FilterData(topType, filterTagName));
            // With level 1 picked and level 2 missing, both the level-2 and level-3 guides are
            // appended. For example, picks {1} in business 1 give the picks, then 1002, then 1003.
            if (topType == 1002 && containsTrade) {
                exeDatas.add(new FilterData(1003, "型号"));
            }
        }
        // When show is true, the reset tag always goes last, after any guides.
        if (show) {
            exeDatas.add(new FilterData(1004, "重置"));
        }
        return exeDatas;
    }

}
