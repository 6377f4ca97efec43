/*
 * Lets the user pick machine models grouped under index letters, either one model that is returned
 * at once or up to five checked models, and returns the picks as RESULT_OK with a "modelDatas"
 * list. The groups come from one of two routes: the defultDatas extra, grouped and sorted locally
 * in refreshData, or the presenter's getModelList, whose success callback folds digit groups into
 * a "#" group. Both routes end in setData, which pre-checks models whose ids appear in modelDatas,
 * seeds selectNum, fills the side bar and refills the shared datas list. The side bar listener,
 * the child click handler and the confirm button all index into that same list.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseModelContract;
import com.prirara.mechanical.activity.common.presenter.ChoseModelPresenter;
import com.prirara.mechanical.adapter.ChoseModeAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.chose_model_activity)
public class ChoseModelActivity extends BaseMvpActivity<ChoseModelPresenter> implements ChoseModelContract.View {
    @ViewById
    HeadView mHeadView;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SideBar mSideBar;
    @ViewById
    TextView mSlideText;
    @ViewById
    StickyHeaderLayout mStickyLayout;
    @ViewById
    RelativeLayout mUnlimitedLay;
    @ViewById
    CheckedTextView mUnlimited;
    @ViewById
    ImageView mUnlimitedImage;
    /**
     * setData clears and refills this one instance instead of reassigning it, because it is the
     * list given to the adapter constructor and read by every listener.
     */
    List<MerchantModelBean> datas = new ArrayList<>();
    ChoseModeAdapter modeAdapter;
    /**
     * Counts checked models in multi mode and enforces the cap of five; setData seeds it from the
     * size of modelDatas, not from how many ids actually matched.
     */
    int selectNum;
    @Extra
    String typeId = "";
    @Extra
    String brandId = "";
    /**
     * 已选的model
     */
    @Extra
    List<MerchantModelChildBean> modelDatas = new ArrayList<>();
    /**
     * When non-empty, these models are grouped locally and no network request is made.
     */
    @Extra
    List<MerchantModelChildBean> defultDatas = new ArrayList<>();
    @Extra
    boolean isSingle = true;
    @Extra("show_unlimited")
    boolean mShowUnlimited = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ChoseModelPresenter(this);
        mHeadView.setTitle(R.string.chose_model_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.chose_sure, R.color.colorPrimaryDark);
        // Collects every checked model across all groups, in display order.
        mHeadView.setOnActionBtnListener(() -> {
            List<MerchantModelChildBean> temp = new ArrayList<>();
            for (MerchantModelBean item : datas) {
                for (MerchantModelChildBean bean : item.getModelVos()) {
                    if (bean.isCheck()) {
                        temp.add(bean);
                    }
                }
            }
            Intent intent = new Intent();
            // An empty selection still returns RESULT_OK, only without the "modelDatas" extra.
            if (temp.size() > 0) {
                // The cast holds because temp was created as an ArrayList.
                intent.putParcelableArrayListExtra("modelDatas", (ArrayList<? extends Parcelable>) temp);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK, intent);
            }
            finish();
        });


        mUnlimitedLay.setVisibility(mShowUnlimited ? View.VISIBLE : View.GONE);

        LayoutParams params = mSideBar.getLayoutParams();
        // The side bar is sized to 60% of the screen height, so a 2000 px screen gives 1200 px.
        params.height = (int) (DisplayUtil.getScreenHeight(this) * 0.6);
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            // Touching "A" always scrolls to the top, even when no "A" group exists.
            if (s.equals("A")) {
                mDataList.scrollToPosition(0);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) mDataList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(0, 0);
                return;
            }
            // Computes the flat adapter position by counting one header row per group plus its
            // children. For groups A(3) and B(2), B's header is at 1+3=4. If no group has the
            // letter, nothing scrolls.
            int position = 0;
            for (int i = 0; i < datas.size(); i++) {
                MerchantModelBean item = datas.get(i);
                if (item.getLetter().equals(s)) {
                    mDataList.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) mDataList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                    break;
                }
                position++;
                position += item.getModelVos().size();
            }
        });

        mSideBar.setTextView(mSlideText);

        mDataList.setLayoutManager(new LinearLayoutManager(this));
        modeAdapter = new ChoseModeAdapter(this, datas);
        mDataList.setAdapter(modeAdapter);
        mStickyLayout.setSticky(true);
        modeAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            // groupPosition and childPosition index directly into datas, so they must match the
            // order setData stored.
            MerchantModelChildBean childBean =
                    datas.get(groupPosition).getModelVos().get(childPosition);
            // Single mode checks only the tapped model, ignores selectNum and any earlier checks,
            // and returns that one model.
            if (isSingle) {
                childBean.setCheck(true);
                Intent intent = new Intent();
                List<MerchantModelChildBean> temp = new ArrayList<>();
                temp.add(childBean);
                intent.putParcelableArrayListExtra("modelDatas", (ArrayList<? extends
                        Parcelable>) temp);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            if (childBean.isCheck()) {
                selectNum--;
                childBean.setCheck(false);
            } else {//只有没有选择才能去操作，一旦选择过了，就只能去掉，而不是选择
                // With five already checked, a sixth tap shows a toast and leaves the model
                // unchecked.
                if (selectNum >= 5) {
                    ToastKit.make(R.string.model_max_select_hint).show();
                } else {
                    selectNum++;
                    childBean.setCheck(true);
                }
            }
            // isSingle already returned above, so calling the click handler here only clears the
            // checks, re-checks the unlimited row and zeroes the count; it never finishes.
            if (selectNum <= 0) {
                mUnlimitedLay();
            } else {
                // Any selection clears the unlimited row's check and hides its image.
                mUnlimited.setChecked(false);
                mUnlimitedImage.setVisibility(View.GONE);
            }
            // Only the tapped row is redrawn, because the other rows did not change.
            adapter.notifyChildChanged(groupPosition, childPosition);
        });
    }

    @Override
    protected void refreshData(int flag) {
        // Local route: models are grouped by first letter, and a HashMap gives no order, so the
        // groups are sorted afterwards.
        if (defultDatas != null && defultDatas.size() > 0) {

            List<MerchantModelBean> group = new ArrayList<>();
            Map<String, List<MerchantModelChildBean>> data = new HashMap<>();
            for (MerchantModelChildBean vo : defultDatas) {
                // letter stays -1 for non-numeric keys, so they keep their own group. An empty key
                // or a single digit goes to "#": "3" becomes "#", while "12" parses to 12 and
                // stays "12".
                int letter = -1;
                try {
                    letter = Integer.valueOf(vo.getFirstLetter());
                } catch (Exception ignored) {
                }
                if (TextUtils.isEmpty(vo.getFirstLetter()) || (letter >= 0 && letter <= 9)) {
                    // This rewrites the bean's own first letter, not a copy.
                    vo.setFirstLetter("#");
                }
                if (data.containsKey(vo.getFirstLetter())) {
                    List<MerchantModelChildBean> datas = data.get(vo.getFirstLetter());
                    datas.add(vo);
                } else {
                    List<MerchantModelChildBean> datas = new ArrayList<>();
                    datas.add(vo);
                    data.put(vo.getFirstLetter(), datas);
                }
            }
            Iterator<Map.Entry<String, List<MerchantModelChildBean>>> it =
                    data.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, List<MerchantModelChildBean>> entry = it.next();
                MerchantModelBean brandsBean =
                        new MerchantModelBean(entry.getValue(), entry.getKey());
                group.add(brandsBean);
            }
            // Puts "#" after letter groups. When b1 is "#" and b2 is "A", "A".compareTo("#") is
            // 30, which is positive, so "#" sorts later. Other keys sort by plain string order.
            Collections.sort(group, new Comparator<MerchantModelBean>() {
                @Override
                public int compare(MerchantModelBean b1, MerchantModelBean b2) {
                    if (b1.getLetter().equals("#")) {
                        return b2.getLetter().compareTo(b1.getLetter());
                    }
                    if (b2.getLetter().equals("#")) {
                        return -1;
                    }
                    return b1.getLetter().compareTo(b2.getLetter());
                }
            });
            setData(group);
        } else {
            // Remote route: the ids are passed through as the string extras.
            mPresenter.getModelList(typeId, brandId);
        }
    }

    @Override
    public void getModelListSuccess(List<MerchantModelBean> tagBeans) {
        // Merges every group whose letter is a single digit into one "#" group. Groups "1" (2
        // models) and "2" (3 models) become a "#" group of 5 models.
        List<MerchantModelChildBean> other = new ArrayList<>();
        Iterator<MerchantModelBean> iterator = tagBeans.iterator();
        while (iterator.hasNext()) {
            MerchantModelBean vo = iterator.next();
            int letter = -1;
            try {
                letter = Integer.valueOf(vo.getLetter());
            } catch (Exception ignored) {
            }
            if (letter >= 0 && letter <= 9) {
                other.addAll(vo.getModelVos());
                // Iterator.remove is used so the list can shrink during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
        if (other.size() > 0) {
            // The "#" group is appended last, so it ends up after the server-ordered letter groups
            // without sorting.
            tagBeans.add(new MerchantModelBean(other, "#"));
        }


        setData(tagBeans);
    }

    private void setData(List<MerchantModelBean> tagBeans) {
        List<String> headData = new ArrayList<>();
        for (MerchantModelBean brandsBean : tagBeans) {
            // Only groups whose first character is A–Z appear on the side bar; "#" and digit keys
            // are left out.
            if (brandsBean.getLetter().charAt(0) >= 'A' && brandsBean.getLetter().charAt(0) <= 'Z') {
                headData.add(brandsBean.getLetter());
            }
            // Pre-checks any model whose id matches a previously selected model, so returning to
            // this screen restores earlier picks.
            if (modelDatas.size() > 0) {
                for (MerchantModelChildBean vo : brandsBean.getModelVos()) {
                    for (MerchantModelChildBean temp : modelDatas) {
                        if (temp.getId() == vo.getId()) {
                            vo.setCheck(true);
                        }
                    }
                }
            }
        }
        if (modelDatas.size() <= 0) {
            selectNum = 0;
        } else {
            selectNum = modelDatas.size();
        }

        mSideBar.setData(headData);
        // The list is refilled only after the checks are set, so the adapter redraws with the
        // restored state.
        datas.clear();
        datas.addAll(tagBeans);
        modeAdapter.notifyDataChanged();
    }


    @Override
    public void getModelListFailure(HttpException ex) {
        // A failure only shows the message; the list keeps its previous contents.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * In single mode this returns RESULT_OK with no extra and closes. In multi mode it unchecks
     * every model, marks the unlimited row and zeroes the count.
     */
    @Click
    void mUnlimitedLay() {
        if (isSingle) {
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        for (MerchantModelBean item : datas) {
            for (MerchantModelChildBean bean : item.getModelVos()) {
                bean.setCheck(false);
            }
        }
        modeAdapter.notifyDataChanged();
        mUnlimited.setChecked(true);
        mUnlimitedImage.setVisibility(View.VISIBLE);
        // Resetting the count lets five new checks be made after the unlimited choice.
        selectNum = 0;
    }
}
