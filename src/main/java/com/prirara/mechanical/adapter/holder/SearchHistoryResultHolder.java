/*
 * Shows one search-result category as its name and, depending on a "type" value in the adapter's
 * vars map, a count of matching entries.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.SearchAllResultBean;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.search_result_change_business_type_item_view)
public class SearchHistoryResultHolder extends BaseHolder<HolderBaseListener> {
    @ViewById
    TextView mTypeName;
    @ViewById
    TextView mResultNumber;

    @Override
    protected void setData(Context context, Object data, Map<Object, Object> vars, int layoutPosition, int adapterPosition) {
        super.setData(context, data, vars, layoutPosition, adapterPosition);
        // A null item gets only the base binding, leaving both text views as an earlier bind set
        // them.
        if(null == data){
            return;
        }
        SearchAllResultBean mTypeBean=(SearchAllResultBean)data;
        mTypeName.setText(mTypeBean.getName());
        // The value is parsed through its string form, so it may be stored as an Integer or as a
        // numeric String; a missing key yields 0.
        int type=vars.containsKey("type")?Integer.valueOf(String.valueOf(vars.get("type"))):0;
        // Example: type 1 or 3 hides the count with GONE, while type 2, type 0 or no key shows
        // getNum() followed by a fixed suffix.
        if(vars.containsKey("type")&&(type==1||type==3)){
            mResultNumber.setVisibility(View.GONE);
        }else{
            mResultNumber.setVisibility(View.VISIBLE);
            mResultNumber.setText(mTypeBean.getNum()+"条数据");
        }
    }
}
