/*
 * Shows a titled description block with an optional flow layout of tag chips. setData fills the
 * description, using a placeholder for empty text, and hides the tag layout when there are no
 * tags.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.DetailDesTagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_des_tag_info_view)
public class DetailDesTagInfoView extends FrameViewGroup {
    @ViewById
    TextView mDesContent,mDesTitle;
    @ViewById
    TagFlowLayout mTagList;
    DetailDesTagAdapter desTagAdapter;

    public DetailDesTagInfoView(Context context) {
        super(context);
    }

    public DetailDesTagInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(@StringRes int title){
        mDesTitle.setText(title);
    }

    public void setTagVisible(boolean visible) {
        mTagList.setVisibility(visible? VISIBLE :GONE);
    }

    public void setData(String desContent,List<String> tags){
        // A null or empty description shows the literal "无".
        mDesContent.setText(!TextUtils.isEmpty(desContent) ? desContent : "无");
        // Each call builds a new adapter. A null or empty list hides the tag layout, but a later
        // non-empty call does not show it again, so setTagVisible(true) is needed for that.
        if (tags != null && tags.size() >0){
            desTagAdapter = new DetailDesTagAdapter(tags,getContext());
            mTagList.setAdapter(desTagAdapter);
        }else {
            mTagList.setVisibility(GONE);
        }
    }


}
