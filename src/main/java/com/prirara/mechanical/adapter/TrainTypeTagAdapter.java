/*
 * Builds one tag view per dictionary entry for a flow layout, showing the entry's name. The view's
 * selected state is copied from the bean's own flag, so the selection shown comes from the data.
 */
package com.prirara.mechanical.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TrainTypeTagAdapter extends TagAdapter<DictionaryBean> {
    public TrainTypeTagAdapter(List<DictionaryBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, DictionaryBean dictionaryBean) {
        // Inflating with attachToRoot false lets the flow layout add the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.option_select_item, parent, false);

        TextView tvTag = itemView.findViewById(R.id.option_view);
        tvTag.setText(dictionaryBean.getName());
        tvTag.setSelected(dictionaryBean.isSelect());
        return itemView;
    }
}
