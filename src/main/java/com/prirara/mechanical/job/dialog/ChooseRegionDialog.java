/*
 * Shows a bottom dialog for picking a region down to three levels. Each tap on a list item loads
 * that region's children through the presenter until the third level is reached or a region
 * repeats its parent. The chosen path is kept both in the navigator tabs and in mCheckedRegion.
 * Tapping an earlier tab reloads that level's list. The close button, a tap outside the content
 * and a final pick all hand mCheckedRegion to the listener, while the clear button calls
 * onChoseClear instead.
 */
package com.prirara.mechanical.job.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.dialog.adapter.ChooseRegionDialogAdapter;
import com.prirara.mechanical.job.dialog.adapter.ChooseRegionNavigatorAdapter;
import com.prirara.mechanical.job.dialog.contract.ChooseRegionDialogContract;
import com.prirara.mechanical.job.dialog.presenter.ChooseRegionDialogPresenter;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.jetbrains.annotations.NotNull;

public class ChooseRegionDialog extends BaseMvpDialog<ChooseRegionDialogPresenter> implements ChooseRegionDialogContract.View {
    /**
     * Only notified when set. Without it the dialog still dismisses on close, clear and final
     * pick, but an outside tap does nothing.
     */
    private OnChoseListener mOnChoseCompleteListener; //选择地区完成回调接口

    private MagicIndicator mIndicator;

    //加载UI
    private LinearLayout mLlMask;
    private ChooseRegionNavigatorAdapter mNavigatorAdapter;
    private RecyclerView mRecyclerViewRegion;
    private ChooseRegionDialogAdapter mRegionAdapter;
    /**
     * Regions picked so far, one per level from the top; rebuilt from the navigator data after
     * every item tap.
     */
    private List<Region> mCheckedRegion = new ArrayList<>();

    /**
     * Depth limit: picking a third region (count reaches 3) finishes the dialog instead of loading
     * a fourth level.
     */
    private final int COUNT = 3; //区域数

    private ChooseRegionDialogContract.Presenter mPresenter;
    /**
     * Tabs at or beyond the number of picked levels are ignored. Tab 0 reloads the top level
     * (parent 0); tab p loads the children of the region picked at level p-1, e.g. tab 2 loads the
     * children of mCheckedRegion.get(1).
     */
    private ChooseRegionNavigatorAdapter.OnPagerTitleChangedListener onPagerTitleChangedListener = (bean, position) -> {
        if (position >= mCheckedRegion.size()) {
            return;
        }

        mIndicator.onPageSelected(position);
        if (position == 0) {
            findCityByParentId(0);
        } else {
            findCityByParentId(mCheckedRegion.get(position - 1).getId());
        }
    };
    private boolean mClearVisible;
    private List<Region> mLastSelectedOnce;

    public ChooseRegionDialog(boolean clearBtnVisible, List<Region> lastSelected) {
        this.mClearVisible = clearBtnVisible;
        // Both fields end up pointing at the same copy, so a later clear of mCheckedRegion also
        // empties mLastSelectedOnce until the first top-level load sets it to null.
        if (CollUtil.isNotEmpty(lastSelected)) {
            // 上次选择的数据，仅第一次显示时有效
            mCheckedRegion = mLastSelectedOnce = new ArrayList<>(lastSelected);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.region_choose_dialog);
        //最大高度设置为手机屏幕高度的 三分之二
        if (getContext() != null) {
            // Integer division happens first, so a 2341 px screen gives 2341 / 3 = 780, then 780 *
            // 2 = 1560 px.
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight(getContext()) / 3 * 2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //点击外侧的时候执行回调并关闭对话框
        if (getView() != null) {
            // Posted so the window's decor view exists. The listener sees touches that no child
            // view consumes and always returns true, so those touches are swallowed even when no
            // listener is set.
            getView().post(() -> getWindow().getDecorView().setOnTouchListener((v, event) -> {
                //按下动作
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mOnChoseCompleteListener != null) {
                        mOnChoseCompleteListener.onChoseComplete(mCheckedRegion);
                        dismiss();
                    }
                }
                return true;
            }));
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Anchors the dialog to the bottom, applies the bottom-sheet animation style and dims the
        // content behind it to half.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.SzjxBottomDialog);
        setWindowsDimAmount(0.5f);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onInit(View contentView, Window window, @Nullable Bundle savedInstanceState) {
        // Created before the first findCityByParentId call below, which uses it.
        mPresenter = new ChooseRegionDialogPresenter(this);

        contentView.findViewById(R.id.close_btn).setOnClickListener(v -> {
            if (mOnChoseCompleteListener != null) {
                mOnChoseCompleteListener.onChoseComplete(mCheckedRegion);
            }
            dismiss();
        });
        TextView tvClear = contentView.findViewById(R.id.tv_clear_address);
        tvClear.setOnClickListener(v -> {
            if (mOnChoseCompleteListener != null) {
                mOnChoseCompleteListener.onChoseClear();
            }
            dismiss();
        });
        // 是否显示清除当前地址按钮
        if (mClearVisible) {
            tvClear.setVisibility(View.VISIBLE);
        } else {
            tvClear.setVisibility(View.GONE);
        }
        mLlMask = contentView.findViewById(R.id.ll_mask);


        mIndicator = contentView.findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        mNavigatorAdapter = new ChooseRegionNavigatorAdapter(COUNT);
        mNavigatorAdapter.setOnPagerTitleChangedListener(onPagerTitleChangedListener);
        commonNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);


        mRecyclerViewRegion = contentView.findViewById(R.id.recycler_view);
        mRecyclerViewRegion.setLayoutManager(new LinearLayoutManager(getContext()));
        mRegionAdapter = new ChooseRegionDialogAdapter();
        mRegionAdapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerViewRegion.setAdapter(mRegionAdapter);
        // Initial top-level load; its success handler also restores the previous selection.
        findCityByParentId(0);
    }

