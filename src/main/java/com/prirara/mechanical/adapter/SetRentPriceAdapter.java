/*
 * Binds editable rent price rows, one per price unit: it shows the unit name, registers the delete
 * click and fills the price field from the bean. It writes every edit straight back into that
 * bean. A recycled row's old text watcher is kept in the EditText's tag and removed before the
 * field is refilled.
 */
package com.prirara.mechanical.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;

public class SetRentPriceAdapter extends BaseQuickAdapter<RentPriceBean, BaseViewHolder> {
	public SetRentPriceAdapter() {
		// Starts with null data, so items are supplied later.
		super(R.layout.set_rent_price_chose_item_view, null);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, RentPriceBean item) {
		helper.setText(R.id.mUnitChose, item.getDictionaryName()).addOnClickListener(R.id.delete_layout);
		EditText editText = helper.getView(R.id.mInputPrice);
		
		//获得tag如果被保存，解除对EditText的文本变化监听
		Object tag = editText.getTag();
		// Removing the previous watcher first matters because the setText calls below would
		// otherwise fire it and overwrite the price of the item that last used this row.
		if (tag instanceof TextWatcher) {
			editText.removeTextChangedListener((TextWatcher) tag);
		}
		MyTools.setLimitDecimalInput(editText, 11);
		// A stored price of 0 shows an empty field, and clearing the field stores 0.0, so zero and
		// empty mean the same thing.
		if (item.getPrice() != 0) {
			editText.setText(MyTools.keepTwoDecimals(item.getPrice()));
		} else {
			editText.setText("");
		}
		// 添加文本变化监听，保存变化后的值
		TextWatcher textWatcher = new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s.toString())) {
					item.setPrice(0.0);
				} else {
					item.setPrice(Double.valueOf(s.toString()));
				}
			}
		};
		editText.addTextChangedListener(textWatcher);
		// The watcher is kept in the tag so the next bind of this recycled row can detach it.
		editText.setTag(textWatcher);
	}
}
