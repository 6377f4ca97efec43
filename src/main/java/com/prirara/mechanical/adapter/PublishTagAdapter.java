/*
 * Renders selectable publish tags in a flow layout: for each PublishTagBean, getView inflates a
 * new publish_chose_tag_item view, shows the bean's name and picks the text color and background
 * from its selection flag.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PublishTagAdapter extends TagAdapter<PublishTagBean> {

    private Context context;

    public PublishTagAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PublishTagBean o) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View convertView = mInflater.inflate(R.layout.publish_chose_tag_item, parent, false);
        TagHolder holder = new TagHolder(convertView);
        holder.mTagName.setText(o.getName());
        // Selected tags get the primary dark text color and the select background; unselected ones
        // get the black text color and the unselect background.
        holder.mTagName.setTextColor(o.isSelect() ? context.getResources().getColor(R.color.colorPrimaryDark) : context.getResources().getColor(R.color.color_text_black));
        holder.mTagName.setBackgroundResource(o.isSelect() ? R.drawable.tag_bg_select : R.drawable.tag_bg_unselect);
        return convertView;
    }

    /**
     * Holds the single text view found in the inflated item; a new holder is built for each tag
     * and is not kept on the view.
     */
    public class TagHolder {
        TextView mTagName;

        public TagHolder(View convert) {
            mTagName = convert.findViewById(R.id.mTagName);
        }
    }
}
