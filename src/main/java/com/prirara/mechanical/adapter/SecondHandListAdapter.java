/*
 * Binds second-hand listings to two-column cards: the row position picks the column margins,
 * followed by the member's avatar and nickname (blank when there is no member), the city, a
 * picture or video-cover image, the title and the price. The avatar corner radius is measured from
 * a laid-out avatar and cached in mAvatarRadius for later binds. Tapping a card opens the detail
 * screen with the item id, or for a logged-out user stores the id and opens login.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapSecondHandActivity;
import com.prirara.mechanical.activity.detail.SecondHandDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class SecondHandListAdapter extends BaseAdapter<SecondHandDataBean, BaseViewHolder> {

    private Context ctx;

    /**
     * Avatar corner radius in pixels; -1 until an avatar has been laid out and measured.
     */
    private int mAvatarRadius = -1;

    public SecondHandListAdapter(Context context, List<SecondHandDataBean> dataBeans) {
        super(R.layout.second_hand_list_item_view, dataBeans);
        ctx = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandDataBean item) {
        int pos;
        // Inside MapSecondHandActivity the adapter position is used as is; elsewhere header rows
        // are subtracted so the first listing is index 0.
        if (ctx instanceof MapSecondHandActivity) {
            pos = helper.getAdapterPosition();
        } else {
            pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.mCardView).getLayoutParams();
        // Even positions form the left column (15dp outside, 5dp inside) and odd ones the right
        // column (5dp inside, 15dp outside), leaving 10dp between cards.
        if (pos % 2 == 0) {
            params.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
            params.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
        } else {
            params.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
            params.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
        }

        String nickname = "";
        String avatar = "";
        MemberBean memberSmallVO = item.getMemberSmallVO();
        if (memberSmallVO != null) {
            nickname = memberSmallVO.getNickname();
            avatar = memberSmallVO.getAvatar();
        }
        ImageView avatarIV = helper.getView(R.id.avatar);
        // While the radius is unknown, loading waits for layout. Every row bound in that time
        // posts its own measurement, and each stores half the avatar height, e.g. 96px gives 48.
        if (mAvatarRadius == -1) {
            // Copied into a local because avatar is reassigned above and so cannot be captured by
            // the lambda.
            String avatarUrl = avatar;
            // radius is half the view height, known only after layout
            avatarIV.post(() -> {
                mAvatarRadius = avatarIV.getHeight() / 2;
                setAvatar(avatarUrl, avatarIV, mAvatarRadius);
            });
        } else {
            setAvatar(avatar, avatarIV, mAvatarRadius);
        }
        helper
                .setGone(R.id.new_shelves, item.isNew())
                .setText(R.id.nickname, nickname)
                .setText(R.id.location, item.getCity());

        View mImageLay = helper.getView(R.id.mImageLay);
        // Height is half of screen width minus 40dp, the sum of both cards' margins (15+5+5+15). A
        // 1080px screen at 3x density gives (1080 - 120) / 2 = 480px.
        mImageLay.getLayoutParams().height = (DisplayUtil.getScreenWidth(ctx) - ctx.getResources().getDimensionPixelOffset(R.dimen.dp_40dp)) / 2;
        ImageView mImage = helper.getView(R.id.mImage);
        ImageView mIsVideo = helper.getView(R.id.mIsVideo);
        // The first picture decides: a url shows the image with the video marker hidden, and an
        // empty url loads the video cover with the marker shown; with no pictures a null url is
        // passed along with the placeholder.
        if (item.getPictures() != null && item.getPictures().size() > 0) {
            PictureBean pictureBean = item.getPictures().get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                mIsVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(ctx, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188,  mImage, 0);
            } else {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(ctx, MyTools.getVideoPicUrl(pictureBean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mImage, 0);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            GlideUtils.setRoundImage(ctx, null, R.drawable.szjx_image_placeholder_250_188, mImage, 0);
        }

        helper.setText(R.id.mTitle, MyTools.fromHtml(item.getName()));
        TextView priceTV = helper.getView(R.id.mPrice);
        // Zero or negative prices leave the label empty.
        if (item.getPrice() <= 0) {
            priceTV.setText("");
        } else {
            priceTV.setText("¥" + BusinessHelper.formatPrice(item.getPrice()));
        }

        LinearLayout mItemLay = helper.getView(R.id.mItemLay);
        mItemLay.setTag(item);
        mItemLay.setOnClickListener(v -> {
            // Logged-out taps store the id under the second-hand key, register pre-login type 5
            // and open login instead of the detail screen.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("second_hand_detail_pre_login", item.getId());
                PreLoginController.register(5);
                LoginEntryActivity.start(ctx);
                return;
            }
            Intent intent = new Intent(ctx, SecondHandDetailActivity.class);
            // The item is read back from the tag set above, which holds the same bean bound to
            // this row.
            SecondHandDataBean item2 = (SecondHandDataBean) v.getTag();
            intent.putExtra("id", item2.getId());
            ctx.startActivity(intent);
        });
    }

    private void setAvatar(String url, ImageView avatarIV, int radius) {
        GlideUtils.setRoundAvatar(ctx, url, avatarIV, radius);
    }
}
