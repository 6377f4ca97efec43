/*
 * Binds one for-sale listing from a SellDataBean into the same row layout as the rental holder. It
 * fills the member-type badge, the cover picture or video frame, the title, a summary line, the
 * distance, a single formatted price, the new badge, the refresh time and the tags. Row and phone
 * taps check login first. A logged-out row tap stores the id and registers pre-login code 3 before
 * opening login. A logged-in row tap opens SellDetailActivity, and the phone icon dials with code
 * 3.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.rent_list_item_view)
public class DetailSellOtherDeviceHolder extends BaseHolder {
    @ViewById
    ImageView mRentSellImage;
    @ViewById
    TextView mTitle;
    @ViewById
    TextView mPrice;
    @ViewById
    TextView mDistance;
    @ViewById
    LinearLayout mLabelsLay;
    @ViewById
    TextView mExpansion;
    @ViewById
    ImageView mPhoneCall;
    @ViewById
    ImageView mIsVideo;
    @ViewById
    LinearLayout mItemLay;
    @ViewById(R.id.fl_top_container)
    FrameLayout mFlTopContainer;
    @ViewById(R.id.new_shelves)
    TextView mTvNewShelves;
    @ViewById(R.id.datetime)
    TextView mTvDatetime;

    @Override
    protected void setData(Context context, Object object, Map map, int position, int size) {
        // Non-SellDataBean objects return at once and leave all views unchanged.
        if (!(object instanceof SellDataBean)) {
            return;
        }
        SellDataBean bean = (SellDataBean) object;

        setupMemberType(context, mFlTopContainer, bean);

        List<PictureBean> pictureBeans = bean.getPictureVOs();
        // Only the first picture counts. A missing image URL marks it as a video, so the preview
        // frame is loaded and the video badge is shown. An empty or null list shows the
        // placeholder with the badge hidden.
        if (pictureBeans != null && pictureBeans.size() > 0) {
            PictureBean pictureBean = pictureBeans.get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                mIsVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            } else {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(pictureBean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            mRentSellImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }
        mTitle.setText(bean.getTitle());
        // Cleared before appending. Each part after the city starts with " | ", for example "A |
        // 2015年 | 800小时".
        mExpansion.setText("");
        if (!TextUtils.isEmpty(bean.getCity())) {
            mExpansion.append(bean.getCity());
        }
        // The year is the first four characters of a date longer than four characters, and a zero
        // work time is skipped.
        if (!TextUtils.isEmpty(bean.getManufactureDate()) && bean.getManufactureDate().length() > 4) {
            mExpansion.append(" | " + bean.getManufactureDate().substring(0, 4) + "年");
        }
        if (bean.getWorkTime() != 0L) {
            mExpansion.append(" | " + bean.getWorkTime() + "小时");
        }
        mDistance.setText(String.format(context.getString(R.string.distance_km), bean.getDistance()));
        // A price of zero or below blanks the field; a positive price goes through
        // BusinessHelper.formatPrice with no unit name, unlike the rental row.
        if (bean.getPrice() <= 0) {
            mPrice.setText("");
        } else {
            mPrice.setText(BusinessHelper.formatPrice(bean.getPrice()));
        }
        // The bean is kept as a tag so the click handler reads the id of the listing bound to this
        // row.
        mItemLay.setTag(R.id.mItemLay, bean);
        mItemLay.setOnClickListener(view -> {
            SellDataBean tag = (SellDataBean) view.getTag(R.id.mItemLay);
            // Logged out: the id goes under "sell_detail_pre_login" with pre-login code 3, then
            // the login screen opens.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("sell_detail_pre_login", tag.getId());
                PreLoginController.register(3);
                LoginEntryActivity.start(context);
            } else {
                // Navigation happens only from MainActivity or SellDetailActivity, and both open a
                // new SellDetailActivity with the id.
                if (context instanceof MainActivity) {
                    Intent intent = new Intent(context, SellDetailActivity.class);
                    intent.putExtra("id", tag.getId());
                    context.startActivity(intent);
                } else if (context instanceof SellDetailActivity) {
                    Intent intent = new Intent(context, SellDetailActivity.class);
                    intent.putExtra("id", tag.getId());
                    context.startActivity(intent);
                }
            }
        });

        // The phone icon is hidden inside MainActivity, and no branch here makes it visible again.
        if (context instanceof MainActivity) {
            mPhoneCall.setVisibility(View.GONE);
        }
        mPhoneCall.setTag(bean.getContactNumber());
        mPhoneCall.setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(context);
            } else {
                // Code 3 and the listing id are what DialHelper receives for a sale listing.
                DialHelper.getInstance().dial(context, 3, bean.getId());
            }
        });

        mTvNewShelves.setVisibility(bean.isNew() ? View.VISIBLE : View.GONE);
        mTvDatetime.setText(bean.getRefreshTimeFormatStr());
        MyTools.addTagsInList(context, mLabelsLay, bean.getTagStyles());
    }


    /**
     * Adds the member-type view for the sale listing and sets the container's tap handler. The
     * MemberTypeInfo it builds passes the mechanical type id in fourth place and -1L last, an
     * order different from the rental holder.
     */
    private void setupMemberType(Context context, ViewGroup viewContainer, SellDataBean bean) {
        DeviceMemberTypeHelperKt.addMemberTypeView(viewContainer, bean);
        viewContainer.setOnClickListener(v -> {
            MemberTypeInfo memberTypeInfo = new MemberTypeInfo(
                    bean.getUserEnumTypeId(),
                    bean.getMemberId(),
                    bean.getId(),
                    bean.getMechanicalTypeId(),
                    -1L
            );

            DeviceMemberTypeHelperKt.onMemberTypeViewClick(context, memberTypeInfo, bean);
        });
    }
}
