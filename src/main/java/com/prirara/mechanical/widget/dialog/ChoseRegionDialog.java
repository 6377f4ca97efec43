package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.contract.ChoseRegionContract;
import com.prirara.mechanical.activity.shop.presenter.ChoseRegionPresenter;
import com.prirara.mechanical.adapter.ChoseRegionAdapter;
import com.prirara.mechanical.adapter.ChoseRegionNavigatorAdapter;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Shows a bottom sheet, two-thirds of the screen high, for picking a three-level region path.
 * Loading starts at parent id 0. Each item click appends the region to mCheckedRegion and adds its
 * title to the navigator. It then loads that region's children until COUNT regions are chosen, and
 * at that point the list goes to the listener and the dialog dismisses. Tapping navigator title i
 * reloads level i and sets mBackChoseIndex, so the next item click first cuts the path back to its
 * first i entries. findByParentIdSuccess resets the navigator after a top-level load and otherwise
 * advances its pointer.
 */
public class ChoseRegionDialog extends BaseMvpDialog<ChoseRegionPresenter> implements ChoseRegionContract.View {

    /**
     * Index k holds the region chosen at level k. Going back replaces this with a new list from
     * CollUtil.sub instead of editing it in place.
     */
    private List<RegionBean> mCheckedRegion = new ArrayList<>();

    /**
     * Number of levels to choose; reaching this size ends the selection.
     */
    private final int COUNT = 3;
    private MagicIndicator mIndicator;
    private ChoseRegionNavigatorAdapter mNavigatorAdapter;
    private ChoseRegionAdapter mRegionAdapter;

    /**
     * -1 means no pending jump back; otherwise it holds the tapped title's index until the next
     * item click uses it.
     */
    private int mBackChoseIndex = -1;

    private OnChoseCompleteListener mOnChoseCompleteListener;

    public ChoseRegionDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chose_region_dialog);
        if (getContext() != null) {
            // Integer division runs first, e.g. 2340 / 3 * 2 = 1560 and 1000 / 3 * 2 = 666.
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight(getContext()) / 3 * 2);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Bottom gravity and the bottom-dialog animation are applied to the window before
        // super.onViewCreated runs.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.SzjxBottomDialog);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        mPresenter = new ChoseRegionPresenter(this);

        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());

        mIndicator = rootView.findViewById(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(getContext());
        mNavigatorAdapter = new ChoseRegionNavigatorAdapter(COUNT);
        mNavigatorAdapter.setOnPagerTitleChangedListener(onPagerTitleChangedListener);
        navigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(navigator);

        RecyclerView rvRegion = rootView.findViewById(R.id.recycler_view);
        rvRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRegionAdapter = new ChoseRegionAdapter();
        mRegionAdapter.setOnItemClickListener(mOnItemClickListener);
        rvRegion.setAdapter(mRegionAdapter);

        // Parent id 0 requests the top level, which findByParentIdSuccess also uses as the cue to
        // reset the navigator.
        findCityByParentId(0);
    }

    private void findCityByParentId(long parentId) {
        mPresenter.findByParentId(parentId);
    }

    /**
     * Reloads the list that level index was chosen from: index 0 uses parent 0, and index 2 uses
     * the id of mCheckedRegion[1]. This needs at least index entries already chosen.
     */
    private ChoseRegionNavigatorAdapter.OnPagerTitleChangedListener onPagerTitleChangedListener = (bean, index) -> {
        mBackChoseIndex = index;
        mIndicator.onPageSelected(index);
        if (index == 0) {
            findCityByParentId(0);
        } else {
            findCityByParentId(mCheckedRegion.get(index - 1).getId());
        }
    };

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        RegionBean bean = (RegionBean) adapter.getItem(position);
        if (bean == null) return;
        // Example: with path [A, B], tapping title 1 and then choosing B2 makes sub(0, 1) keep
        // [A], so the path becomes [A, B2]. Its size is 2, so the children of B2 load next.
        if (mBackChoseIndex >= 0) {
            if (mBackChoseIndex == 0) {
                mCheckedRegion.clear();
            } else {
                mCheckedRegion = CollUtil.sub(mCheckedRegion, 0, mBackChoseIndex);
            }
            mBackChoseIndex = -1;
        }

        mCheckedRegion.add(bean);
        mNavigatorAdapter.addData(bean);

        // After the append, the size equals the index of the next level to show.
        int currentChosenIndex = mCheckedRegion.size();

        if (currentChosenIndex < COUNT) {
            findCityByParentId(bean.getId());
        } else {
            // If no listener is set, a full path does not close the dialog, and the indicator
            // moves to index COUNT.
            if (mOnChoseCompleteListener != null) {
                mOnChoseCompleteListener.onChoseComplete(mCheckedRegion);
                dismiss();
                return;
            }
        }
        mIndicator.onPageSelected(currentChosenIndex);
    };

    @Override
    public void findByParentIdSuccess(List<RegionBean> data, long parentId) {
        // Parent 0 marks a top-level response, so the navigator is rebuilt rather than advanced.
        if (parentId == 0) {
            mNavigatorAdapter.resetData();
        } else {
            mNavigatorAdapter.setPointerIncrement();
        }
        mRegionAdapter.setNewData(data);
    }

    @Override
    public void findByParentIdFailure(HttpException e) {
        // Failure keeps the current list and path unchanged and only shows a toast.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * The listener receives mCheckedRegion itself, with COUNT entries, just before dismiss.
     */
    public void setOnChoseCompleteListener(OnChoseCompleteListener listener) {
        mOnChoseCompleteListener = listener;
    }

    public interface OnChoseCompleteListener {
        void onChoseComplete(List<RegionBean> selectList);
    }
}
