/*
 * Inflates one text tag view per string for a FlowLayout, setting only the tag's text.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DetailDesTagAdapter extends TagAdapter<String> {

    private Context context;

    public DetailDesTagAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The view is inflated without a parent, so the layout_* attributes on the XML root are
        // not turned into layout params.
        View item = LayoutInflater.from(context).inflate(R.layout.detail_des_tag_item_view, null);
        TagHolder tagHolder = new TagHolder(item);
        tagHolder.mTagName.setText(s);
        return item;
    }

    public class TagHolder {
        TextView mTagName;

        public TagHolder(View view) {
            mTagName = view.findViewById(R.id.mTagName);
        }
    }
}