    /**
     * Example: picking a province gives count 1, so its cities load and the indicator moves to tab
     * 1. Picking a district as the third level gives count 3, so the selection is reported and the
     * dialog closes.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        Region region = (Region) adapter.getItem(position);
        if (region == null) {
            return;
        }
        mNavigatorAdapter.setData(region);
        mNavigatorAdapter.setPointerIncrement();
        mCheckedRegion.clear();
        mCheckedRegion.addAll(mNavigatorAdapter.getData());

        //检查用户选择的是不是选择的市辖区 如果是则不用再显示下一级别了 选择完成
        int count = mCheckedRegion.size();
        // A child with the same id as its parent ends the choice. Ids [10, 10] become [10] before
        // being reported.
        if (count >= 2 && (mCheckedRegion.get(count - 2).getId()
                .equals(mCheckedRegion.get(count - 1).getId()))) {
            mCheckedRegion.remove(count - 1);
            if (mOnChoseCompleteListener != null) {
                mOnChoseCompleteListener.onChoseComplete(mCheckedRegion);
            }

            dismiss();
            return;
        }

        if (count < COUNT) {
            findCityByParentId(region.getId());
            mIndicator.onPageSelected(count);
        } else {
            if (mOnChoseCompleteListener != null) {
                mOnChoseCompleteListener.onChoseComplete(mCheckedRegion);
            }
            dismiss();
        }
    };

    private void findCityByParentId(long parentId) {
        mPresenter.findByParentId(parentId);
    }

    @Override
    public void showLoading() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.job_rotate_loading);
        View img = mLlMask.findViewById(R.id.img);
        img.startAnimation(animation);
        mLlMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLlMask.setVisibility(View.GONE);
    }

    @Override
    public void findByParentIdSuccess(List<Region> regionList, long parentId) {
        // A top-level result resets the tabs. Only the first time does it also restore the
        // previous selection with the pointer at tab 0. Nulling it makes later top-level reloads,
        // such as tapping tab 0, start empty.
        if(parentId == 0){
            mNavigatorAdapter.resetData();
            if (CollUtil.isNotEmpty(mLastSelectedOnce)) {
                mNavigatorAdapter.addAll(mLastSelectedOnce);
                mNavigatorAdapter.setPointer(0);
                mLastSelectedOnce = null;
            }
        }
        mRegionAdapter.setList(regionList);
        // Scrolls back to the top only when there are rows, so each new level starts at its first
        // item.
        if (regionList != null && regionList.size() > 0) {
            mRecyclerViewRegion.scrollToPosition(0);
        }
    }

    @Override
    public void findByParentIdFailure(HttpException e) {
        // The list keeps its previous rows; only a toast reports the error.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    public void setOnChoseListener(OnChoseListener chosePositionCallBackListener) {
        this.mOnChoseCompleteListener = chosePositionCallBackListener;
    }

    public interface OnChoseListener {
        void onChoseComplete(List<Region> selectedRegions);
        void onChoseClose(List<Region> selectedRegions);
        void onChoseClear();
    }
}
