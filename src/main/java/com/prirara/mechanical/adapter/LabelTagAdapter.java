/*
 * Builds one tag view per label for a flow layout. Each tag is colored from the label's own
 * background and font color strings and shows its tag text.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.LabelBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelTagAdapter extends TagAdapter<LabelBean> {
    private Context context;

    public LabelTagAdapter(List<LabelBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int pos, LabelBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.label_tag_item_view, null);
        TagHolder holder = new TagHolder(view);
        // mutate gives this tag its own copy of the shared background drawable, so setting its
        // color does not recolor other tags built from the same resource.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.data_list_label_bg).mutate();
        // Color.parseColor throws IllegalArgumentException if a color string cannot be parsed.
        drawable.setColor(Color.parseColor(data.getBackgroundColor()));
        holder.mLabelText.setBackground(drawable);
        holder.mLabelText.setTextColor(Color.parseColor(data.getFontColor()));
        holder.mLabelText.setText(data.getTag());
        return view;
    }

    /**
     * Holds the single text view of a tag, looked up once from the inflated view.
     */
    public class TagHolder {
        TextView mLabelText;

        public TagHolder(View view) {
            mLabelText = view.findViewById(R.id.mLabelText);
        }
    }
}
