/*
 * Binds each moment row of a list. It formats the refresh time with a pattern string resource and
 * sets the title. It also registers a child click on the call button for the outer list's
 * listener. When the moment has images, the comma-separated string is split into picture beans and
 * shown in a nested three-column grid. Clicks on those images go to the one listener set through
 * setOnImageClickListener.
 */
package com.prirara.mechanical.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.UserMomentBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserMomentAdapter extends BaseAdapter<UserMomentBean, BaseViewHolder> {
    /**
     * Receives both whole-item and child clicks from every nested image grid; while it is null,
     * image taps do nothing.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnImageChildClickListener;

    public UserMomentAdapter() {
        super(R.layout.user_moment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMomentBean item) {
        int position = helper.getAdapterPosition();
        int headerViewCount = getHeaderLayoutCount();
        // The Date constructor treats getRefreshTime as epoch milliseconds.
        String dateTime = DateUtil.format(new Date(item.getRefreshTime()),
                mContext.getString(R.string.user_moment_datetime_format));
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.datetime,dateTime)
                .addOnClickListener(R.id.call_phone);

        String images = item.getImages();
        // A null or empty image string hides the grid through setGone with false, so a recycled
        // row does not keep showing an earlier item's images.
        if (StrUtil.isEmpty(images)) {
            helper.setGone(R.id.images,false);
        } else {
            helper.setGone(R.id.images,true);
            // For example, "a.jpg,b.jpg" gives two picture beans in that order.
            String[] urls = StrUtil.splitToArray(images, ",");
            List<PictureBean> pictures = new ArrayList<>();
            for (String url : urls) {
                PictureBean bean = new PictureBean();
                bean.setUrl(url);
                pictures.add(bean);
            }
            RecyclerView imagesLay = helper.getView(R.id.images);
            // The layout manager is replaced on each bind, but the decoration is added only once,
            // because decorations pile up on a recycled RecyclerView and would stack the 8dp
            // spacing.
            imagesLay.setLayoutManager(new GridLayoutManager(mContext, 3));
            if (imagesLay.getItemDecorationCount() == 0) {
                imagesLay.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(mContext, 8.0F)));
            }
            // A new inner adapter is made on each bind. Item clicks and child clicks both go to
            // onImageClick, so the outer listener gets the inner adapter, the view and the inner
            // position.
            DetailGridImageAdapter imageAdapter = new DetailGridImageAdapter(pictures);
            imageAdapter.setOnItemClickListener(this::onImageClick);
            imageAdapter.setOnItemChildClickListener(this::onImageClick);
            imagesLay.setAdapter(imageAdapter);
        }
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnImageChildClickListener != null) {
            mOnImageChildClickListener.onItemChildClick(adapter, view, position);
        }
    }

    public void setOnImageClickListener(BaseQuickAdapter.OnItemChildClickListener onImageClickListener) {
        mOnImageChildClickListener = onImageClickListener;
    }
}
