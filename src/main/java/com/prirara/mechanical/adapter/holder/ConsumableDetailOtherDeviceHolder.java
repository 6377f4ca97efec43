/*
 * Binds one card in a two-column grid of other devices on a consumable detail page. It sets column
 * margins from the position passed to the richer setData overload and sizes the image area from
 * the screen width. It then shows the first picture or a video frame. The price falls back from
 * the fixed price to the market price. The seller's avatar, nickname and city fill the footer, and
 * tapping the footer opens the user's detail page.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.UserDetailActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 耗材详情页中的更多设备
 */
@Layout(R.layout.consumable_list_item_view)
public class ConsumableDetailOtherDeviceHolder extends BaseHolder {

    @ViewById
    CardView mCardView;

    @ViewById
    RelativeLayout mImageLay;

    @ViewById
    LinearLayout mItemLay;

    @ViewById
    TextView mTitle;

    @ViewById
    TextView mPrice;

    @ViewById
    ImageView mIsVideo, mImage;

    @ViewById(R.id.avatar)
    ImageView mIvAvatar;
    @ViewById(R.id.nickname)
    TextView mTvNickname;
    @ViewById(R.id.location)
    TextView mTvLocation;
    @ViewById(R.id.new_shelves)
    TextView mTvNewShelves;
    @ViewById(R.id.member_layout)
    ViewGroup mMemberLayout;

    /**
     * This overload is used because it receives the position, which decides the column below.
     */
    @Override
    protected void setData(Context context, Object data, Map map, int position, int allPosition) {
        super.setData(context, data, map, position, allPosition);

        ConsumableDataBean bean = (ConsumableDataBean) data;

        // The top padding separates rows; the horizontal spacing comes from the card margins set
        // next.
        mItemLay.setPadding(0, DisplayUtil.dp2px(context, 10.0F), 0, 0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCardView.getLayoutParams();
        // Even positions are the left column. For example, position 2 gets 15dp on the left and
        // 5dp on the right, and position 3 gets the reverse, so the outer edges get the wider gap.
        if (position % 2 == 0) {//每行第一个左边距为15dp，其他列左边距为5dp
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
        } else {
            layoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
        }

        // The height is half of the screen width minus the dp_40dp dimension. For example, on a
        // 1080px-wide screen where that dimension resolves to 120px, the height is (1080 - 120) /
        // 2 = 480px.
        mImageLay.getLayoutParams().height = (DisplayUtil.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dp_40dp)) / 2;

        // Only the first picture is shown. An empty URL means a video, so a frame taken from the
        // video URL is loaded and the play badge is shown. With no pictures, the placeholder is
        // shown and the badge hidden.
        if (bean.getPictureVOs() != null && bean.getPictureVOs().size() > 0) {
            // The list element is cast to PictureBean, so getPictureVOs must hold those beans.
            PictureBean pictureBean = (PictureBean) bean.getPictureVOs().get(0);

            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                mIsVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mImage, 0);
            } else {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(pictureBean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mImage, 0);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            mImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        mTitle.setText(bean.getName());
        // A price of exactly 0 counts as absent. For example, a price of 0 with a market price of
        // 12.5 shows the market price after keepTwoDecimals, behind the ¥ sign.
        if (bean.getPrice() > 0.0d) { // 如果有固定价格，则显示固定价格
            mPrice.setText("\u00A5" + MyTools.keepTwoDecimals(bean.getPrice()));
        } else if (bean.getMarketPrice() > 0.0d) { // 按市场价显示
            mPrice.setText("\u00A5" + MyTools.keepTwoDecimals(bean.getMarketPrice()));
        } else {
            mPrice.setText("");
        }

        mTvNewShelves.setVisibility(bean.isNew() ? View.VISIBLE : View.GONE);

        // A missing member falls back to empty strings, so setAvatar and the nickname view get ""
        // instead of a recycled card's values.
        MemberBean member = bean.getMemberSmallVO();
        String nickname = "";
        String avatar = "";
        if (member != null) {
            nickname = member.getNickname();
            avatar = member.getAvatar();
        }
        GlideUtils.setAvatar(context, avatar, mIvAvatar);
        mTvNickname.setText(nickname);
        mTvLocation.setText(bean.getCity());

        // The listener reads getMemberSmallVO again at click time and passes the result on as it
        // is.
        mMemberLayout.setOnClickListener(v ->
                UserDetailActivity.start(context, bean.getMemberSmallVO()));
    }
}
