/*
 * Feeds a FlowLayout one tag view per string, each inflated from the item layout with the string
 * placed in its name text view.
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

public class SecondCanUseModelAdapter extends TagAdapter<String> {

    /**
     * 上下文
     */
    private Context context;

    public SecondCanUseModelAdapter(Context context, List datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TagHolder holder;
        View view = LayoutInflater.from ( context ).inflate ( R.layout.second_can_use_model_item_view, null );
        holder = new TagHolder(view);
        holder.mName.setText(s);
        return view;
    }

    public class TagHolder {

        TextView mName;

        public TagHolder(View v) {
            mName = (TextView) v.findViewById ( R.id.mName );
        }
    }
}
