/*
 * Binds one rental listing from a RentDataBean into a list row. It fills the member-type badge,
 * the first picture or video frame, the title, a city/year/hours summary line, the distance, the
 * first price entry, the new-listing badge, the refresh time and the tag labels. Taps on the row
 * and on the phone icon both check login first, and a logged-out tap opens the login screen. A
 * logged-out row tap also records the listing id and registers pre-login code 1 first. A logged-in
 * row tap opens RentDetailActivity with the listing id.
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
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.rent_list_item_view)
public class DetailRentOtherDeviceHolder extends BaseHolder {
    @ViewById
    ImageView mRentSellImage;
    @ViewById
    TextView mTitle;
    @ViewById
    PreSufTextView mPrice;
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
    protected void setData(Context context, Object object) {
        super.setData(context, object);
        // Objects of any other type return at once and leave every view as it was before this
        // call.
        if (!(object instanceof RentDataBean)) {
            return;
        }
        RentDataBean bean = (RentDataBean) object;

        // The member-type badge is rebuilt and its tap handler reset on every bind, before the
        // rest of the row.
        setupMemberType(context, mFlTopContainer, bean);

        List<PictureBean> pictureBeans = bean.getPictureVOs();
        // Only the first picture is used. With no pictures, the placeholder is shown and the video
        // badge is hidden.
        if (pictureBeans != null && pictureBeans.size() > 0) {
            PictureBean pictureBean = pictureBeans.get(0);
            // A picture with an image URL is loaded directly. One without an image URL is treated
            // as a video: the preview frame from MyTools.getVideoPicUrl is loaded and the video
            // badge is shown.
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
        // The summary is cleared first because it is built with append, and each later part
        // carries a " | " prefix. Example: city "A", manufacture date "2018-06-01" and work time
        // 3200 give "A | 2018年 | 3200小时".
        mExpansion.setText("");
        if (!TextUtils.isEmpty(bean.getCity())) {
            mExpansion.append(bean.getCity());
        }
        // The first four characters are taken as the year, but only when the string is longer than
        // four characters, so a bare "2018" adds nothing.
        if (!TextUtils.isEmpty(bean.getManufactureDate()) && bean.getManufactureDate().length() > 4) {
            mExpansion.append(" | " + bean.getManufactureDate().substring(0, 4) + "年");
        }
        // A work time of zero is treated as absent and left out.
        if (bean.getWorkTime() != 0L) {
            mExpansion.append(" | " + bean.getWorkTime() + "小时");
        }
        // The distance string resource is a format pattern filled with the bean's distance value.
        mDistance.setText(String.format(context.getString(R.string.distance_km), bean.getDistance()));
        // Only the first price entry is shown, formatted together with its name; an empty list
        // blanks the price.
        if (bean.getPriceVOList().size() > 0) {
            PriceVOBean priceVOBean = bean.getPriceVOList().get(0);
            mPrice.setText(BusinessHelper.formatPrice(priceVOBean.getPrice(), priceVOBean.getName()));
        } else {
            mPrice.setText("");
        }
        // The bean is stored as a tag under the mItemLay id, and the click handler reads the
        // listing id back from it.
        mItemLay.setTag(R.id.mItemLay, bean);
        mItemLay.setOnClickListener(view -> {
            RentDataBean tag = (RentDataBean) view.getTag(R.id.mItemLay);
            // Logged out: the id is saved under "rent_detail_pre_login" and code 1 is registered,
            // both before the login screen starts.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("rent_detail_pre_login", bean.getId());
                PreLoginController.register(1);
                LoginEntryActivity.start(context);
            } else {
                // The detail screen opens only from MainActivity or RentDetailActivity, where it
                // opens another listing on top of the current detail. From any other context a
                // logged-in tap does nothing.
                if (context instanceof MainActivity) {
                    Intent intent = new Intent(context, RentDetailActivity.class);
                    intent.putExtra("id", tag.getId());
                    context.startActivity(intent);
                } else if (context instanceof RentDetailActivity) {
                    Intent intent = new Intent(context, RentDetailActivity.class);
                    intent.putExtra("id", tag.getId());
                    context.startActivity(intent);
                }
            }
        });

        // In MainActivity the phone icon is hidden, but its tag and listener are still set below.
        if (context instanceof MainActivity) {
            mPhoneCall.setVisibility(View.GONE);
        }
        mPhoneCall.setTag(bean.getContactNumber());
        mPhoneCall.setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(context);
            } else {
                // Dialing goes through the DialHelper singleton with code 1 and the listing id.
                DialHelper.getInstance().dial(context, 1, bean.getId());
            }
        });

        // The new badge follows isNew on every bind, and the tag labels are rebuilt into
        // mLabelsLay by MyTools.addTagsInList.
        mTvNewShelves.setVisibility(bean.isNew() ? View.VISIBLE : View.GONE);
        mTvDatetime.setText(bean.getRefreshTimeFormatStr());
        MyTools.addTagsInList(context, mLabelsLay, bean.getTagStyles());
    }


    /**
     * Adds the member-type view for this listing to the container and makes the whole container
     * tappable. A tap builds a MemberTypeInfo from the user type id, member id, listing id, the
     * constant 1 and the mechanical type id, and hands it to the helper with the bean.
     */
    private void setupMemberType(Context context, ViewGroup viewContainer, RentDataBean bean) {
        DeviceMemberTypeHelperKt.addMemberTypeView(viewContainer, bean);
        viewContainer.setOnClickListener(v -> {
            MemberTypeInfo memberTypeInfo = new MemberTypeInfo(
                    bean.getUserEnumTypeId(),
                    bean.getMemberId(),
                    bean.getId(),
                    1,
                    bean.getMechanicalTypeId()
            );

            DeviceMemberTypeHelperKt.onMemberTypeViewClick(context, memberTypeInfo, bean);
        });
    }
}
