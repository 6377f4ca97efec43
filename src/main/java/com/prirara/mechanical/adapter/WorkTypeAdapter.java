/*
 * Shows selectable work types in a two-column grid and keeps the selection in a LongSparseArray
 * keyed by type id. Each row reads its selected state from that map rather than from its own item,
 * so setCheckedData can preselect types by id. Taps go through setCheckedPosition, which picks a
 * mode: multi mode toggles items up to mMaxChecked, and single mode swaps the one stored item.
 * Call setSingleMode before setCheckedData, because switching mode clears the map.
 */
package com.prirara.mechanical.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.WorkTypeChildBean;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务范围的配置
 */
public class WorkTypeAdapter extends BaseAdapter<WorkTypeChildBean, BaseViewHolder> {
    /**
     * Upper limit on selections, enforced only by the multi-mode tap path; single mode and
     * setCheckedData do not consult it.
     */
    private int mMaxChecked = 5;
    /**
     * Passed to setGone for the job count view: true shows the view, false removes it from the
     * layout.
     */
    private boolean mIfJobNumEmptyVisible = true;
    private boolean mSingleMode = false;
    private LongSparseArray<WorkTypeChildBean> mCheckedData = new LongSparseArray<>();

    public WorkTypeAdapter() {
        super(R.layout.chose_work_type_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTypeChildBean item) {
        Resources resources = mContext.getResources();
        View view = helper.getView(R.id.root_view);
        // Header rows are subtracted so the parity below follows the data index. For example, with
        // one header, adapter position 4 gives data index 3, an odd index, so the item is in the
        // right column.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Both branches set left, right and top margins, so a recycled view never keeps the other
        // column's values.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (position % 2 == 0) {//每行第一个左边距为0dp，其他列左边距为5dp，每行距离顶部10dp
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_5dp);
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_10dp);
        } else {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_5dp);
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_10dp);
        }

        //设置是否选中
        WorkTypeChildBean workTypeChildBean = mCheckedData.get(item.getId());
        // An item missing from the map renders unselected, whatever its own flag says.
        boolean isChecked = workTypeChildBean != null ? workTypeChildBean.isChecked() : false;
        view.setSelected(isChecked);

        ImageView imageView = helper.getView(R.id.icon);
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.szjx_image_placeholder_250_188)//加载成功之前占位图
                .error(R.drawable.szjx_image_placeholder_250_188);   //加载错误之后的错误图

        Glide.with(mContext)
                .load(MyTools.getMediaSafeUrl(item.getImages()))
                .apply(requestOptions)
                .into(imageView);

        helper.setText(R.id.name, item.getName())
                .setGone(R.id.job_number, mIfJobNumEmptyVisible);

        // A zero or negative quantity clears the text instead of showing a count.
        if (item.getQuantity() > 0) {
            helper.setText(R.id.job_number, mContext.getString(R.string.szjx_jobs_number, item.getQuantity()));
        } else {
            helper.setText(R.id.job_number, "");
        }
    }

    /**
     * 设置已经选中的类型
     */
    public void setCheckedData(List<WorkTypeChildBean> checked) {
        // Null or empty input returns early without clearing, so the previous selection stays.
        if (checked == null || checked.size() == 0) return;

        // In single mode only the first element is kept; neither branch applies mMaxChecked.
        if (mSingleMode) {
            mCheckedData.clear();

            WorkTypeChildBean workTypeChildBean = checked.get(0);
            mCheckedData.put(workTypeChildBean.getId(), workTypeChildBean);

            notifyDataSetChanged();
        } else {
            mCheckedData.clear();

            for (WorkTypeChildBean workTypeChildBean : checked) {
                mCheckedData.put(workTypeChildBean.getId(), workTypeChildBean);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 从数据列表中根据id，找到指定的bean的position
     */
    private int getPositionByChecked(WorkTypeChildBean bean) {
        // Matches by id rather than by object identity, and returns the first matching data index
        // or -1.
        if (getData().size() == 0 || bean == null) return -1;
        for (int i = 0; i < getData().size(); i++) {
            WorkTypeChildBean mBean = getData().get(i);
            if (mBean.getId() == bean.getId()) {
                return i;
            }
        }

        return -1;
    }

    public void setCheckedPosition(int position) {
        // Negative positions are ignored. The position is a data index without headers, because
        // the toggle methods pass it to getData().get.
        if (position < 0) {
            return;
        }

        if (mSingleMode) {
            setCheckedSingleMode(position);
        } else {
            setChecked(position);
        }
    }

    public List<WorkTypeChildBean> getCheckedList() {
        List<WorkTypeChildBean> data = new ArrayList<>();

        // LongSparseArray iterates in ascending key order, so the returned list is ordered by id,
        // not by when each item was picked.
        for (int i = 0; i < mCheckedData.size(); i++) {
            data.add(mCheckedData.valueAt(i));
        }

        return data;
    }

    public void setMaxChecked(int max) {
        mMaxChecked = max;
    }

    public void setIfJobNumEmptyVisible(boolean isVisible) {
        mIfJobNumEmptyVisible = isVisible;
    }

    public void setSingleMode(boolean isSingle) {
        mSingleMode = isSingle;
        // Changing mode drops every stored selection but does not refresh any rows; a later notify
        // or setCheckedData call is needed to redraw them.
        resetChecked();
    }

    private void resetChecked() {
        mCheckedData.clear();
    }

    private void setChecked(int position) {
        // The position given to notifyItemChanged must include header rows.
        final int positionTemp = getHeaderLayoutCount() + position;
        WorkTypeChildBean workTypeChildBean = getData().get(position);
        // The current state is read from the item's own flag and flipped with setChecked at the
        // end.
        boolean isChecked = workTypeChildBean.isSelect();

        //只有未选中的时候才检查是否达到最大允许配置数
        if (isChecked) {
            mCheckedData.remove(workTypeChildBean.getId());
        } else {
            // For example, with a maximum of 5 and five already stored, tapping a sixth unselected
            // item shows the toast and returns before the flag flips or any row refreshes.
            if (mCheckedData.size() >= mMaxChecked) {
                ToastKit.make(MyApplication.getInstance()
                        .getString(R.string.work_type_max_choose, mMaxChecked)).show();
                return;
            }

            mCheckedData.put(workTypeChildBean.getId(), workTypeChildBean);
        }

        workTypeChildBean.setChecked(!isChecked);
        notifyItemChanged(positionTemp);
    }

    private void setCheckedSingleMode(int position) {
        final int positionTemp = getHeaderLayoutCount() + position;

        WorkTypeChildBean workTypeChildBean = getData().get(position);
        boolean isChecked = workTypeChildBean.isSelect();

        if (isChecked) {
            mCheckedData.remove(workTypeChildBean.getId());
        } else {
            // The previously stored item is unflagged and removed. Its row is then refreshed at
            // the index found by id in the current data.
            if (mCheckedData.size() > 0) {
                WorkTypeChildBean bean = mCheckedData.valueAt(0);
                if (bean != null) {
                    bean.setChecked(false);
                    mCheckedData.remove(bean.getId());
                }

                notifyItemChanged(getPositionByChecked(bean) + getHeaderLayoutCount());
            }

            // The tapped item is stored after the earlier one has been removed, taking its place
            // as the selection.
            mCheckedData.put(workTypeChildBean.getId(), workTypeChildBean);
        }

        workTypeChildBean.setChecked(!isChecked);
        notifyItemChanged(positionTemp);
    }
}
