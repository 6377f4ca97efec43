/*
 * Shows every model of a type and brand as a flat four-column grid and returns the tapped one as a
 * single "modelDatas" extra with RESULT_OK. refreshData requests the list through the presenter.
 * The success callback flattens all groups, builds a fresh adapter, and that adapter's click
 * handler checks the item and finishes.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseModelContract;
import com.prirara.mechanical.activity.common.presenter.ChoseModelPresenter;
import com.prirara.mechanical.adapter.ChoseModelGridAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.chose_model_general_activity)
public class ChoseModelGeneralActivity extends BaseMvpActivity<ChoseModelPresenter>
        implements ChoseModelContract.View {

    public static final String EXTRA_TYPE_ID = "typeId";
    public static final String EXTRA_BRAND_ID = "extra_brand_id";


    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.list_view)
    RecyclerView mListView;

    @Extra(EXTRA_TYPE_ID)
    private long mTypeId;

    /**
     * -1 means no brand was passed; refreshData then substitutes 23.
     */
    @Extra(EXTRA_BRAND_ID)
    private long mBrandId = -1;

    private ChoseModelGridAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ChoseModelPresenter(this);

        mHeadView.setTitle("型号");
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mListView.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns with 8 dp spacing, converted to pixels for this display.
        mListView.addItemDecoration(
                new GridEvenItemDecoration(4, DisplayUtil.dp2px(this, 8)));

    }

    @Override
    protected void refreshData(int flag) {
        // A negative brand id falls back to 23, so the default -1 sends "23".
        long brandId = mBrandId < 0 ? 23 : mBrandId;
        mPresenter.getModelList(String.valueOf(mTypeId), String.valueOf(brandId));
    }

    @Override
    public void getModelListSuccess(List<MerchantModelBean> tagBeans) {
        List<MerchantModelChildBean> childList = new ArrayList<>();

        // The letter groups are dropped and their children are concatenated in server order.
        for (MerchantModelBean item : tagBeans){
            childList.addAll(item.getModelVos());
        }

        // Each success builds a new adapter, replacing any earlier one.
        mAdapter = new ChoseModelGridAdapter(childList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setChecked(position);
            // The returned bean is whatever getCheckedItem reports after this position is marked.
            MerchantModelChildBean selectBean = mAdapter.getCheckedItem();

            Intent it = new Intent();
            // A single bean is returned here, not a list as in ChoseModelActivity.
            it.putExtra("modelDatas", selectBean);
            setResult(RESULT_OK, it);
            finish();
        });

        mListView.setAdapter(mAdapter);

    }

    @Override
    public void getModelListFailure(HttpException ex) {
        // On failure only a toast is shown, and no adapter is set.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
