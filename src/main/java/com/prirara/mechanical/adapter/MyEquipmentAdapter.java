/*
 * Binds the user's equipment rows: name, brand, type, the manufacture year, edit and delete click
 * targets, and a rounded thumbnail with a video badge. setMode controls whether the operation
 * buttons are shown.
 */
package com.prirara.mechanical.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;

import java.util.Calendar;
import java.util.Date;

public class MyEquipmentAdapter extends BaseAdapter<EquipmentBean, BaseViewHolder> {
    /**
     * 0 shows the edit/delete button layout; any other value hides it on the next bind.
     */
    private int mMode;

    public MyEquipmentAdapter() {
        // Starts with no data; items are supplied to the adapter later.
        super(R.layout.user_item_my_equipment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentBean item) {
        // Stays empty when the manufacture date is blank or cannot be parsed, which leaves the
        // date field blank.
        String dateString = "";
        if (StrUtil.isNotEmpty(item.getManufactureDate())) {
            // Only the year is shown. For example, "201905" parses as May 2019, and Calendar.YEAR
            // gives "2019".
            Date date = DateUtils.parse(item.getManufactureDate(), "yyyyMM");
            if (date != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                dateString = String.valueOf(c.get(Calendar.YEAR));
            }
        }

        // 绑定点击事件.
        helper.addOnClickListener(R.id.edit_btn, R.id.delete_btn).setText(R.id.title, item.getName())
                .setText(R.id.brand, item.getMechanicalBrandName())
                .setText(R.id.type, item.getMechanicalTypeName())
                .setText(R.id.datetime, dateString)
                .setGone(R.id.operating_btn_layout, mMode == 0);

        ImageView equipmentImage = helper.getView(R.id.image);
        // Uses the first picture only. A non-empty picture URL wins and hides the badge; otherwise
        // the video URL is loaded and the badge is shown. With no pictures, an empty URL is loaded
        // with the placeholder and the badge is hidden.
        if (item.getPictureVOs() != null && item.getPictureVOs().size() > 0) {
            PictureBean pictureBean = item.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                GlideUtils.setRoundImage(mContext, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188, equipmentImage);
                helper.setGone(R.id.is_video, false);
            } else {
                GlideUtils.setRoundImage(mContext, pictureBean.getVideoUrl(), R.drawable.szjx_image_placeholder_250_188, equipmentImage);
                helper.setGone(R.id.is_video, true);
            }
        } else {
            GlideUtils.setRoundImage(mContext, "", R.drawable.szjx_image_placeholder_250_188, equipmentImage);
            helper.setGone(R.id.is_video, false);
        }
    }

    public void setMode(int mode) {
        mMode = mode;
    }
}
