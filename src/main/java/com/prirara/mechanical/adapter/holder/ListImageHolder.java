/*
 * Sizes and fills an image cell for a PictureBean. When positionType is above 1 or the map has
 * "isMap", it uses square tiles three to a row; otherwise it uses one wide image whose height is
 * 0.6 of its width. A video URL takes precedence over the image URL.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.list_image_item_view)
public class ListImageHolder extends BaseHolder {
    @ViewById
    ImageView mImage;
    @ViewById
    ImageView mIsVideo;

    @Override
    protected void setData(Context context, Object object, Map map, int position, int positionType) {
        super.setData(context, object, map, position, positionType);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImage.getLayoutParams();
        // Example: a 1080 px screen at density 3 makes 46 dp equal to 138 px, so each side is
        // (1080 - 138) / 3 = 314 px.
        if (positionType > 1 || map.containsKey("isMap")) {
            params.width = params.height = (DisplayUtil.getScreenWidth(context)
                    - DisplayUtil.dp2px(context, 46)) / 3;
        } else {
            // Same screen: the width is 1080 - 90 = 990 px and the height is (int) (990 * 0.6) =
            // 594 px.
            params.width = DisplayUtil.getScreenWidth(context)
                    - DisplayUtil.dp2px(context, 30);
            params.height = (int) (params.width * 0.6);
        }

        PictureBean bean = (PictureBean) object;
        // The video badge visibility is set in both branches, so a reused cell never keeps a stale
        // badge.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(bean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mImage);
            mIsVideo.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.setRoundImage(context, bean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mImage);
            mIsVideo.setVisibility(View.GONE);
        }
    }
}
