/*
 * A bottom dialog lets the user pick one option for each goods property plus a buy count, finds
 * the SKU that matches, and then acts according to a type read from its arguments. The type can
 * add the selection to the cart, open the order confirmation screen, or hand a re-made selection
 * back to the caller. The property adapter and the count view both report into onChoseChanged.
 * That method rebuilds the shared mSkuChoseBean, the selection label and the price, then notifies
 * the caller. The cart and buy-now buttons first ask for login when no user is logged in, and
 * every action reads mSkuChoseBean.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ChoseGoodsMarketPropertyAdapter;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.GoodsInfoBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyOptionBean;
import com.prirara.mechanical.activity.shop.bean.MarketPropertySection;
import com.prirara.mechanical.activity.shop.bean.SkuBean;
import com.prirara.mechanical.activity.shop.bean.SkuChoseBean;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;
import com.prirara.mechanical.activity.shop.ui.GoodsDetailActivity;
import com.prirara.mechanical.activity.shop.ui.ShopConfirmOrderActivity;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.LoginConfirmDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：商城 - 选择商品 dialog
 */
public class ChoseGoodsDialog extends BaseBottomDialog {

    /**
     * Mode values decide which click handlers showButtonByType attaches to the bottom buttons and
     * are also handed to the button view; TYPE_NONE, or any value not listed, attaches none.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_BUY_NOW = 1;
    public static final int TYPE_SHOP_CART = 2;
    public static final int TYPE_CHOSE_GOODS = 3;
    public static final int TYPE_CHOSE_AGAIN = 4;

    /**
     * Argument keys written by newInstance and read back in onInit; setType rewrites EXTRA_TYPE so
     * a recreated dialog keeps the latest mode.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_SKU = "extra_dto";
    public static final String EXTRA_GOODS = "extra_goods";

    /**
     * Keeps the inputs in the arguments Bundle rather than in fields, so the fragment framework
     * restores them when it recreates the dialog; goods and choseBean may be null, and choseBean
     * only presets the checked options and count.
     */
    public static ChoseGoodsDialog newInstance(int type, GoodsDetailBean goods, SkuChoseBean choseBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putParcelable(EXTRA_GOODS, goods);
        bundle.putParcelable(EXTRA_SKU, choseBean);

        ChoseGoodsDialog dialog = new ChoseGoodsDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    //-----------------------------------------------------------------------------------
    // region 声明变量
    //-----------------------------------------------------------------------------------

    private TextView mTvChose;
    private PreSufTextView mTvPrice;

    private ChoseGoodsBtnView mBtnView;
    private RecyclerView mPropertyRv;

    private ChoseGoodsMarketPropertyAdapter mPropertyAdapter;
    private GoodsBuyCountView mBuyCountView;

    /**
     * The mode defaults to TYPE_NONE until onInit or setType changes it.
     */
    private int mType = TYPE_NONE;
    private GoodsDetailBean mDetailBean;
    private SkuChoseBean mSkuChoseBean;
    /**
     * Maps property id to the chosen option id, as last reported by the adapter; it stays null
     * until the adapter first calls back, and count changes reuse whatever it holds.
     */
    private LinkedHashMap<Long, Long> mCheckedMap;

    private OnChoseChangedListener mOnChoseChangedListener;
    private OnAddShopCartListener mOnAddShopCartListener;
    private OnChoseAgainConfirmListener mOnChoseAgainConfirmListener;

    /**
     * Stores the adapter's latest map and recomputes with the current count, so a property change
     * and a count change always produce the same combined result.
     */
    private final ChoseGoodsMarketPropertyAdapter.OnChoseChangedListener mAdapterListener
            = checkedMap -> {
        mCheckedMap = checkedMap;
        onChoseChanged(mCheckedMap, mBuyCountView.getBuyCount());
    };
    // endregion

    //-----------------------------------------------------------------------------------
    // region 生命周期
    //-----------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_dialog_chose_goods);

        if (getContext() != null) {
            // Height is four fifths of the screen, with the division done first in integers: 1920
            // / 5 = 384, times 4 = 1536, while 1999 gives 399 * 4 = 1596 instead of 1599.
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight(getContext()) / 5 * 4);
        }
    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to TYPE_NONE when the key is missing, which leaves both buttons without
            // handlers.
            mType = bundle.getInt(EXTRA_TYPE, ChoseGoodsDialog.TYPE_NONE);
            mDetailBean = bundle.getParcelable(EXTRA_GOODS);
            mSkuChoseBean = bundle.getParcelable(EXTRA_SKU);
        }

        ImageView imageView = view.findViewById(R.id.image);
        mTvPrice = view.findViewById(R.id.price);
        mTvChose = view.findViewById(R.id.chose);

        mBuyCountView = view.findViewById(R.id.buy_count_view);
        // A count change re-runs the whole SKU lookup with the last checked map, so the label and
        // the stored count stay in step.
        mBuyCountView.setOnBuyCountChangedListener((buyCount, oldCount, isEditMode) -> onChoseChanged(mCheckedMap, buyCount));

        mBtnView = view.findViewById(R.id.bottom_btn_view);
        mBtnView.setType(mType);

        View closeBtn = view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(clickedView -> dismiss());

        mPropertyRv = view.findViewById(R.id.goods_property_list);
        mPropertyRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Forwards soft-keyboard visibility to the count view; the null check keeps a late
        // callback from touching a view that is gone.
        KeyboardUtil.registerSoftInputChangedListener(getActivity(), (isVisible, height) -> {
            if (mBuyCountView != null) {
                mBuyCountView.notifyKeyboardVisible(isVisible);
            }
        });

        if (mDetailBean != null) {
            List<PictureBean> list = mDetailBean.getImageVos();
            // Shows the first image's thumbnail, or loads an empty string when the goods has no
            // images.
            String goodsUrl = (list != null && list.size() > 0) ? list.get(0).getThumbnailUrl() : "";
            GlideUtils.setRoundAvatar(getContext(), goodsUrl, imageView);

            GoodsInfoBean infoBean = mDetailBean.getInfoVo();
            if (infoBean != null) {
                // The property list and its adapter are built only when goods info exists;
                // otherwise the list stays empty and no selection is ever reported.
                disposePropertyData(infoBean.getPropertyVo());
            }
        }

        // Runs after mBtnView is bound, because the handlers are attached to it; setType depends
        // on the same order.
        showButtonByType(mType);
    }

    /**
     * Attaches the button handlers for a mode: buy-now and cart use only the left button,
     * choose-goods uses both, and choose-again uses the left button to open the goods detail page,
     * which does not close this dialog.
     */
    private void showButtonByType(int type) {
        switch (type) {
            case TYPE_BUY_NOW:
                // 立即购买
                mBtnView.setOnLeftButtonClickListener(v -> confirmOrderPage());
                break;
            case TYPE_SHOP_CART:
                // 加入购物车
                mBtnView.setOnLeftButtonClickListener(v -> addShopCart());
                break;
            case TYPE_CHOSE_GOODS:
                // 加入购物车 / 立即购买
                mBtnView.setOnLeftButtonClickListener(v -> addShopCart());
                mBtnView.setOnRightButtonClickListener(v -> confirmOrderPage());
                break;
            case TYPE_CHOSE_AGAIN:
                // 重新选择
                mBtnView.setOnLeftButtonClickListener(v -> {
                    // 跳转到商品详情
                    if (getActivity() != null) {
                        if (mDetailBean.getInfoVo() != null) {
                            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                            intent.putExtra("id", mDetailBean.getInfoVo().getId());
                            getActivity().startActivity(intent);
                        }
                    }
                });
                mBtnView.setOnRightButtonClickListener(v -> choseAgainConfirm());
                break;
            default:
                // Do nothing
                break;
        }
    }
    // endregion

    //-----------------------------------------------------------------------------------
    // region 处理分组属性数据
    //-----------------------------------------------------------------------------------

    private void disposePropertyData(List<MarketPropertyBean> list) {
        // On the first call it creates the adapter, seeding it with the checked map and count from
        // the incoming selection; later calls only swap the section data, keeping the same adapter
        // and listener.
        List<MarketPropertySection> sectionList = MarketPropertySection.convert(list);
        if (mPropertyAdapter == null) {
            LinkedHashMap<Long, Long> map = null;
            if (mSkuChoseBean != null) {
                // 默认选中的属性
                map = mSkuChoseBean.getCheckedPropertyMap();
                // 购买数量默认
                mBuyCountView.setBuyCount(mSkuChoseBean.getCount());
            }

            // 生成adapter
            mPropertyAdapter = new ChoseGoodsMarketPropertyAdapter(sectionList);
            // The listener is attached before the preset map is applied, so any change the adapter
            // reports while applying it still reaches onChoseChanged.
            mPropertyAdapter.setOnChoseChangedListener(mAdapterListener);
            mPropertyAdapter.setCheckedMap(map, true);

            mPropertyRv.setAdapter(mPropertyAdapter);
        } else {
            mPropertyAdapter.setNewData(sectionList);
        }
    }

    /**
     * Takes the first SKU whose isMatchProperty accepts the map; if none matches, skuBean stays
     * null, the price text is left as it was, and buy-now later does nothing.
     */
    private void onChoseChanged(LinkedHashMap<Long, Long> checkedMap, int buyCount) {
        SkuBean skuBean = null;
        if (mDetailBean != null && mDetailBean.getInfoVo() != null) {
            for (SkuBean bean : mDetailBean.getInfoVo().getSkuVo()) {
                if (bean.isMatchProperty(checkedMap)) {
                    skuBean = bean;
                    break;
                }
            }
        }

        // 参数集合
        if (mSkuChoseBean == null) mSkuChoseBean = new SkuChoseBean();
        // The selection object is created on first use and then mutated in place, so listeners and
        // button actions all see one shared instance.
        mSkuChoseBean.setCheckedPropertyMap(checkedMap);

        LinkedHashMap<String, String> nameMap = getCheckedPropertyNames(checkedMap);
        // Example: checked Color→Red and Size→L with count 2 give the label "Red、L、" plus the
        // formatted count string, and the SKU name "Color：Red Size：L".
        String choseOptionStr = getOptionNamesStr(nameMap, buyCount);
        String skuName = getSkuName(nameMap);

        // UI渲染
        mTvChose.setText(choseOptionStr);

        mSkuChoseBean.setGoodsId(mDetailBean.getInfoVo().getId());
        mSkuChoseBean.setSkuName(skuName);
        mSkuChoseBean.setPropertyValueName(choseOptionStr);
        mSkuChoseBean.setCount(buyCount);
        mSkuChoseBean.setSkuBean(skuBean);

        // The price is only overwritten when a SKU with a price was found, so a partial selection
        // keeps the previous price on screen.
        if (skuBean != null && skuBean.getPrice() != null) {
            mTvPrice.setText(skuBean.getPrice().toString());
        }

        // The listener receives the same mutable bean each time, not a copy.
        if (mOnChoseChangedListener != null) {
            mOnChoseChangedListener.onChoseChanged(mSkuChoseBean);
        }
    }
    // endregion

    //-----------------------------------------------------------------------------------
    // region 各种按钮点击事件
    //-----------------------------------------------------------------------------------

    private void showLoginDialog(LoginConfirmDialog.OnLoginSuccessListener listener) {
        // Without a fragment manager the login dialog cannot be shown, so the pending action is
        // silently dropped.
        if (getFragmentManager() == null) return;

        LoginConfirmDialog dialog = new LoginConfirmDialog();
        dialog.setOnLoginSuccessListener(listener);
        dialog.show(getFragmentManager(), "");
    }

    // 加入购物车
    private void addShopCart() {
        if (UserManager.isNotLogin()) {
            // After a successful login the login dialog is closed first, then the cart action
            // continues as if the user had already been logged in.
            showLoginDialog(dialog -> {
                dialog.dismiss();
                performAddShopCart();
            });
        } else {
            performAddShopCart();
        }
    }

    /**
     * Hands over the current selection, which may still be null or have no SKU, and dismisses even
     * when no listener is set.
     */
    private void performAddShopCart() {
        if (mOnAddShopCartListener != null) {
            mOnAddShopCartListener.onAddShopCart(mSkuChoseBean);
        }

        dismiss();
    }

    // 立即购买
    private void confirmOrderPage() {
        if (UserManager.isNotLogin()) {
            showLoginDialog(dialog -> {
                dialog.dismiss();
                performToConfirmOrderPage();
            });
        } else {
            performToConfirmOrderPage();
        }
    }

    private void performToConfirmOrderPage() {
        // With no resolved SKU the method returns before dismissing, so the dialog stays open for
        // the user to finish choosing.
        if (mSkuChoseBean == null || mSkuChoseBean.getSkuBean() == null) return;
        Intent intent = new Intent(mContext, ShopConfirmOrderActivity.class);

        // The confirm page receives a one-item list of SKU id and quantity under the "extra_goods"
        // extra.
        ArrayList<SkuQuantityBean> list = new ArrayList<>();
        SkuQuantityBean skuQuantityBean = new SkuQuantityBean();
        skuQuantityBean.setQuantity(mSkuChoseBean.getCount());
        skuQuantityBean.setSkuId(mSkuChoseBean.getSkuBean().getSkuId());

        list.add(skuQuantityBean);
        intent.putParcelableArrayListExtra("extra_goods", list);
        startActivity(intent);

        dismiss();
    }

    // 重新选择
    private void choseAgainConfirm() {
        // Returns the re-made selection to the caller, then closes the dialog whether or not a
        // listener exists.
        if (mOnChoseAgainConfirmListener != null) {
            mOnChoseAgainConfirmListener.onChoseAgainConfirm(mSkuChoseBean);
        }
        dismiss();
    }
    // endregion

    //-----------------------------------------------------------------------------------
    // region 选中数据名字
    //-----------------------------------------------------------------------------------

    private LinkedHashMap<String, String> getCheckedPropertyNames(LinkedHashMap<Long, Long> map) {
        // Builds an ordered property name → option name map from the checked ids; any missing
        // input yields an empty map, never null, so the string builders below need no null checks.
        LinkedHashMap<String, String> nameMap = new LinkedHashMap<>(); // 有序
        if (mDetailBean == null || map == null || map.size() == 0) return nameMap;

        GoodsInfoBean infoBean = mDetailBean.getInfoVo();
        if (infoBean == null) return nameMap;

        List<MarketPropertyBean> propertyList = infoBean.getPropertyVo();
        if (propertyList == null || propertyList.size() == 0) return nameMap;

        for (Long propertyId : map.keySet()) {
            Long optionId = map.get(propertyId);
            if (optionId == null) continue;

            for (MarketPropertyBean bean : propertyList) {
                if (map.containsKey(bean.getPropertyId())) {
                    MarketPropertyOptionBean optionBean = bean.getOptionById(optionId);
                    if (optionBean != null) {
                        nameMap.put(bean.getPropertyName(), optionBean.getOptionName());
                    }
                }
            }
        }
        return nameMap;
    }

    /**
     * Joins "name：option" pairs with spaces, in the map's insertion order; no checked options give
     * "".
     */
    private String getSkuName(LinkedHashMap<String, String> nameMap) {
        List<String> nameList = new ArrayList<>();
        for (Map.Entry<String, String> entry : nameMap.entrySet()) {
            nameList.add(entry.getKey() + "：" + entry.getValue());
        }
        return nameList.size() > 0 ? StrUtil.join(" ", nameList) : "";
    }

    /**
     * Returns "" when nothing is checked, even if a count is set; the count text is appended only
     * for a positive count, and the parts are joined with "、".
     */
    private String getOptionNamesStr(LinkedHashMap<String, String> nameMap, int buyCount) {
        if (nameMap == null || nameMap.size() == 0) return "";

        List<String> nameList = new ArrayList<>(nameMap.values());
        if (buyCount > 0)
            nameList.add(getString(R.string.goods_detail_buy_count_chose, String.valueOf(buyCount)));
        return StrUtil.join("、", nameList);
    }
    // endregion

    //-----------------------------------------------------------------------------------
    // region listener
    //-----------------------------------------------------------------------------------

    public interface OnChoseChangedListener {
        /**
         * Called after every selection or count change with the shared selection bean.
         */
        void onChoseChanged(SkuChoseBean bean);
    }

    public interface OnAddShopCartListener {
        /**
         * Called when the user confirms adding to the cart, after any required login.
         */
        void onAddShopCart(SkuChoseBean bean);
    }

    public interface OnChoseAgainConfirmListener {
        /**
         * Called when the user confirms a re-made selection in choose-again mode.
         */
        void onChoseAgainConfirm(SkuChoseBean bean);
    }

    /**
     * Set before the first change is reported, or that change is not delivered.
     */
    public void setOnChoseChangedListener(OnChoseChangedListener listener) {
        mOnChoseChangedListener = listener;
    }

    public void setOnAddShopCartListener(OnAddShopCartListener listener) {
        mOnAddShopCartListener = listener;
    }

    public void setOnChoseAgainConfirmListener(OnChoseAgainConfirmListener listener) {
        mOnChoseAgainConfirmListener = listener;
    }
    // endregion

    //-----------------------------------------------------------------------------------
    // region public method
    //-----------------------------------------------------------------------------------

    public void setType(int type) {
        // Saves the mode into the arguments, creating them if needed, so onInit and a recreated
        // dialog read it; handlers are rewired at once only if the views already exist, otherwise
        // onInit applies the mode.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }

        bundle.putInt(EXTRA_TYPE, type);
        mType = type;
        if (mBtnView != null) {
            showButtonByType(type);
        }
    }
    // endregion
}
