/*
 * Shows one publish action as a label and an icon. The bound String becomes the label. The icon
 * comes from MyTools.getPublishActionImageId, keyed by layoutPosition and not by the label.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.MyTools;

import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_publish_action_item)
public class PublishActionHolder extends BaseHolder<HolderBaseListener> {
    @ViewById
    ImageView mActionImage;
    @ViewById
    TextView mActionName;
    @Override
    protected void setData(Context context, Object data, Map<Object, Object> vars, int layoutPosition, int
            adapterPosition, List<Object> payloads) {
        super.setData(context, data, vars, layoutPosition, adapterPosition, payloads);
        String actionName= (String) data;
        mActionName.setText(actionName);
        // The icon is chosen from the row position alone, so reordering the label strings would
        // change which icon each label shows.
        mActionImage.setImageResource(MyTools.getPublishActionImageId(layoutPosition));
    }
}
