/*
 * Shows a detail page's pictures and videos as rounded thumbnails, two to a row, and opens a
 * preview of the whole list on tap. An item with an image url shows that image. An item without
 * one is treated as a video and shows a frame taken from its video url plus a video marker.
 * Tapping converts all items to media entries and starts the preview at the tapped position.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceDetailImageAdapter extends BaseAdapter<PictureBean, BaseViewHolder> {

    private Context context;

    public MaintenanceDetailImageAdapter(Context context, List<PictureBean> data) {
        super(R.layout.maintenance_detail_image_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        // This position is captured at bind time, and the click later passes it to the preview.
        int adapterPosition = helper.getAdapterPosition();
        ImageView mRentSellImage = helper.getView(R.id.mRentSellImage);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRentSellImage.getLayoutParams();
        // Width is half of the screen minus 75 dp of margins, and height is three quarters of that
        // width. A 1080 px screen at density 3 gives (1080 - 225) / 2 = 427 px wide and 320 px
        // high.
        layoutParams.width = (DisplayUtil.getScreenWidth(context)
                - DisplayUtil.dp2px(context, 75)) / 2;
        layoutParams.height = (int) ((float) layoutParams.width * 0.75);

        ImageView mIsVideo = helper.getView(R.id.mIsVideo);
        // An empty image url is what marks the item as a video here.
        if (!TextUtils.isEmpty(item.getUrl())) {
            mIsVideo.setVisibility(View.GONE);
            GlideUtils.setRoundImage(context, item.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
        } else {
            mIsVideo.setVisibility(View.VISIBLE);
            GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(item.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
        }

        helper.itemView.setOnClickListener(v -> {
            ImageVideoPreviewActivity.start(mContext, getDataByConvert(), adapterPosition);
        });
    }

    /**
     * Converts every item in the adapter, not just the tapped one, so the preview can page through
     * them all.
     */
    private ArrayList<LocalMedia> getDataByConvert() {
        List<PictureBean> images = getData();
        return (ArrayList<LocalMedia>) LocalRemoteMediaHelper.convertPictureBean(images);
    }

}
