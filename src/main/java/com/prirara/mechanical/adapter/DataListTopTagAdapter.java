/*
 * Shows selected filter tags in a FlowLayout, each with a delete icon. While the reset flag is on
 * and at least one tag exists, one extra trailing reset item is added. That extra item exists only
 * through getCount and getItem; getView treats the last position as the reset item whenever the
 * flag is on.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

@Deprecated
public class DataListTopTagAdapter extends TagAdapter {

    /**
     * On by default. When off, the count and positions match the underlying data exactly.
     */
    private boolean mShowResetBtn = true;

    private Context context;

    public DataListTopTagAdapter(List data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getCount() {
        // With no data there is no reset item either, so an empty filter set shows nothing. For
        // example, 3 tags with reset on give a count of 4.
        if (super.getCount() > 0) {
            return mShowResetBtn ? super.getCount() + 1 : super.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // The last position returns the reset label instead of reading one past the end of the
        // data.
        if (mShowResetBtn && position == getCount() - 1) {
            return "重置";
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // A new view is inflated for every position; the parent is passed only so layout params
        // are built, not to attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.data_list_top_tag_item_view, parent, false);
        TagHolder tagHolder = new TagHolder(view);
        // The reset item has no delete icon, a visible reset icon, a transparent background and
        // black text. Tag items get the tag background and dark gray text. Both branches set every
        // property.
        if (mShowResetBtn && position == getCount() - 1) {
            tagHolder.mTagDelete.setVisibility(View.GONE);
            tagHolder.mReset.setVisibility(View.VISIBLE);
            tagHolder.mItemLay.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            tagHolder.mTagName.setTextColor(context.getResources().getColor(R.color.color_text_black));
        } else {
            tagHolder.mTagDelete.setVisibility(View.VISIBLE);
            tagHolder.mReset.setVisibility(View.GONE);
            tagHolder.mItemLay.setBackgroundResource(R.drawable.data_list_filter_tag_bg);
            tagHolder.mTagName.setTextColor(context.getResources().getColor(R.color.color_text_dark_gray));
        }
        // The text comes from toString, so non-string items show their string form and null shows
        // empty text.
        tagHolder.mTagName.setText(o == null ? "" : o.toString());
        return view;
    }

    public boolean isShowResetBtn() {
        return mShowResetBtn;
    }

    public void setShowResetBtn(boolean showResetBtn) {
        mShowResetBtn = showResetBtn;
    }

    public class TagHolder {
        LinearLayout mItemLay;
        ImageView mReset, mTagDelete;
        TextView mTagName;

        public TagHolder(View view) {
            mItemLay = view.findViewById(R.id.mItemLay);
            mReset = view.findViewById(R.id.mReset);
            mTagDelete = view.findViewById(R.id.mTagDelete);
            mTagName = view.findViewById(R.id.mTagName);
        }
    }
}
