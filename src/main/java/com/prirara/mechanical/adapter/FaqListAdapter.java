/*
 * Renders a two-level expandable FAQ list. Level-0 rows are FaqItemBean groups that expand or
 * collapse when tapped. Level-1 rows are FaqChildItemBean entries, and taps on their row layout go
 * through the adapter's child-click mechanism. When the only-expand-one flag is set, opening a
 * group first collapses every expanded entry.
 */
package com.prirara.mechanical.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;

import java.util.List;

public class FaqListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type keys. Each entity's item type must be one of these so that convert picks the
     * matching layout and cast.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;

    private boolean mIsOnlyExpandOne;

    public FaqListAdapter(List data) {
        super(data);
        addItemType(LEVEL_0, R.layout.user_item_faq_level_0);
        addItemType(LEVEL_1, R.layout.user_item_faq_level_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case LEVEL_1:
                FaqChildItemBean childItemBean = (FaqChildItemBean) item;
                holder.addOnClickListener(R.id.level_1_layout)
                        .setText(R.id.title, childItemBean.getTitle())
                        .setImageResource(R.id.icon, R.drawable.ic_more);
                break;
            case LEVEL_0:
                FaqItemBean faqItemBean = (FaqItemBean) item;
                holder.setText(R.id.title, faqItemBean.getName());
                // The arrow icon shows the group's expanded state at the time of binding.
                if (faqItemBean.isExpanded()) {
                    holder.setImageResource(R.id.icon, R.drawable.type_expend);
                } else {
                    holder.setImageResource(R.id.icon, R.drawable.ic_more);
                }

                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, because rows may have shifted since
                    // binding as other groups expanded or collapsed.
                    int pos = holder.getAdapterPosition();
                    if (faqItemBean.isExpanded()) {
                        collapse(pos);
                    } else {
                        if (isOnlyExpandOne()) {
                            // The tapped group is held by reference because collapsing groups
                            // above it shifts its index. Its new index is looked up once the
                            // collapses are done.
                            IExpandable expandable = (IExpandable) getData().get(pos);
                            for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                if (((IExpandable) getData().get(i)).isExpanded()) {
                                    collapse(i);
                                }
                            }
                            pos = getData().indexOf(expandable);
                            // indexOf gives an index into the data list, so the header count is
                            // added to get the position passed to expand.
                            expand(pos + getHeaderLayoutCount());
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
        }
    }

    public boolean isOnlyExpandOne() {
        return mIsOnlyExpandOne;
    }

    /**
     * Only affects later taps; groups that are already expanded stay open.
     */
    public void setOnlyExpandOne(boolean onlyExpandOne) {
        mIsOnlyExpandOne = onlyExpandOne;
    }
}
