/*
 * Supplies the views of a flow layout of text tags, inflating one goods_main_info_tag_item per
 * string.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsMainInfoTagAdapter extends TagAdapter<String> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list given to the constructor, kept so setData can edit it in place.
     */
    private List<String> mTags;

    public GoodsMainInfoTagAdapter(List<String> data, Context context) {
        super(data);
        mTags = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public View getView(FlowLayout parent, int position, String string) {
        View view = mInflater.inflate(R.layout.goods_main_info_tag_item, parent, false);
        TextView tagName = view.findViewById(R.id.tag_name);
        tagName.setText(string);

        return view;
    }

    /**
     * Replaces the contents of that same list rather than the list itself, then notifyDataChanged
     * asks the flow layout to rebuild its tag views.
     */
    public void setData(List<String> tags) {
        mTags.clear();
        mTags.addAll(tags);
        notifyDataChanged();
    }
}
