/*
 * Binds one rent price entry, made of a unit name and an editable price, and writes each edit
 * straight back into the bound RentPriceBean through a TextWatcher. Deletion goes to
 * SetRentActionListener with the row's bind-time position.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.SetRentActionListener;
import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.util.MyTools;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@Layout(R.layout.set_rent_price_chose_item_view)
public class SetRentPriceChoseHolder extends BaseHolder<SetRentActionListener> {
    @ViewById
    TextView mUnitChose;
    @ViewById
    EditText mInputPrice;
    @ViewById(R.id.delete_layout)
    View mDelete;
    private RentPriceBean priceBean;
    private TextWatcher priceWatcher;

    @Override
    protected void setData(Context context, Object data, Map<Object, Object> vars, int layoutPosition, int adapterPosition) {
        // Without this, watchers would pile up on the reused EditText, and the setText call below
        // would fire them and write the formatted text into the bean.
        if (priceWatcher != null) {
            mInputPrice.removeTextChangedListener(priceWatcher);
        }
        priceBean = (RentPriceBean) data;
        mUnitChose.setText(priceBean.getDictionaryName());
        mDelete.setTag(layoutPosition);
        mDelete.setOnClickListener(view -> {
            if (listener != null) {
                listener.deleteItem((Integer) view.getTag());
            }
        });
        mUnitChose.setTag(layoutPosition);
        MyTools.setLimitDecimalInput(mInputPrice, 11);
        // A zero price shows an empty field; any other value is formatted by keepTwoDecimals.
        if (priceBean.getPrice() != 0) {
            mInputPrice.setText(MyTools.keepTwoDecimals(priceBean.getPrice()));
        } else {
            mInputPrice.setText("");
        }
        // The watcher is attached only after setText, so filling the field during bind does not
        // write back into the bean.
        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores 0, which the next bind shows as empty again; other
                // text is parsed as a double, so "120.5" stores 120.5.
                if (TextUtils.isEmpty(s.toString())) {
                    priceBean.setPrice(0);
                } else {
                    priceBean.setPrice(Double.valueOf(s.toString()));
                }
            }
        };
        mInputPrice.addTextChangedListener(priceWatcher);
    }
}
