/*
 * Fills one list-item layout from either a second-hand bean or a consumable bean through two
 * matching setData overloads. Each overload loads the first picture, or a video thumbnail when
 * that picture has no URL. It then formats price, distance and location, and fits as many labels
 * as the measured width allows. The last step binds a click that opens the detail screen, or saves
 * the item id and starts login when no user is signed in. The bean is kept as the item's tag, and
 * the click handler reads the id back from it.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.detail.SecondHandDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.rent_list_item_view)
public class MapSecondConsumableSingleView extends FrameViewGroup {

    public MapSecondConsumableSingleView(Context context) {
        super(context, null);
        // This works only because the superclass constructor has already bound the fields; the
        // phone icon is hidden for every instance.
        mPhoneCall.setVisibility(GONE);
    }

    @ViewById LinearLayout mItemLay;
    @ViewById ImageView mPhoneCall;
    @ViewById ImageView mRentSellImage;
    @ViewById TextView mTitle;
    @ViewById TextView mPrice;
    @ViewById LinearLayout mLabelsLay;
    @ViewById TextView mDistance;
    @ViewById TextView mExpansion;
    @ViewById ImageView mIsVideo;

    public void setData(SecondHandDataBean dataBean) {
        // Only the first picture is used. With no pictures at all, the image and video marker are
        // not updated and keep whatever a previous bind set.
        if (dataBean.getPictures() != null && dataBean.getPictures().size() > 0) {
            PictureBean pictureBean = dataBean.getPictures().get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                mIsVideo.setVisibility(GONE);
                GlideUtils.setRoundImage(
                        getContext(),
                        pictureBean.getUrl(),
                        R.drawable.szjx_image_placeholder_250_188,
                        mRentSellImage,
                        0);
            } else {
                mIsVideo.setVisibility(VISIBLE);
                GlideUtils.setRoundImage(
                        getContext(),
                        MyTools.getVideoPicUrl(pictureBean.getVideoUrl()),
                        R.drawable.szjx_image_placeholder_250_188,
                        mRentSellImage,
                        0);
            }
        }
        mTitle.setText(dataBean.getName());
        // A zero or negative price shows blank text rather than a currency amount.
        if (dataBean.getPrice() <= 0) {
            mPrice.setText("");
        } else {
            mPrice.setText("¥" + MyTools.keepTwoDecimals(dataBean.getPrice()));
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_12sp));
        int labelCount = 0;
        // getLabels() must not be null, since size() is called without a check.
        if (dataBean.getLabels().size() > 0) {
            int allLabelSize = 0;
            for (int index = 0; index < dataBean.getLabels().size(); index++) {

                int size = allLabelSize;
                // 左右padding
                size += DisplayUtil.dp2px(getContext(), 10);
                if (index > 0) { // 两个标签中间
                    size += DisplayUtil.dp2px(getContext(), 4);
                }
                // Compound += narrows the measured float width to int, dropping the fraction on
                // each label.
                size += textPaint.measureText(dataBean.getLabels().get(index).getTag());
                allLabelSize = size;
                labelCount++;

                // 标签总宽度 + 其他布局显示的宽度 + 价格布局右侧marging，如果>屏幕宽度，就去除最后一个标签
                if (allLabelSize > DisplayUtil.getScreenWidth(getContext())
                        - DisplayUtil.dp2px(getContext(), 160)) {
                    labelCount--;
                    break;
                }
            }
        }

        // subList(0, labelCount) keeps the labels that fit, in their original order.
        if (labelCount == 0) {
            mLabelsLay.setVisibility(GONE);
        } else {
            mLabelsLay.setVisibility(VISIBLE);
            MyTools.addLabelsInList(
                    getContext(), mLabelsLay, dataBean.getLabels().subList(0, labelCount));
        }
        mDistance.setText(dataBean.getDistance() + "km");
        mExpansion.setText(dataBean.getLocation());
        // The click handler reads the bean back from this tag to get the id it passes on.
        mItemLay.setTag(dataBean);
        mItemLay.setOnClickListener(
                view -> {
                    // When signed out, the item id is stored under a key and the code 5 is
                    // registered before login is opened.
                    if (UserManager.isNotLogin()) {
                        ResultExtra.put(
                                "second_hand_detail_pre_login", dataBean.getId());
                        PreLoginController.register(5);
                        LoginEntryActivity.start(getContext());
                    } else {
                        Intent intent =
                                new Intent(getContext(), SecondHandDetailActivity.class);
                        intent.putExtra(
                                "id",
                                ((SecondHandDataBean) view.getTag()).getId());
                        getContext().startActivity(intent);
                    }
                });
    }

    /**
     * Mirrors the second-hand overload, but reads getPictureVOs, stores under its own key,
     * registers code 11 and opens the consumable detail screen.
     */
    public void setData(ConsumableDataBean dataBean) {
        if (dataBean.getPictureVOs() != null && dataBean.getPictureVOs().size() > 0) {
            PictureBean pictureBean = dataBean.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                mIsVideo.setVisibility(GONE);
                GlideUtils.setRoundImage(
                        getContext(),
                        pictureBean.getUrl(),
                        R.drawable.szjx_image_placeholder_250_188,
                        mRentSellImage,
                        0);
            } else {
                mIsVideo.setVisibility(VISIBLE);
                GlideUtils.setRoundImage(
                        getContext(),
                        MyTools.getVideoPicUrl(pictureBean.getVideoUrl()),
                        R.drawable.szjx_image_placeholder_250_188,
                        mRentSellImage,
                        0);
            }
        }
        mTitle.setText(dataBean.getName());
        if (dataBean.getPrice() <= 0) {
            mPrice.setText("");
        } else {
            mPrice.setText("¥" + MyTools.keepTwoDecimals(dataBean.getPrice()));
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_12sp));
        int labelCount = 0;
        if (dataBean.getLabels().size() > 0) {
            int allLabelSize = 0;
            for (int index = 0; index < dataBean.getLabels().size(); index++) {

                int size = allLabelSize;
                // 左右padding
                size += DisplayUtil.dp2px(getContext(), 10);
                if (index > 0) { // 两个标签中间
                    size += DisplayUtil.dp2px(getContext(), 4);
                }
                size += textPaint.measureText(dataBean.getLabels().get(index).getTag());
                allLabelSize = size;
                labelCount++;

                // 标签总宽度 + 其他布局显示的宽度 + 价格布局右侧marging，如果>屏幕宽度，就去除最后一个标签
                if (allLabelSize > DisplayUtil.getScreenWidth(getContext())
                        - DisplayUtil.dp2px(getContext(), 160)) {
                    labelCount--;
                    break;
                }
            }
        }

        if (labelCount == 0) {
            mLabelsLay.setVisibility(GONE);
        } else {
            mLabelsLay.setVisibility(VISIBLE);
            MyTools.addLabelsInList(
                    getContext(), mLabelsLay, dataBean.getLabels().subList(0, labelCount));
        }
        mDistance.setText(dataBean.getDistance() + "km");
        mExpansion.setText(dataBean.getLocation());
        mItemLay.setTag(dataBean);
        mItemLay.setOnClickListener(
                view -> {
                    if (UserManager.isNotLogin()) {
                        ResultExtra.put(
                                "consumable_detail_pre_login",
                                dataBean.getId());
                        PreLoginController.register(11);
                        LoginEntryActivity.start(getContext());
                    } else {
                        Intent intent =
                                new Intent(getContext(), ConsumablePartsDetailActivity.class);
                        intent.putExtra(
                                "id",
                                ((ConsumableDataBean) view.getTag()).getId());
                        getContext().startActivity(intent);
                    }
                });
    }

}
