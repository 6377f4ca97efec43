/*
 * Shows the subcategories of one top-level shop category in a left list and their child entries in
 * a sectioned three-column grid. When adverts are supplied, a banner is shown as the grid's
 * header. refreshData asks the presenter for subcategories. getSubClassifySuccess turns them into
 * header and child sections for the grid, fills the left list and checks its first entry. The two
 * lists stay in sync: tapping a left entry smooth-scrolls the grid to that category's header, and
 * scrolling the grid checks the left entry of the first visible section. Both directions offset
 * adapter positions by the number of grid header views.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.GridSectionAverageGapItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopSubClassifyAdapter;
import com.prirara.mechanical.activity.shop.adapter.ShopSubClassifyChildAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopClassifyChildSection;
import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;
import com.prirara.mechanical.activity.shop.contract.ShopClassifyChildContract;
import com.prirara.mechanical.activity.shop.presenter.ShopClassifyChildPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.TopSmoothScroller;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.shop_fragment_classify_child)
public class ShopClassifyChildFragment extends BaseMvpFragment<ShopClassifyChildPresenter>
        implements ShopClassifyChildContract.View {

    /**
     * 分类 id
     */
    public static final String CATEGORY_ID = "category_id";

    /**
     * 广告
     */
    public static final String ADVERT = "advert";

    @ViewById(R.id.category_list)
    RecyclerView mCategoryList;

    @ViewById(R.id.item_list)
    RecyclerView mItemList;

    /**
     * ShopClassifyFragment supplies this under CATEGORY_ID. The default of -1 means no category,
     * and refreshData then sends no request.
     */
    @EFragmentArg(CATEGORY_ID)
    private long mCategoryId = -1L;

    /**
     * May be null or empty; the banner header is only built when it holds at least one advert.
     */
    @EFragmentArg(ADVERT)
    private List<AdvertBean> mAdvertData;

    /**
     * Tapping a left entry checks it and scrolls the grid to that category's section.
     */
    private BaseQuickAdapter.OnItemClickListener onClassifyItemClickListener = (adapter, view, position) -> {
        setupCategoryByPosition(position);
    };

    private BaseQuickAdapter.OnItemClickListener onClassifyChildItemClickListener = (adapter, view, position) -> {
        ShopClassifyChildSection item = (ShopClassifyChildSection) adapter.getItem(position);
        // Section headers are titles rather than child categories, so taps on them open nothing.
        if (item == null || item.isHeader) {
            return;
        }

        Intent intent = new Intent(attachActivity, ShopGoodsActivity.class);
        // The child bean's id is passed under the key extra_classify_id.
        intent.putExtra("extra_classify_id", item.getChildBean().getId());
        startActivity(intent);
    };

    private ShopSubClassifyAdapter mClassifyAdapter;
    private ShopSubClassifyChildAdapter mClassifyChildAdapter;
    private List<ShopClassifyChildSection> mSections;

    @Override
    protected void initData() {
        mPresenter = new ShopClassifyChildPresenter(this);

        mCategoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        mClassifyAdapter = new ShopSubClassifyAdapter();
        mClassifyAdapter.setOnItemClickListener(onClassifyItemClickListener);
        mCategoryList.setAdapter(mClassifyAdapter);

        // The grid has three columns, and its GridLayoutManager is also a LinearLayoutManager,
        // which the scroll listener's cast relies on.
        mItemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mClassifyChildAdapter = new ShopSubClassifyChildAdapter();
        mClassifyChildAdapter.setOnItemClickListener(onClassifyChildItemClickListener);
        mItemList.setAdapter(mClassifyChildAdapter);

        mItemList.addItemDecoration(new GridSectionAverageGapItemDecoration(17f, 12f, 15f, 12f));

        // Keeps the left list's checked entry matching the grid's scroll position.
        mItemList.addOnScrollListener(mItemListScrollListener);

        // The banner becomes an adapter header before any data loads, so every later position
        // lookup must account for it.
        if (mAdvertData != null && mAdvertData.size() > 0) {
            initBanner();
            mBanner.setImages(mAdvertData);
            mBanner.start();
        }
    }

    @Override
    protected void refreshData(int op) {
        if (mCategoryId != -1L) {
            mPresenter.getSubClassify(mCategoryId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner stays null when no adverts were given, so autoplay is only toggled for an
        // existing banner.
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    private Banner mBanner;
    private LinearLayout mAdvertView;

    private void initBanner() {
        // The grid's parent is passed only so the inflated view gets matching layout params; false
        // leaves it unattached, because setHeaderView adds it to the adapter.
        mAdvertView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.advert_banner_view, (ViewGroup) mItemList.getParent(), false);
        mBanner = mAdvertView.findViewById(R.id.ad_banner);
        mClassifyChildAdapter.setHeaderView(mAdvertView);
        // The width is only known after layout, so sizing is posted. The height is a third of the
        // width; for example, 1080 px wide gives 360 px high.
        mAdvertView.post(() -> {
            int width = mAdvertView.getWidth();
            ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width / 3f);
            mBanner.setLayoutParams(layoutParams);
        });
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(5 * 1000);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageLoader(new AdvertImageLoader());
        mBanner.setOnBannerListener(position -> {
            // Ignores a banner position that has no matching advert.
            if (mAdvertData != null && mAdvertData.size() > position) {
                MyTools.advertOnClick(getContext(), mAdvertData.get(position));
            }
        });
    }

    public void setupCategoryByPosition(int position) {
        setupCategoryByPosition(position, true);
    }

    /**
     * scrollChild false only updates the checked entry and leaves the grid where it is. It is used
     * after a load, when the first entry is checked.
     */
    public void setupCategoryByPosition(int position, boolean scrollChild) {
        mClassifyAdapter.setCheckedPosition(position);
        ShopSubClassifyBean bean = mClassifyAdapter.getItem(position);
        if (bean == null) {
            return;
        }

        if (!scrollChild) {
            return;
        }

        // The section list mixes header and child items. Only a header whose category id equals
        // the tapped entry's id is a scroll target.
        for (int i = 0; i < mSections.size(); i++) {
            ShopClassifyChildSection section = mSections.get(i);
            if (section.isHeader) {
                ShopSubClassifyBean categoryBean = section.getCategoryBean();
                if (categoryBean != null && categoryBean.getId() == bean.getId()) {
                    // Adapter positions count header views before the sections. For example, with
                    // the banner header, a count of 1 makes section index 4 scroll to position 5.
                    int headerCount = 0;
                    if (mClassifyChildAdapter.getHeaderLayout() != null) {
                        headerCount = mClassifyChildAdapter.getHeaderLayout().getChildCount();
                    }
                    smoothScrollItemStick(i + headerCount);
                }
            }
        }
    }

    /**
     * 移动到列表顶部
     *
     * @param position 从 0 开始计算的 position
     */
    private void smoothScrollItemStick(int position) {
        TopSmoothScroller scroller = new TopSmoothScroller(getContext());
        scroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = mItemList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }

    @Override
    public void getSubClassifySuccess(List<ShopSubClassifyBean> classifyEntities) {
        // Grid sections are only replaced when the list is non-empty and its first entry non-null.
        // The left list is updated either way.
        if (classifyEntities != null
                && classifyEntities.size() > 0
                && classifyEntities.get(0) != null) {
            mSections = ShopClassifyChildSection.convert(classifyEntities);
            mClassifyChildAdapter.setNewData(mSections);
        }

        mClassifyAdapter.setNewData(classifyEntities);
        // Marks the first category as checked without moving the grid.
        setupCategoryByPosition(0, false);
    }

    @Override
    public void getSubClassifyFailed(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * 监听滚动
     */
    private RecyclerView.OnScrollListener mItemListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast holds because the grid uses a GridLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            int position = layoutManager.findFirstVisibleItemPosition();
            // Converts the adapter position back to a section index by removing header views.
            // While the banner is the first visible row, 0 − 1 gives −1, which is clamped to the
            // first section.
            if (mClassifyChildAdapter.getHeaderLayout() != null) {
                int headerCount = mClassifyChildAdapter.getHeaderLayout().getChildCount();
                position = position - headerCount;
            }
            if (position < 0) {
                position = 0;
            }
            ShopClassifyChildSection item = mClassifyChildAdapter.getItem(position);
            if (item != null && item.getCategoryBean() != null) {
                ShopSubClassifyBean currentClassify = mClassifyAdapter.getCurrentItem();
                ShopSubClassifyBean subClassify = item.getCategoryBean();
                // With nothing checked yet, the scroll does not pick an entry. When the visible
                // category is already checked, nothing is redrawn.
                if (currentClassify == null) return;
                if (subClassify.getId() == currentClassify.getId()) return;
                mClassifyAdapter.setCheckedById(subClassify.getId());
            }
        }
    };

}
