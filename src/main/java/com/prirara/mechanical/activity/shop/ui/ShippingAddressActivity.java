/*
 * Lists the user's shipping addresses with pull-to-refresh and lets them add or edit one. When
 * opened for picking, it returns the tapped address. Every load goes through the refresh layout:
 * refreshData and finished add or edit screens call autoRefresh, whose onRefresh asks the
 * presenter for the current member's addresses. The result lands in getAddressSuccess or
 * getAddressFailure, and both end the refresh. Leaving by back always reports RESULT_OK.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShippingAddressAdapter;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.contract.ShippingAddressContract;
import com.prirara.mechanical.activity.shop.presenter.ShippingAddressPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_shipping_address)
public class ShippingAddressActivity extends BaseMvpActivity<ShippingAddressPresenter>
        implements OnRefreshListener, ShippingAddressContract.View {

    /**
     * Intent key that decides whether a tap on an address returns it to the caller.
     */
    public static final String EXTRA_FROM_SHOP = "extra_from_shop";

    /**
     * Request codes for the add and edit screens; a RESULT_OK from either one triggers a reload.
     */
    private static final int RC_ADD = 1001;
    private static final int RC_EDIT = 1002;

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.list_view)
    RecyclerView mListView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Defaults to true, so without the extra the screen acts as a picker.
     */
    @Extra(EXTRA_FROM_SHOP)
    private boolean mFromShop = true;

    private ShippingAddressAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ShippingAddressPresenter(this);

        mHeadView.setTitle(R.string.shipping_address);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.add_shipping_address);
        // The header action opens the edit screen with no address, which is how a new address is
        // added.
        mHeadView.setOnActionBtnListener(() -> {
            Intent intent = new Intent(this, ShippingAddressEditActivity.class);
            startActivityForResult(intent, RC_ADD);
        });
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is off because one request returns the whole list.
        mRefreshLayout.setEnableLoadMore(false);

        mAdapter = new ShippingAddressAdapter();
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShippingAddressBean item = (ShippingAddressBean) adapter.getItem(position);
            // Only taps on content_lay and edit_btn do anything; other child ids fall through to
            // default.
            switch (view.getId()) {
                case R.id.content_lay:
                    // In picking mode the tapped address goes back under "data" with RESULT_OK;
                    // otherwise a content tap does nothing.
                    if (mFromShop) {
                        Intent intent = new Intent();
                        intent.putExtra("data", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.edit_btn:
                    Intent intent = new Intent(this, ShippingAddressEditActivity.class);
                    intent.putExtra("extra_data", item);
                    // The edit screen also receives how many addresses are currently listed.
                    intent.putExtra("extra_quantity", mAdapter.getData().size());
                    startActivityForResult(intent, RC_EDIT);
                    break;
                default:
                    break;
            }
        });

        int margin = DisplayUtil.dp2px(this, 15);
        // Dividers are inset 15 dp on both sides, hidden above the first row and drawn below the
        // last.
        SzLinearDivider mItemDecor = new SzLinearDivider.Builder()
                .setDivider(this, R.drawable.divider_common)
                .setLeftMargin(margin)
                .setRightMargin(margin)
                .setFirstDividerVisible(false)
                .setLastDividerVisible(true)
                .create();
        mListView.addItemDecoration(mItemDecor);
    }

    @Override
    protected void refreshData(int flag) {
        // Loading starts through the refresh layout so its spinner shows, and onRefresh does the
        // fetch.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK even when no address was picked or changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Skips the fetch while there is no presenter; otherwise it loads addresses for the member
        // that UserManager returns for this context.
        if (mPresenter != null) {
            MemberBean member = UserManager.getMember(this);
            mPresenter.getAddress(member.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == RC_ADD || requestCode == RC_EDIT)) {
            // After a successful add or edit, the list reloads through the same refresh path.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getAddressSuccess(List<ShippingAddressBean> data) {
        mAdapter.setNewData(data);

        // Ends the pull-to-refresh once the adapter has the new list; the failure path ends it as
        // well.
        finishRefresh(mRefreshLayout, true);
    }

    @Override
    public void getAddressFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, true);
    }
}
