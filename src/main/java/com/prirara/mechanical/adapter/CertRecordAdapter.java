/*
 * Shows exam certification records. Each row gives the payment status title in a status colour,
 * the deposit amount, the pay and detail buttons, and a nested list of that record's certificates.
 * CertListAdapter binds those nested rows and joins whichever expiry and audit-interval texts have
 * values. Status colours are looked up once and then cached in fields.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.bean.CertRecordItemBean;
import com.prirara.mechanical.util.CertRecordPayStatus;

import java.util.List;

/**
 * 考证记录
 */
public class CertRecordAdapter extends BaseAdapter<CertRecordBean, BaseViewHolder> {

  /**
   * 0 means not yet loaded; getTitleColor fills it on first use.
   */
  private int mPaidColor = 0;

  private int mUnPaidColor = 0;

  public CertRecordAdapter() {
    super(R.layout.cert_record_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, CertRecordBean item) {
    String name = CertRecordPayStatus.getName(item.getPayStatus());
    // Double.toString sets the number's format; for example, 200 becomes "200.0".
    String deposit = mContext.getString(R.string.train_detail_deposit_amount,
        Double.toString(item.getOriginalPrice()));
    // The pay button and its divider show only for unpaid records, and the detail link only when
    // the record is not old. Taps on either go to the item-child click listener.
    holder.setText(R.id.status_title, name)
        .setTextColor(R.id.status_title, getTitleColor(mContext, item.getPayStatus()))
        .setText(R.id.deposit_amount, deposit)
        .setGone(R.id.btn_pay, item.getPayStatus() == CertRecordPayStatus.UNPAID.status)
        .setGone(R.id.btn_divider, item.getPayStatus() == CertRecordPayStatus.UNPAID.status)
        .setGone(R.id.to_detail, !item.isOld())
        .addOnClickListener(R.id.btn_pay, R.id.to_detail);

    List<CertRecordItemBean> certificatList = item.getCertificatList();
    RecyclerView rvCert = holder.getView(R.id.rv_cert);

    // Row views are reused, so the divider is added only when none exists; without this check
    // every bind would stack another divider.
    if (rvCert.getItemDecorationCount() == 0) {
      rvCert.addItemDecoration(new SzLinearDivider.Builder()
          .setLeftMargin(DisplayUtil.dp2px(mContext, 20))
          .setDivider(mContext, R.drawable.divider_common)
          .create());
    }

    // With no certificates, the list is hidden and its adapter dropped, so a reused view shows no
    // earlier record's rows. Otherwise a new layout manager and adapter are set on each bind.
    if (certificatList == null || certificatList.size() == 0) {
      holder.setGone(R.id.rv_cert, false);
      rvCert.setAdapter(null);
    } else {
      holder.setGone(R.id.rv_cert, true);
      rvCert.setLayoutManager(new LinearLayoutManager(mContext));
      rvCert.setAdapter(new CertListAdapter(certificatList));
    }
  }

  /**
   * Paid and refunded map to green and unpaid to orange; any other status falls back to black. A
   * field value of 0 means that colour has not been loaded yet.
   */
  private int getTitleColor(Context context, int status) {
    int color = 0;
    if (status == CertRecordPayStatus.PAID.status ||
        status == CertRecordPayStatus.REFUNDED.status) {
      if (mPaidColor == 0) {
        mPaidColor = ContextCompat.getColor(context, R.color.color_green);
      }
      color = mPaidColor;
    } else if (status == CertRecordPayStatus.UNPAID.status) {
      if (mUnPaidColor == 0) {
        mUnPaidColor = ContextCompat.getColor(context, R.color.color_orange);
      }
      color = mUnPaidColor;
    }
    return color == 0 ? ContextCompat.getColor(context, R.color.color_text_black) : color;
  }

  public static class CertListAdapter
      extends BaseAdapter<CertRecordItemBean, BaseViewHolder> {

    public CertListAdapter(List<CertRecordItemBean> certificatList) {
      super(R.layout.cert_record_item_child, certificatList);
    }

    @Override
    protected void convert(BaseViewHolder holder, CertRecordItemBean item) {
      // Two fixed slots; a slot stays null when its value is not positive, and the filter removes
      // null or empty entries. Example: expiry 3 and audit interval 0 leave only the expiry text
      // with no separator. If both are 0, the joined text is empty and the info view is hidden.
      String[] array = new String[2];
      if (item.getExpiryDate() > 0) {
        array[0] = mContext.getString(R.string.train_expiry_date, item.getExpiryDate());
      }

      if (item.getAuditInterval() > 0) {
        array[1] = mContext.getString(R.string.train_audit_interval,
            item.getAuditInterval());
      }

      String[] filterArray =
          ArrayUtil.filter(array, (Filter<String>) CharSequenceUtil::isNotEmpty);
      String infoText = ArrayUtil.join(filterArray, " | ");

      holder.setText(R.id.name, item.getTitle())
          .setText(R.id.info, infoText)
          .setGone(R.id.info, StrUtil.isNotEmpty(infoText));
    }
  }
}
