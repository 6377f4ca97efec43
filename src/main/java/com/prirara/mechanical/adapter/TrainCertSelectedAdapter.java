/*
 * Binds each selected training certificate row with its name, a summary line of expiry date and
 * audit interval, a rounded thumbnail and a remove button. The remove button is reported through
 * the item child click listener.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.util.GlideUtils;

public class TrainCertSelectedAdapter extends BaseAdapter<CertTypeChildBean, BaseViewHolder> {
    public TrainCertSelectedAdapter() {
        super(R.layout.train_cert_selected_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertTypeChildBean item) {
        // Both values are formatted through string resources and then joined with " | ", so the
        // summary line reads as expiry text, a bar, then audit interval text.
        String certExpiryDate = mContext.getString(R.string.train_expiry_date, item.getExpiryDate());
        String certAuditInterval = mContext.getString(R.string.train_audit_interval, item.getAuditInterval());

        helper.setText(R.id.name, item.getName())
              .setText(R.id.extra_info, StrUtil.join(" | ", certExpiryDate, certAuditInterval))
              .addOnClickListener(R.id.remove);

        ImageView imageView = helper.getView(R.id.image);
        // The 4 is the corner radius passed to the rounded loader. FIT_CENTER keeps the whole
        // image visible inside the view.
        GlideUtils.setRoundImage(mContext,
                item.getImage(),
                R.drawable.szjx_image_placeholder_100_100,
                imageView,
                4,
                ImageView.ScaleType.FIT_CENTER);
    }
}
