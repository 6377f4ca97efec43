/*
 * Shows a three-column grid of map business categories built from two parallel arrays, one entry
 * per index. Tapping a cell reads its business type and opens the matching map activity through
 * that activity's static start method. The data is fixed when the screen is set up, and
 * refreshData does nothing.
 */
package com.prirara.mechanical.activity.common.map;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridItemDecoration;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.MpBusinessCategoryAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.BusinessCategoryBean;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * initData uses mHeadView and mListView with no null check, so the annotation binding must have
 * filled them before initData runs.
 */
@EActivity(R.layout.map_business_category_activity)
public class MapBusinessCategoryActivity extends BaseActivity {

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.recycler_view)
    RecyclerView mListView;

    // business types shown in the grid, in the same order as mNames
    private int[] mBusinessTypes = {-10001, 2, 4, 5, 8, 9, 10, 11, 13};

    /**
     * The loop reads mNames[i] for each index of mBusinessTypes, so this array must have at least
     * as many entries (now 9 each) and keep the same order, or a cell gets the wrong label or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    private String[] mNames = {"出租出售", "求租", "求购", "二手市场", "车源", "货源", "维修站点", "易损耗件", "工程信息"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        //标题
        mHeadView.setTitle(R.string.szjx_map_business_category_title);
        // The header's back button goes through onBackPressed, so it behaves like the system back
        // key.
        mHeadView.setOnBackBtnListener(() -> onBackPressed());

        List<BusinessCategoryBean> data = new ArrayList<>();
        // Builds one bean per index; for example, i = 0 pairs type -10001 with the first name.
        for (int i = 0; i < mBusinessTypes.length; i++) {
            BusinessCategoryBean bean = new BusinessCategoryBean();
            bean.setBusinessType(mBusinessTypes[i]);
            bean.setName(mNames[i]);
            data.add(bean);
        }

        //adapter
        mListView.setLayoutManager(new GridLayoutManager(this, 3));
        // Draws 1dp lines in color_diver between cells and around the border; with 3 columns the 9
        // items fill exactly 3 rows.
        RecyclerViewGridItemDecoration decoration = new RecyclerViewGridItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_diver))
                .horizontalSpacing(DisplayUtil.dp2px(this, 1.0F))
                .verticalSpacing(DisplayUtil.dp2px(this, 1.0F))
                .borderVisible(true)
                .create();
        mListView.addItemDecoration(decoration);
        MpBusinessCategoryAdapter adapter = new MpBusinessCategoryAdapter(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position comes from the click; the null check returns early so getBusinessType
            // is never called on a missing item.
            BusinessCategoryBean item = (BusinessCategoryBean) adapter1.getItem(position);
            if (item == null) {
                return;
            }
            int bt = item.getBusinessType();
            // Each type in mBusinessTypes has a case here; a type with no case falls to default
            // and the tap does nothing.
            switch (bt) {
                case -10001:
                    // Only this target receives the business type itself, -10001; the other start
                    // calls all get the same "", 1, null arguments.
                    MapRentSellActivity.start(this, -10001, "", 1, null);
                    break;
                case 2:
                    MapNeedRentActivity.start(this, "", 1, null);
                    break;
                case 4:
                    MapBuyActivity.start(this, "", 1, null);
                    break;
                case 5:
                    MapSecondHandActivity.start(this, "", 1, null);
                    break;
                case 8:
                    MapFindCarActivity.start(this, "", 1, null);
                    break;
                case 9:
                    MapFindGoodsActivity.start(this, "", 1, null);
                    break;
                case 10:
                    MapMaintenanceActivity.start(this, "", 1, null);
                    break;
                case 11:
                    MapConsumableActivity.start(this, "", 1, null);
                    break;
                case 13:
                    MapProjectInfoActivity.start(this, "", 1, null);
                    break;
                case 6:
                    MapRecruitmentActivity.start(this, "", 1, null);
                    break;
                case 7:
                    MapHuntJobActivity.start(this, "", 1, null);
                    break;
                default:
                    break;
            }
        });
        // The adapter is attached only after the click listener is registered, so the first taps
        // are already handled.
        mListView.setAdapter(adapter);
    }

    /**
     * Left empty because the grid content is fixed in initData and has nothing to reload.
     */
    @Override
    protected void refreshData(int flag) {

    }


}
