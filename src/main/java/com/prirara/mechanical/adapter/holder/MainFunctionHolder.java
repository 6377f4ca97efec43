/*
 * Binds one home function entry in one of three ways. A String label gets a bundled icon picked by
 * its position. A HomeFunctionBean gets its name and a remote icon. Anything else shows only the
 * placeholder icon.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.HomeFunctionBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_funcations_item_view)
public class MainFunctionHolder extends BaseHolder {
    @ViewById
    ImageView mFunctionImage;
    @ViewById
    TextView mFunctionName;

    @Override
    protected void setData(Context context, Object o, Map map, int position, int positionType) {
        super.setData(context, o, map, position, positionType);
        if (o instanceof String) {
            // The icon comes only from the position, while the label text comes from the string
            // itself.
            mFunctionImage.setImageResource(MyTools.getMainActionImageId(position));
            mFunctionName.setText(o.toString());
        } else if (o instanceof HomeFunctionBean) {
            HomeFunctionBean bean = (HomeFunctionBean) o;
            mFunctionName.setText(bean.getName());
            // The bean URL passes through MyTools.getMediaSafeUrl before loading, with the square
            // function placeholder given to the loader.
            GlideUtils.setRoundImage(context, MyTools.getMediaSafeUrl(bean.getUrl()), R.drawable.image_placeholder_function_1_1, mFunctionImage);
        } else {
            // Loads an empty URL with the placeholder; the name text is not touched in this case.
            GlideUtils.setRoundImage(context, "", R.drawable.image_placeholder_function_1_1, mFunctionImage);
        }
    }
}
