/*
 * Binds one withdrawal record row. The bank name goes into a format string resource for the title,
 * and the creation time is shown as "yyyy-MM-dd HH:mm". The amount goes through keepTwoDecimals
 * before being formatted into the amount label.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.WithdrawBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;

public class WithdrawRecordAdapter extends BaseAdapter<WithdrawBean, BaseViewHolder> {

    public WithdrawRecordAdapter() {
        super(R.layout.user_item_withdraw_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        String title = mContext.getString(R.string.withdraw_to_bank_label);
        String amountLabel = mContext.getString(R.string.cash_amount_str);
        helper.setText(R.id.title, String.format(title, item.getBankName()))
                .setText(R.id.datetime, DateUtils.format(item.getGmtCreate(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.cash_amount, String.format(amountLabel,
                        MyTools.keepTwoDecimals(item.getAmount().doubleValue())));
    }
}
