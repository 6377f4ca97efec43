/*
 * Supplies one flow-layout tag view per price range. Each view is a CheckedTextView inflated from
 * drawer_price_tag_item and shows the range's name.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.PriceRangBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DrawerPriceTagAdapter extends TagAdapter<PriceRangBean> {

    private Context context;

    /**
     * The raw list goes straight to TagAdapter, and getView receives its items as PriceRangBean.
     */
    public DrawerPriceTagAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PriceRangBean priceRangBean) {

        // A fresh view is inflated on every call. TagHolder only looks up the text view and is not
        // kept on the view.
        View rankingView = LayoutInflater.from(context).inflate(R.layout.drawer_price_tag_item, parent, false);
        TagHolder holder = new TagHolder(rankingView);
        holder.mTagName.setText(priceRangBean.getName());

        return rankingView;
    }

    public class TagHolder {

        CheckedTextView mTagName;

        public TagHolder(View view) {
            mTagName = (CheckedTextView) view.findViewById(R.id.mTagName);
        }
    }
}
