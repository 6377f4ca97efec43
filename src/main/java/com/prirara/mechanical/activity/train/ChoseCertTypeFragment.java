/*
 * Two linked lists for picking certificate types: a category list, and an item list flattened into
 * one header section per category followed by that category's children. refreshData asks the
 * presenter for the types and the banner, and onGetTypesSuccess builds mSections, fills both
 * adapters and scrolls to the first category. Tapping a category smooth-scrolls the item list to
 * that category's header. Scrolling the item list moves the category check to the category of the
 * first visible section. Tapping a child, when logged in, changes its checked state, refreshes the
 * category tip count and notifies the listener. A banner sized from the screen width plays adverts
 * while the fragment is started.
 */
package com.prirara.mechanical.activity.train;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChooseCertTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChooseCertTypePresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.ChoseCertTypeAdapter;
import com.prirara.mechanical.adapter.ChoseCertTypeCategoryAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.CertTypeBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.CertTypeSection;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.TopSmoothScroller;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择证书
 */
@EFragment(R.layout.train_fragment_chose_train)
public class ChoseCertTypeFragment
        extends BaseMvpFragment<ChooseCertTypePresenter>
        implements ChooseCertTypeContract.View {

    public static ChoseCertTypeFragment newInstance() {
        return new ChoseCertTypeFragment();
    }

    @ViewById(R.id.category_list)
    RecyclerView mRvCategory;
    @ViewById(R.id.item_list)
    RecyclerView mRvItem;
    @ViewById(R.id.banner)
    Banner mBanner;
    private ChoseCertTypeAdapter mTypeAdapter;
    private ChoseCertTypeCategoryAdapter mCategoryAdapter;
    /**
     * The same list handed to mTypeAdapter. The divider callback and smoothScrollItemStick index
     * into it by position, so it must match the adapter contents. It is null until types load.
     */
    private List<CertTypeSection> mSections;
    private OnItemCheckedChangeListener mOnItemCheckedChangeListener;
    /**
     * Value of the order price dictionary entry. It stays null if the response never carries one,
     * and it is exposed through getDepositAmount.
     */
    private String mDepositAmount;

    /**
     * Kept so a banner click position can be mapped back to its advert.
     */
    private List<AdvertBean> mAdvertData;

    @Override
    protected void initData() {
        mPresenter = new ChooseCertTypePresenter(this);

        // 证书分类
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext()));

        // 证书列表
        mRvItem.setLayoutManager(new LinearLayoutManager(getContext()));

        // 证书分类
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewHelper.setItemAnimEnable(mRvCategory, false);
        mCategoryAdapter = new ChoseCertTypeCategoryAdapter();
        mCategoryAdapter.setOnItemClickListener(onCategoryClickListener);
        mRvCategory.setAdapter(mCategoryAdapter);

        // 证书列表
        mRvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers start 70 dp from the left and are drawn only where isCertTypeDividerVisible
        // returns true for that position.
        SzLinearDivider decoration = new SzLinearDivider.Builder()
                .setLeftMargin(DisplayUtil.dp2px(getContext(), 70))
                .setDivider(getContext(), R.drawable.divider_common)
                .setDividerVisibleCallback(this::isCertTypeDividerVisible)
                .create();
        mRvItem.addItemDecoration(decoration);
        RecyclerViewHelper.setItemAnimEnable(mRvItem, false);
        mTypeAdapter = new ChoseCertTypeAdapter();
        mTypeAdapter.setOnItemClickListener(onTypeClickListener);
        mRvItem.setAdapter(mTypeAdapter);

        mRvItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // findFirstVisibleItemPosition returns -1 when no item is visible, for example
                // when the list is empty.
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition == -1) {
                    return;
                }
                CertTypeSection typeSection = mTypeAdapter.getItem(firstVisiblePosition);
                if (typeSection == null) {
                    return;
                }
                CertTypeBean currentCategory = mCategoryAdapter.getCurrentItem();
                CertTypeBean certType = typeSection.getCertType();
                // The category check changes only when the first visible section belongs to a
                // different category. A certType id of -1 checks position 0 instead of looking the
                // category up by id.
                if (certType != null && certType.getId() != currentCategory.getId()) {
                    if (certType.getId() == -1) {
                        mCategoryAdapter.setCheckedPosition(0);
                    } else {
                        mCategoryAdapter.setCheckedById(certType.getId());
                    }
                }
            }
        });

        // Height is the screen width divided by 4.3; a 1080 px width gives 251 px.
        int height = (int) (DisplayUtil.getScreenWidth(attachActivity) / 4.3f);
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = height;
        mBanner.setLayoutParams(layoutParams);
        // 设置轮播时间
        mBanner.isAutoPlay(true);
        // 5000 ms between slides.
        mBanner.setDelayTime(5000);
        // 设置动画
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageLoader(new AdvertImageLoader());
        mBanner.setOnBannerListener(position -> {
            // Ignores click positions that fall beyond the current advert data.
            if (mAdvertData != null && mAdvertData.size() > position) {
                MyTools.advertOnClick(getContext(), mAdvertData.get(position));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, which stops the slide timer while the
        // fragment is not visible.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    protected void refreshData(int pageNum) {
        // Both requests are issued on every refresh; the results arrive through the success and
        // failure callbacks below.
        mPresenter.getTypes();
        mPresenter.getBanner();
    }

    @Override
    public void onGetTypesSuccess(ChoseCertResultBean data) {
        if (data == null) {
            return;
        }
        DictionaryBean orderPriceDict = data.getOrderPriceDict();
        if (orderPriceDict != null) {
            mDepositAmount = orderPriceDict.getValue();
        }
        List<CertTypeSection> sections = new ArrayList<>();
        // Flattens the categories. For example, A with children a1 and a2 plus B with child b1
        // gives [A header, a1, a2, B header, b1], with headers at indexes 0 and 3.
        for (CertTypeBean certType : data.getList()) {
            sections.add(new CertTypeSection(true, certType));
            for (CertTypeChildBean certTypeChild : certType.getChildren()) {
                sections.add(new CertTypeSection(1, certTypeChild));
            }
        }
        mSections = sections;
        mCategoryAdapter.setNewData(data.getList());
        mTypeAdapter.setNewData(mSections);
        // Checks the first category and scrolls the item list to its header.
        setupCategoryByPosition(0);
    }

    @Override
    public void onGetTypesFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void getBannerSuccess(List<AdvertBean> data) {
        this.mAdvertData = data;
        // A null or empty list hides the banner instead of starting it.
        boolean hasData = data != null && data.size() > 0;
        if (hasData) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setImages(data);
            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBannerFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    /**
     * A child gets a divider only if the next section is also a child or if it is last. In the
     * example [A, a1, a2, B, b1], a1 returns true, a2 returns false because B follows, b1 returns
     * true, and the headers return false.
     */
    private boolean isCertTypeDividerVisible(int position) {
        if (mSections == null) {
            return false;
        }
        CertTypeSection typeSection = mSections.get(position);
        if (typeSection.isHeader) {
            return false;
        }
        if (mSections.size() > position + 1) {
            return !mSections.get(position + 1).isHeader;
        }
        return true;
    }

    /**
     * The checked state is changed inside the adapter. The tip count is recounted for the item's
     * pid as its category id, and the listener receives item.isChecked() as read after that
     * change.
     */
    private void changeChildChecked(CertTypeChildBean item) {
        mTypeAdapter.setCheckedChange(item);
        resetCategoryTipCount(item.getPid());
        if (mOnItemCheckedChangeListener != null) {
            mOnItemCheckedChangeListener.onItemCheckedChange(item, item.isChecked());
        }
    }

    /**
     * Recounts from the adapter's checked list rather than adding or subtracting, so calling it
     * repeatedly gives the same count.
     */
    private void resetCategoryTipCount(long categoryId) {
        List<CertTypeChildBean> checkedList = mTypeAdapter.getCheckedList(categoryId);
        mCategoryAdapter.setTipCount(categoryId, checkedList.size());
    }

    private BaseQuickAdapter.OnItemClickListener onCategoryClickListener =
            (adapter, view, position) -> setupCategoryByPosition(position);

    /**
     * The checked position is set before the null check, so an out-of-range position still reaches
     * setCheckedPosition, but then no scroll happens.
     */
    public void setupCategoryByPosition(int position) {
        mCategoryAdapter.setCheckedPosition(position);
        CertTypeBean item = mCategoryAdapter.getItem(position);
        if (item == null) {
            return;
        }
        smoothScrollItemStick(item);
    }

    /**
     * Scans only header sections for a matching category id and scrolls to the first match, then
     * stops. With no match, the list does not move.
     */
    private void smoothScrollItemStick(CertTypeBean categoryBean) {
        for (int i = 0; i < mSections.size(); i++) {
            CertTypeSection typeSection = mSections.get(i);
            if (!typeSection.isHeader) {
                continue;
            }
            CertTypeBean certType = typeSection.getCertType();
            if (certType != null && certType.getId() == categoryBean.getId()) {
                TopSmoothScroller smoothScroller = new TopSmoothScroller(getContext());
                smoothScroller.setTargetPosition(i);
                RecyclerView.LayoutManager layoutManager = mRvItem.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                break;
            }
        }
    }

    private BaseQuickAdapter.OnItemClickListener onTypeClickListener = (adapter, view, position) -> {
        if (UserManager.isNotLogin()) {
            // A user who is not logged in is sent to login with request code 10001, and the tap is
            // not applied.
            LoginEntryActivity.startForResult(attachActivity, 10001);
            return;
        }

        CertTypeSection item = mTypeAdapter.getItem(position);
        // Taps on header rows do not change any checked state.
        if (item == null || item.isHeader) {
            return;
        }
        CertTypeChildBean certTypeChild = item.getCertTypeChild();
        if (certTypeChild == null) {
            return;
        }
        changeChildChecked(certTypeChild);
    };

    /**
     * 清除选择
     */
    public void removeSelected(CertTypeChildBean child) {
        // Follows the same path as a tap, without the login check, so the tip count and the
        // listener are updated too.
        changeChildChecked(child);
    }

    public List<CertTypeBean> getData() {
        return mCategoryAdapter.getData();
    }

    public List<CertTypeChildBean> getCheckedData() {
        return mTypeAdapter.getCheckedList();
    }

    /**
     * 清除数据
     */
    public void clearCheckedData() {
        // Resets both the checked items and the category tip counts; mOnItemCheckedChangeListener
        // is not notified.
        mTypeAdapter.clearCheckedData();
        mCategoryAdapter.clearTipCount();
    }

    public String getDepositAmount() {
        return mDepositAmount;
    }

    /**
     * 选中状态改变监听
     */
    public interface OnItemCheckedChangeListener {
        /**
         * @param item    数据
         * @param checked 选中状态
         */
        void onItemCheckedChange(CertTypeChildBean item, boolean checked);
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.mOnItemCheckedChangeListener = listener;
    }
}
