/*
 * Shows one shop item's detail page and lets the user pick a spec, add it to the cart, buy it,
 * share it or jump elsewhere in the shop. The list shows four header views and then the detail
 * items. The data comes through GoodsDetailPresenter, and its results return through the getDetail
 * and addShopCart callbacks. Those callbacks fill the headers and the adapter, and they keep
 * mDetailData and mSkuChoseBean as the shared state. ChoseGoodsDialog reports each selection back
 * through two listeners, and the add-to-cart listener sends the request that updates the shared
 * cart badge.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.shop.adapter.GoodsDetailMediaAdapter;
import com.prirara.mechanical.activity.shop.bean.AddShopCartResultBean;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.GoodsPropertyBean;
import com.prirara.mechanical.activity.shop.bean.SkuBean;
import com.prirara.mechanical.activity.shop.bean.SkuChoseBean;
import com.prirara.mechanical.activity.shop.contract.GoodsDetailContract;
import com.prirara.mechanical.activity.shop.presenter.GoodsDetailPresenter;
import com.prirara.mechanical.activity.shop.util.ShopCartHelper;
import com.prirara.mechanical.activity.shop.widget.ChoseGoodsDialog;
import com.prirara.mechanical.activity.shop.widget.GoodsDetailGoodsInfoView;
import com.prirara.mechanical.activity.shop.widget.GoodsDetailMainInfoView;
import com.prirara.mechanical.activity.shop.widget.GoodsDetailMenuView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.DetailMediaBannerView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.LoginConfirmDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_goods_detail)
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter>
        implements GoodsDetailContract.View {

    public static final String EXTRA_ID = "id";

    /**
     * -1 means no id was passed; initData only requests details when the id is 0 or more, so
     * without the extra the page stays empty.
     */
    @Extra(EXTRA_ID)
    private long mGoodsId = -1L;

    @ViewById(R.id.menu_view) GoodsDetailMenuView mMenuView;
    @ViewById(R.id.tv_shop_cart_tip) TextView mTvShopCartTip;
    @ViewById(R.id.goods_detail_list) RecyclerView mRvGoods;

    /**
     * These three headers are built in initData, not bound from the layout. The order they are
     * added in fixes the header indexes the menu scrolls to.
     */
    DetailMediaBannerView mBannerView;
    GoodsDetailMainInfoView mMainInfoView;
    GoodsDetailGoodsInfoView mGoodsInfoView;

    private GoodsDetailMediaAdapter mDetailAdapter;

    private GoodsDetailBean mDetailData;
    /**
     * Holds the last selection from the dialog. It is passed back into the dialog so the previous
     * choice is restored, and it is cleared after a successful add.
     */
    private SkuChoseBean mSkuChoseBean;

    private GoodsDetailMenuView.OnMenuClickListener mOnMenuClickListener = new GoodsDetailMenuView.OnMenuClickListener() {
        @Override
        public void onMenuBackClick() {
            onBackPressed();
        }

        @Override
        public void onMenuMoreClick() {
            showMorePopupWindow(mMenuView.getMorePopupAnchor());
        }

        @Override
        public void onMenuGoodsClick() {
            mRvGoods.scrollToPosition(0);
        }

        @Override
        public void onMenuGoodsInfoClick() {
            // Header index 2 is mGoodsInfoView; the order is banner 0, main info 1, goods info 2,
            // image header 3.
            scrollToItemWithHeader(2);
        }

        @Override
        public void onMenuGoodsDetailClick() {
            // Index 3 is the image header, which sits directly above the detail items.
            scrollToItemWithHeader(3);
        }
    };

    // 选择规格
    private View.OnClickListener mOnChoseSpecClickListener = view -> {
        // Needs the property data as well, which is stricter than the null check in
        // showChoseGoodsDialog.
        if (mDetailData == null || mDetailData.getInfoVo() == null || mDetailData.getInfoVo().getPropertyVo() == null) {
            ToastKit.make(R.string.shop_not_found_goods_info).show();
            return;
        }
        // Type 3 is used by the spec row, 2 by add-to-cart and 1 by buy-now.
        showChoseGoodsDialog(3);
    };

    // 选择规格回调
    private ChoseGoodsDialog.OnChoseChangedListener mOnChoseGoodsChanged = skuChoseBean -> {
        // Stored even when null, so a cleared choice in the dialog also clears the remembered one.
        mSkuChoseBean = skuChoseBean;
        if (skuChoseBean == null) {
            return;
        }

        mMainInfoView.setChoseText(skuChoseBean.getPropertyValueName());
    };

    // 加入购物车
    private ChoseGoodsDialog.OnAddShopCartListener mOnAddShopCartListener = skuChoseBean -> {
        mSkuChoseBean = skuChoseBean;
        if (skuChoseBean == null) {
            return;
        }

        // The chosen text is shown before the SKU check, so a choice with no SKU is still
        // displayed but no request is sent.
        mMainInfoView.setChoseText(skuChoseBean.getPropertyValueName());

        long memberId = UserManager.getMember(this).getId();
        SkuBean skuBean = skuChoseBean.getSkuBean();
        if (skuBean == null) {
            return;
        }

        // The SKU id and price come from the chosen SKU, the quantity from the dialog's count, and
        // the product id from the intent extra.
        ApiParams params = new ApiParams()
                .fluentPut("attribute", skuChoseBean.getSkuName())
                .fluentPut("memberId", memberId)
                .fluentPut("productId", mGoodsId)
                .fluentPut("quantity", skuChoseBean.getCount())
                .fluentPut("skuId", skuBean.getSkuId())
                .fluentPut("skuPrice", skuBean.getPrice());

        mPresenter.addShopCart(params);
    };

    private View.OnClickListener mOnShareClickListener = view ->{
        ShareUtils.shareGoods(mDetailData, getSupportFragmentManager());
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Read again from the shared ShopCartHelper on every resume, so a count changed on another
        // screen shows up when returning here.
        setShopCartTip(ShopCartHelper.getShopCartTip());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before getDetail is called at the end of this method.
        mPresenter = new GoodsDetailPresenter(this);

        mBannerView = new DetailMediaBannerView(this);
        mMainInfoView = new GoodsDetailMainInfoView(this);
        mGoodsInfoView = new GoodsDetailGoodsInfoView(this);

        mDetailAdapter = new GoodsDetailMediaAdapter();

        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setAdapter(mDetailAdapter);

        mDetailAdapter.addHeaderView(mBannerView);
        mDetailAdapter.addHeaderView(mMainInfoView);
        mDetailAdapter.addHeaderView(mGoodsInfoView);
        // The image header is the fourth header and is what menu index 3 scrolls to.
        View imageHeaderView = LayoutInflater.from(this).inflate(R.layout.goods_detail_image_header, null);
        mDetailAdapter.addHeaderView(imageHeaderView);

        mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The menu has no height before layout; returning here avoids computing a range
                // from an unmeasured view.
                if (mMenuView.getHeight() == 0) {
                    return;
                }

                // The menu fully collapses once the banner has scrolled under the menu. For
                // example, a banner of 600 and a menu of 150 give a range of 450, so an offset of
                // 225 gives 0.5, and any offset of 450 or more is clamped to 1.
                int range = mBannerView.getHeight() - mMenuView.getHeight();
                float percent = (float) recyclerView.computeVerticalScrollOffset() / range;

                if (percent > 1) {
                    percent = 1;
                }

                // The status bar turns to the background color only when fully collapsed; every
                // other percent keeps it white.
                setStatusBarDark(percent == 1f);
                mMenuView.setCollapsePercent(percent);
            }
        });

        mMenuView.setOnMenuClickListener(mOnMenuClickListener);
        mMainInfoView.setOnChoseSpecClickListener(mOnChoseSpecClickListener);
        mMainInfoView.setOnShareClickListener(mOnShareClickListener);

        if (mGoodsId >= 0) {
            mPresenter.getDetail(mGoodsId);
        }
    }

    @Override
    protected void refreshData(int flag) {

    }

    private void setStatusBarDark(boolean isDark) {
        if (isDark) {
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.szjx_background)
                    .init();
        } else {
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.white_color)
                    .init();
        }
    }

    /**
     * pos is a header index. Adapter position 0 is scrolled so that header's top lands just below
     * the menu. For example, a header top of 800 and a menu of 150 give an offset of -650.
     */
    private void scrollToItemWithHeader(int pos) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvGoods.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int headerCount = mDetailAdapter.getHeaderLayout().getChildCount();
        int offset;
        if (pos < headerCount) {
            offset = - mDetailAdapter.getHeaderLayout().getChildAt(pos).getTop();
            offset += mMenuView.getHeight();
        } else {
            // Any pos at or past the header count scrolls to the bottom of the last header, which
            // is where the detail items start.
            offset =- mDetailAdapter.getHeaderLayout().getChildAt(headerCount - 1).getBottom();
            offset += mMenuView.getHeight();
        }

        layoutManager.scrollToPositionWithOffset(0, offset);
    }

    /**
     * Turns an item index into a header-inclusive one. Because the result is never below the
     * header count, this always lands at the end of the headers.
     */
    private void scrollToItem(int pos) {
        pos += mDetailAdapter.getHeaderLayout().getChildCount();

        scrollToItemWithHeader(pos);
    }

    private void showMorePopupWindow(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.goods_detail_menu_more_popup, null, false);

        // The last argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(DisplayUtil.dp2px(this, 5f));
        popupWindow.setTouchable(true);
        // Shifts the popup left from the anchor. With a 40dp-wide anchor the x offset is -(132 -
        // 40 + 4) = -96dp, so a popup 132dp wide ends 4dp inside the anchor's right edge.
        popupWindow.showAsDropDown(anchor, -(DisplayUtil.dp2px(this, 132f) - anchor.getWidth() + DisplayUtil.dp2px(this, 4f)), DisplayUtil.dp2px(this, 3f));

        popupView.findViewById(R.id.popup_home).setOnClickListener(v -> {
            popupWindow.dismiss();

            Intent intent = new Intent(GoodsDetailActivity.this, MainActivity.class);
            // The jump page values 1, 0 and 2 are passed unchanged to the target screens.
            intent.putExtra("extra_jump_page", 1);
            startActivity(intent);
        });
        popupView.findViewById(R.id.popup_classify).setOnClickListener(v -> {
            popupWindow.dismiss();

            Intent intent = new Intent(GoodsDetailActivity.this, ShopHomeActivity.class);
            intent.putExtra("extra_jump_page", 0);
            startActivity(intent);
        });
        popupView.findViewById(R.id.popup_search).setOnClickListener(v -> {
            popupWindow.dismiss();

            Intent intent = new Intent(GoodsDetailActivity.this, ShopSearchActivity.class);
            startActivity(intent);
        });
        popupView.findViewById(R.id.popup_order).setOnClickListener(v -> {
            popupWindow.dismiss();

            Intent intent = new Intent(GoodsDetailActivity.this, ShopHomeActivity.class);
            intent.putExtra("extra_jump_page", 2);
            startActivity(intent);
        });
    }

    /**
     * Only mDetailData is checked here; the buy-now and add-to-cart paths skip the property check
     * made by the spec row.
     */
    private void showChoseGoodsDialog(int type) {
        if (mDetailData == null) {
            ToastKit.make(R.string.shop_not_found_goods_info).show();
            return;
        }
        ChoseGoodsDialog dialog = ChoseGoodsDialog.newInstance(type, mDetailData, mSkuChoseBean);
        dialog.setOnChoseChangedListener(mOnChoseGoodsChanged);
        dialog.setOnAddShopCartListener(mOnAddShopCartListener);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Negative counts are clamped to 0, and a count of 0 hides the badge while the text is still
     * set to "0".
     */
    private void setShopCartTip(int tip) {
        if (tip < 0) {
            tip = 0;
        }

        if (tip > 0) {
            mTvShopCartTip.setVisibility(View.VISIBLE);
        } else {
            mTvShopCartTip.setVisibility(View.GONE);
        }
        mTvShopCartTip.setText(String.valueOf(tip));
    }

    @Click(R.id.contact_service_btn)
    void onContactServiceClick() {
        // Nothing happens when no service number is configured.
        String tel = SystemSettingHelper.getServiceTel();
        if (StrUtil.isNotEmpty(tel)) {
            MyTools.callPhone(this, tel);
        }
    }

    @Click(R.id.shop_cart_btn)
    void onShopCartClick() {
        if (UserManager.isNotLogin()) {
            showLoginDialog();
            return;
        }

        toShopCartPage();
    }

    @Click(R.id.add_to_shop_cart_btn)
    void onAddToShopCartClick() {
        showChoseGoodsDialog(2);
    }

    @Click(R.id.buy_now_btn)
    void onBuyNowClick() {
        showChoseGoodsDialog(1);
    }

    private void showLoginDialog() {
        LoginConfirmDialog dialog = new LoginConfirmDialog();
        // After a login from this dialog, the dialog is dismissed and the cart opens, as if the
        // user had already been logged in.
        dialog.setOnLoginSuccessListener(result -> {
            result.dismiss();

            toShopCartPage();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void toShopCartPage() {
        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    @Override
    public void getDetailSuccess(GoodsDetailBean detailBean) {
        // A null body closes the page, because nothing else here can show without mDetailData.
        if (detailBean == null) {
            ToastKit.make(R.string.szjx_data_do_not_found_try_again_later).show();
            finish();
            return;
        }
        mDetailData = detailBean;

        mMainInfoView.setData(detailBean);

        List<String> applicableTypeData = detailBean.getAdapters();
        List<GoodsPropertyBean> propertyData = detailBean.getProperties();
        // The goods info header is shown when either the compatible-model list or the property
        // list has at least one entry.
        if ((applicableTypeData != null && applicableTypeData.size() != 0)
                || ((propertyData != null && propertyData.size() != 0))) {
            mGoodsInfoView.setVisibility(View.VISIBLE);
            // 适用机型
            mGoodsInfoView.setApplicableTypeData(detailBean.getAdapters());
            // 商品规格
            mGoodsInfoView.setPropertyData(detailBean.getProperties());
        } else {
            mGoodsInfoView.setVisibility(View.GONE);
        }

        // 设置详情数据
        mDetailAdapter.setNewData(detailBean.getDetailVos());

        // 设置轮播图
        mBannerView.setData(this, detailBean.getImageVos());
    }

    @Override
    public void getDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void addShopCartSuccess(AddShopCartResultBean result) {
        ToastKit.make("已添加到购物车").show();
        // Clearing the selection means the next dialog opens with nothing preselected.
        mSkuChoseBean = null;
        // A null result leaves both the shared count and the badge unchanged.
        if (result != null) {
            int tip = result.getCartCount();
            ShopCartHelper.setShopCartTip(tip);
            setShopCartTip(tip);
        }
    }

    @Override
    public void addShopCartFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
