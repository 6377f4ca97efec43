/*
 * Shows certification categories as a single-choice list. One checked position gets a selected
 * background, a bold name and a visible label icon. A count badge per position is shown when its
 * value is above zero, except on the hot category (id -1). Both the checked row and the counts are
 * stored by position, not by id, so after the data changes the counts must be cleared or set
 * again.
 */
package com.prirara.mechanical.adapter;

import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.CertTypeBean;
import com.prirara.mechanical.bean.CertTypeChildBean;

public class ChoseCertTypeCategoryAdapter extends BaseAdapter<CertTypeBean, BaseViewHolder> {

    /**
     * A row index, not an id; it defaults to the first row.
     */
    private int mCheckedPos = 0;

    /**
     * Badge counts by position; positions never set read as 0, which hides the badge.
     */
    private SparseIntArray mTipCountArr = new SparseIntArray();

    public ChoseCertTypeCategoryAdapter() {
        super(R.layout.szjx_common_chose_category_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertTypeBean item) {
        int adapterPosition = helper.getAdapterPosition();
        boolean checked = (mCheckedPos == adapterPosition);
        ((ViewGroup) helper.getView(R.id.item_layout)).setSelected(checked);

        int tipCount = mTipCountArr.get(adapterPosition);
        // 热门分类（id 为 -1）不显示数量
        helper.setGone(R.id.tip_count, item.getId() != -1L && tipCount > 0)
                .setText(R.id.tip_count, String.valueOf(tipCount))
                .setVisible(R.id.icon_label, checked);
        TextView nameTv = helper.getView(R.id.name);
        nameTv.setText(item.getName());

        TextPaint paint = nameTv.getPaint();
        if (checked) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // Posted so it runs after layout, when getLineCount() is valid. When the name wraps, the
        // width shrinks to the first line's width so the view fits the text.
        nameTv.post(() -> {
            int lineCount = nameTv.getLineCount();
            ViewGroup.LayoutParams layoutParams = nameTv.getLayoutParams();
            if (lineCount > 1) {
                layoutParams.width = (int) nameTv.getLayout().getLineWidth(0);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            nameTv.setLayoutParams(layoutParams);
        });
    }

    public void setTipCount(long id, int count) {
        // Negative counts are clamped to 0, which hides the badge.
        count = Math.max(count, 0);
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            CertTypeBean item = getData().get(i);
            if (item.getId() == id) {
                position = i;
                break;
            }
        }
        // An id with no matching row is ignored.
        if (position == -1) {
            return;
        }
        mTipCountArr.put(position, count);
        notifyItemChanged(position);
    }

    public void clearTipCount() {
        mTipCountArr.clear();
        notifyDataSetChanged();
    }

    public void setCheckedPosition(int position) {
        // Negative positions fall back to the first row; every row is redrawn so the old selection
        // is cleared too.
        mCheckedPos = position >= 0 ? position : 0;
        notifyDataSetChanged();
    }

    public void setCheckedById(long id) {
        CertTypeBean item = getItemById(id);
        setCheckedPosition(getPosition(item));
    }

    /**
     * Counts the children of the category with this id whose checked flag is set; returns 0 when
     * no category has the id.
     */
    public int getCheckedChildCount(long id) {
        CertTypeBean item = getItemById(id);
        if (item == null) {
            return 0;
        }
        int count = 0;
        for (CertTypeChildBean child : item.getChildren()) {
            if (child.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public CertTypeBean getItemById(long id) {
        for (CertTypeBean bean : getData()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns the bean at the checked position.
     */
    public CertTypeBean getCurrentItem() {
        return getItem(mCheckedPos);
    }

    public int getCurrentPosition() {
        return mCheckedPos;
    }
}
