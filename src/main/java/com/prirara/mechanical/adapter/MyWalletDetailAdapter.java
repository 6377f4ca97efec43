/*
 * Binds wallet transaction rows, turning the type code into a label and showing the balance, the
 * time, and a signed change amount, all formatted to two decimals.
 */
package com.prirara.mechanical.adapter;

import android.util.SparseArray;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.WalletListBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;

public class MyWalletDetailAdapter extends BaseAdapter<WalletListBean, BaseViewHolder> {
    /**
     * Maps type codes 1, 2 and 3 to labels. Any other code gets null from get, so the content text
     * is set to null.
     */
    private SparseArray<String> mTypes = new SparseArray<>();

    public MyWalletDetailAdapter() {
        // Starts with no data, and the type labels are filled in at construction.
        super(R.layout.user_item_my_wallet_detail, null);
        initTypes();
    }

    private void initTypes() {
        mTypes.put(1, "邀请朋友");
        mTypes.put(2, "提现成功");
        mTypes.put(3, "提现失败");
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletListBean item) {
        helper.setText(R.id.content, mTypes.get(item.getType()))
                .setText(R.id.remaining_sum, MyTools.keepTwoDecimalAlways(Double.valueOf(item.getBalance())))
                .setText(R.id.datetime, DateUtils.format(item.getGmtCreate(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.change_sum, executeAmount(item.getAmount()));
    }

    /**
     * Adds a plus sign unless the formatted string already starts with a minus. For example,
     * "12.50" becomes "+12.50" and "-3.00" stays as it is.
     */
    private String executeAmount(double amount) {
        String result = MyTools.keepTwoDecimalAlways(amount);
        if (!result.startsWith("-")) {
            result = "+" + result;
        }
        return result;
    }
}
