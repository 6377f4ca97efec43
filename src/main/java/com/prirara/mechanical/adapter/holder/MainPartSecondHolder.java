/*
 * Renders one product card that holds either a ConsumableDataBean or a SecondHandDataBean, filling
 * the name, rounded image and prices from whichever type arrives. The bound bean is also stored as
 * a tag on the row layout under R.id.mItemLay, and the click listener reads the item back from
 * that tag. On click, a logged-out user has the item id saved in ResultExtra, a code registered
 * with PreLoginController and the login entry screen opened. A logged-in user goes straight to the
 * matching detail activity.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;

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

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_part_second_item_view)
public class MainPartSecondHolder extends BaseHolder {
    @ViewById
    TextView mCurrentPrice;
    @ViewById
    TextView mOriginalPrice;
    @ViewById
    ImageView mImage;
    @ViewById
    TextView mName;
    @ViewById
    LinearLayout mItemLay;


    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);
        // Data of any other type leaves every view and the row tag as an earlier bind set them,
        // though the click listener below is still reattached.
        if (data instanceof ConsumableDataBean) {
            ConsumableDataBean consumableDataBean = (ConsumableDataBean) data;
            mName.setText(consumableDataBean.getName());
            // With no pictures the placeholder is set directly, so a reused row does not keep the
            // previous item's image.
            if (consumableDataBean.getPictureVOs().size() > 0) {
                GlideUtils.setRoundImage(context, MyTools.getImgUrlByPictures(consumableDataBean.getPictureVOs()), R.drawable
                        .szjx_image_placeholder_250_188, mImage);
            } else {
                mImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
            }
            // A price of zero or below clears the text instead of showing a zero amount; a price
            // of 1280 becomes "¥" followed by BusinessHelper.formatPrice(1280.0).
            if (consumableDataBean.getPrice() > 0) {
                mCurrentPrice.setText("\u00a5" + BusinessHelper.formatPrice(Double.valueOf(consumableDataBean.getPrice())));
            } else {
                mCurrentPrice.setText("");
            }

            if (consumableDataBean.getMarketPrice() > 0) {
                mOriginalPrice.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with strike-through plus anti-alias, so the
                // market price is drawn crossed out.
                mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mOriginalPrice.getPaint().setAntiAlias(true);
                mOriginalPrice.setText("\u00a5" + BusinessHelper.formatPrice(Double.valueOf(consumableDataBean.getMarketPrice())));
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
                // market price.
                mOriginalPrice.setVisibility(View.INVISIBLE);
            }

            mItemLay.setTag(R.id.mItemLay, consumableDataBean);
        } else if (data instanceof SecondHandDataBean) {
            SecondHandDataBean secondHandDataBean = (SecondHandDataBean) data;
            mName.setText(secondHandDataBean.getName());
            if (secondHandDataBean.getPictures().size() > 0) {
                GlideUtils.setRoundImage(context, MyTools.getImgUrlByPictures(secondHandDataBean.getPictures()), R.drawable
                        .szjx_image_placeholder_250_188, mImage);
            } else {
                mImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
            }
            if (secondHandDataBean.getPrice() > 0) {
                mCurrentPrice.setText("\u00a5" + BusinessHelper.formatPrice(Double.valueOf(secondHandDataBean.getPrice())));
            } else {
                mCurrentPrice.setText("");
            }
            // The market-price field is hidden for every second-hand item, whatever its data.
            mOriginalPrice.setVisibility(View.INVISIBLE);
            mItemLay.setTag(R.id.mItemLay, secondHandDataBean);
        }

        // A new listener is set on each bind; it reads the tag at click time, so it acts on the
        // bean bound last.
        mItemLay.setOnClickListener(view -> {
            Object mItemObject = view.getTag(R.id.mItemLay);
            if (mItemObject instanceof ConsumableDataBean) {
                ConsumableDataBean clickitem = (ConsumableDataBean) mItemObject;
                if (UserManager.isNotLogin()) {
                    // The id is saved under a consumable-specific key before the login screen
                    // opens; the code passed to PreLoginController differs between the two item
                    // types, 11 here and 5 below.
                    ResultExtra.put("consumable_detail_pre_login", clickitem.getId());
                    //注册登录后回调，并处理
                    PreLoginController.register(11);
                    LoginEntryActivity.start(context);
                } else {
                    //浏览
                    Intent intent = new Intent(context, ConsumablePartsDetailActivity.class);
                    // Both detail screens receive only the bean's id, under the key "id", not the
                    // bean itself.
                    intent.putExtra("id", clickitem.getId());
                    context.startActivity(intent);
                }

            } else if (mItemObject instanceof SecondHandDataBean) {
                SecondHandDataBean clickitem = (SecondHandDataBean) mItemObject;
                if (UserManager.isNotLogin()) {
                    ResultExtra.put("second_hand_detail_pre_login", clickitem.getId());
                    //注册登录后回调，并处理
                    PreLoginController.register(5);
                    LoginEntryActivity.start(context);
                    return;
                } else {
                    //浏览
                    Intent intent = new Intent(context, SecondHandDetailActivity.class);
                    intent.putExtra("id", clickitem.getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
