/*
 * Binds the home equipment list with two row kinds chosen per item. An item with isShowCompany set
 * becomes a company card drawn by CompanyListConverter. Any other item becomes a rent or sell row
 * with image, city, year and hours summary, tags, price and a corner mark. Taps on the top
 * container and phone icon go to the item-child listener.
 */
package com.prirara.mechanical.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyListConverter;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;

/**
 * 首页。找设备列表适配器
 */
public class HomeListAdapter extends BaseAdapter<RentSellDataBean, BaseViewHolder> {

    private CompanyListConverter mCompanyListConverter;

    public HomeListAdapter() {
        super(R.layout.search_rent_sell_item);
        // The delegate maps each item to a view type, and each type must be registered with its
        // layout below. The layout passed to super is also registered as type 0.
        setMultiTypeDelegate(new MultiTypeDelegate<RentSellDataBean>() {
            @Override
            protected int getItemType(RentSellDataBean entity) {
                return entity.isShowCompany() ? 1 : 0;
            }
        });
        getMultiTypeDelegate()
            .registerItemType(0, R.layout.search_rent_sell_item)
            .registerItemType(1, R.layout.company_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentSellDataBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                convertNormal(helper, item);
                break;
            case 1:
                convertCompany(helper, item);
                break;
            default:
                break;
        }
    }

    private void convertNormal(BaseViewHolder helper, RentSellDataBean item) {
        // Taps on these two ids reach the OnItemChildClickListener set by the host.
        helper.addOnClickListener(R.id.fl_top_container, R.id.mPhoneCall);
        ViewGroup topContainer = helper.getView(R.id.fl_top_container);
        DeviceMemberTypeHelperKt.addMemberTypeView(topContainer, item);
        ImageView mRentSellImage = helper.getView(R.id.mRentSellImage);
        ImageView mIsVideo = helper.getView(R.id.mIsVideo);
        // A non-empty picture URL wins here, and the video thumbnail and marker are used only when
        // that URL is empty. A missing or empty list shows the placeholder.
        if (item.getPictureVOs() != null && !item.getPictureVOs().isEmpty()) {
            PictureBean bean = item.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(bean.getUrl())) {
                mIsVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(mContext, bean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImage, 5);
            } else {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(mContext, MyTools.getVideoPicUrl(bean.getVideoUrl()),
                    R.drawable.szjx_image_placeholder_250_188, mRentSellImage, 5);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            mRentSellImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        TextView mExpansion = helper.getView(R.id.mExpansion);
        // The text is cleared first because append adds to whatever a recycled row held. City X,
        // date 2018-05-01 and 3000 hours give "X | 2018年 | 3000小时".
        mExpansion.setText("");
        if (!TextUtils.isEmpty(item.getCity())) {
            mExpansion.append(item.getCity());
        }
        // Only dates longer than four characters add their first four characters as the year.
        if (!TextUtils.isEmpty(item.getManufactureDate()) && item.getManufactureDate().length() > 4) {
            mExpansion.append(" | " + item.getManufactureDate().substring(0, 4) + "年");
        }
        // Zero working hours adds nothing.
        if (item.getWorkTime() != 0) {
            mExpansion.append(" | " + item.getWorkTime() + "小时");
        }
        MyTools.addTagsInList(mContext, helper.getView(R.id.mLabelsLay), item.getTagStyles());
        helper.setText(R.id.mTitle, item.getTitle())
            .setText(R.id.mDistance, String.format(mContext.getString(R.string.distance_km), item.getDistance()))
            .setText(R.id.datetime, item.getRefreshTimeFormatStr());
        helper.setText(R.id.mPrice, getPriceStr(item));
        ImageView typeTag = helper.getView(R.id.iv_type_tag);
        // Business type 1 shows the rent mark and type 3 the sell mark. Every other type hides the
        // mark.
        if (item.getBusinessTypeId() == 1) {
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setImageResource(R.drawable.corner_mark_rent);
        } else if (item.getBusinessTypeId() == 3) {
            typeTag.setVisibility(View.VISIBLE);
            typeTag.setImageResource(R.drawable.corner_mark_sell);
        } else {
            typeTag.setVisibility(View.GONE);
        }
    }


    private void convertCompany(BaseViewHolder helper, RentSellDataBean item) {
        // The converter is created on the first company row and reused for every later one.
        if (mCompanyListConverter == null) {
            mCompanyListConverter = new CompanyListConverter();
        }
        mCompanyListConverter.convert(mContext, this, helper, item.getCompanyCard());
    }

    /**
     * 出租或出售的价格文本
     */
    private String getPriceStr(RentSellDataBean data) {
        if (data == null) {
            return "";
        }
        // Rental items, type 1, show the first price entry with its own name as the unit, and no
        // text for a price of zero or below. Sale items, type 3, show no text only for prices at
        // or below -1, so 0 is still formatted with 元. Any other type shows nothing.
        if (data.getBusinessTypeId() == 1 && CollUtil.isNotEmpty(data.getPriceVOList())) {
            PriceVOBean bean = data.getPriceVOList().get(0);
            double price = bean.getPrice();
            if (price <= 0) return "";
            return BusinessHelper.formatPrice(price, bean.getName());
        } else if (data.getBusinessTypeId() == 3) {
            if (data.getPrice() <= -1) return "";

            return BusinessHelper.formatPrice(data.getPrice(), "元");
        }
        return "";
    }
}
