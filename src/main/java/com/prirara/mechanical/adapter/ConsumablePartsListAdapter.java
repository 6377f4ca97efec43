/*
 * Binds consumable-part listings into a two-column grid of cards. Each card gets margins based on
 * its column, the poster's round avatar and nickname, a cover image or video frame, a title, a
 * struck-through market price and the current price. The avatar corner radius is measured once
 * from the first laid-out avatar and cached in a field that every later bind reads. Tapping a card
 * either stores the item id and opens the login entry screen, or opens the detail screen with the
 * id as an extra.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.prirara.mechanical.activity.common.map.MapConsumableActivity;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class ConsumablePartsListAdapter extends BaseAdapter<ConsumableDataBean, BaseViewHolder> {

    private Context ctx;
    /**
     * Half the avatar view's height in pixels, or -1 until the first avatar has been measured.
     * Once set it is kept for the adapter's lifetime, so every avatar uses the radius measured
     * from the first one.
     */
    private int mAvatarRadius = -1;

    public ConsumablePartsListAdapter(Context context, List<ConsumableDataBean> datas) {
        super(R.layout.consumable_list_item_view, datas);
        this.ctx = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumableDataBean item) {
        int position;
        // This is the index among data items, used only to pick the column. The map screen uses
        // the adapter position directly. Elsewhere, header rows are subtracted so the first data
        // item still lands in the left column.
        if (ctx instanceof MapConsumableActivity) {
            //地图找件不需要setHeaderView
            position = helper.getAdapterPosition();
        } else {
            position = helper.getAdapterPosition() - getHeaderLayoutCount();
        }

        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.mCardView).getLayoutParams();
        // Even indexes are the left column, with a 15dp outer margin on the left and a 5dp gutter
        // on the right; odd indexes mirror this. For example, with one header, adapter position 3
        // gives index 2, a left card. Both branches set both margins, so a recycled view never
        // keeps the other column's values.
        if (position % 2 == 0) {
            mLayoutParams.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
            mLayoutParams.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
        } else {
            mLayoutParams.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_5dp);
            mLayoutParams.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dp_15dp);
        }

        String avatarUrl;
        String nick;
        MemberBean memberSmallVO = item.getMemberSmallVO();
        // With no member info, the nickname and avatar URL fall back to empty strings, so a
        // recycled card still has its old text overwritten.
        if (memberSmallVO != null) {
            nick = memberSmallVO.getNickname();
            avatarUrl = memberSmallVO.getAvatar();
        } else {
            avatarUrl = "";
            nick = "";
        }

        ImageView avatar = helper.getView(R.id.avatar);
        // Before the first measure, the view's height can still be 0 during bind. So the radius is
        // computed in post(), which runs after layout, and the lambda captures this card's URL and
        // view.
        if (mAvatarRadius != -1) {
            setAvatar(avatarUrl, avatar, mAvatarRadius);
        } else {
            avatar.post(() -> {
                mAvatarRadius = avatar.getHeight() / 2;
                setAvatar(avatarUrl, avatar, mAvatarRadius);
            });
        }

        // The new-listing badge is shown only when the item is new; otherwise it is gone.
        helper.setGone(R.id.new_shelves, item.isNew())
                .setText(R.id.nickname, nick)
                .setText(R.id.location, item.getCity());

        //渲染图片
        helper.getView(R.id.mImageLay).getLayoutParams().height = (DisplayUtil.getScreenWidth(ctx) - ctx.getResources().getDimensionPixelOffset(R.dimen.dp_40dp)) / 2;

        // The image area above was sized to (screen width − 40dp) / 2, matching one column after
        // the 15+5+5+15 dp margins. For example, (1080 − 120) / 2 = 480 px on a 1080 px screen at
        // 3x density.
        ImageView mImage = helper.getView(R.id.mImage);
        ImageView mIsVideo = helper.getView(R.id.mIsVideo);

        // Only the first picture is shown. A video entry shows the play marker and loads a frame
        // URL derived from the video URL; otherwise the image URL is loaded. With no pictures, the
        // marker is hidden and the placeholder is set directly, clearing whatever a recycled view
        // showed.
        if (item.getPictureVOs() != null && item.getPictureVOs().size() > 0) {
            PictureBean pictureBean = item.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(pictureBean.getVideoUrl())) {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(ctx,
                        MyTools.getVideoPicUrl(pictureBean.getVideoUrl()),
                        R.drawable.szjx_image_placeholder_250_188,
                        mImage,
                        0);
            } else {
                mIsVideo.setVisibility(View.GONE);
                String dataSafeUrl = pictureBean.getUrl();
                GlideUtils.setRoundImage(ctx,
                        dataSafeUrl,
                        R.drawable.szjx_image_placeholder_250_188,
                        mImage,
                        0);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            mImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        helper.setText(R.id.mTitle, MyTools.fromHtml(item.getName()));

        TextView originPrice = helper.getView(R.id.mOriginalPrice);
        // setFlags replaces all paint flags, so anti-aliasing is passed together with
        // strike-through.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A price of zero or less shows empty text rather than "¥0"; the current price below
        // follows the same rule.
        if (item.getMarketPrice() > 0) {
            originPrice.setText(("¥" + BusinessHelper.formatPrice(item.getMarketPrice())));
        } else {
            originPrice.setText("");
        }

        TextView price = helper.getView(R.id.mPrice);
        if (item.getPrice() > 0) {
            price.setText(("¥" + BusinessHelper.formatPrice(item.getPrice())));
        } else {
            price.setText("");
        }

        LinearLayout mItemLay = helper.getView(R.id.mItemLay);
        // The bound item is stored as the tag, and the logged-in branch reads it back from the
        // clicked view.
        mItemLay.setTag(item);
        mItemLay.setOnClickListener(v -> {
            // If not logged in, the item id is put under the key consumable_detail_pre_login and
            // PreLoginController is registered before the login entry screen opens.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("consumable_detail_pre_login", item.getId());
                PreLoginController.register(11);
                LoginEntryActivity.start(ctx);
            } else {
                Intent intent = new Intent(ctx, ConsumablePartsDetailActivity.class);
                ConsumableDataBean selectedItem = (ConsumableDataBean) v.getTag();
                intent.putExtra("id", selectedItem.getId());
                ctx.startActivity(intent);
            }
        });

    }

    /**
     * Passes the cached half-height radius through to the rounded-avatar loader.
     */
    private void setAvatar(String url, ImageView imageView, int radius) {
        GlideUtils.setRoundAvatar(ctx, url, imageView, radius);
    }
}
