/*
 * Shows settlement-type options in a three-column grid with even 6dp spacing and item animations
 * turned off. Tapping an option stores its id as the query's settlementType and highlights that
 * item. The adapter is created once, on the first non-null setData, and selection is synced by id
 * from the current QueryDTO. -1 in settlementType means no option is chosen.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;
import cn.renravex.machanical.libcommon.widget.filter.adapter.FilterClearingFormAdapter;
import cn.renravex.machanical.libcommon.widget.filter.bean.ClearingFormFilterBean;
import cn.renravex.mechanical.lib_common.R;

import java.util.List;

public class FilterClearingFormView extends RelativeLayout {
    private RecyclerView mRvClearingForm;
    private QueryDTO mQueryDto;
    private FilterClearingFormAdapter mClearingFormAdapter;

    public FilterClearingFormView(Context context) {
        this(context, null);
    }

    public FilterClearingFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterClearingFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mQueryDto = new QueryDTO();
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx)
                .inflate(R.layout.szjx_filter_clearing_form_view, this);
        mRvClearingForm = findViewById(R.id.clearing_form_list);
        mRvClearingForm.setLayoutManager(new GridLayoutManager(ctx, 3));
        mRvClearingForm.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(ctx, 6)));
        // 关闭item局部刷新动画
        RecyclerViewHelper.setItemAnimEnable(mRvClearingForm, false);
    }

    public void setData(List<ClearingFormFilterBean> data) {
        // A null list keeps the current items shown.
        if (data == null) {
            return;
        }
        // Later calls only replace the data, so the click listener and the adapter instance are
        // kept.
        if (mClearingFormAdapter == null) {
            mClearingFormAdapter = new FilterClearingFormAdapter();
            // Only child-view clicks reported by the adapter change the selection, not whole-item
            // clicks.
            mClearingFormAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ClearingFormFilterBean bean = (ClearingFormFilterBean) adapter.getItem(position);
                if (bean == null) return;
                // The query is written first and the visual selection follows, so both change
                // together for each tap.
                mQueryDto.setSettlementType(bean.getId());
                mClearingFormAdapter.setSelected(position);
            });
            if (mQueryDto != null) {
                mClearingFormAdapter.setSelectedById(mQueryDto.getSettlementType());
            }
            mRvClearingForm.setAdapter(mClearingFormAdapter);
        }
        mClearingFormAdapter.setNewData(data);
    }

    public void setQueryDto(QueryDTO queryDto) {
        this.mQueryDto = queryDto;
        // Before the first setData there is no adapter yet; setData then reads the selection from
        // this query.
        if (mClearingFormAdapter != null) {
            mClearingFormAdapter.setSelectedById(queryDto.getSettlementType());
        }
    }

    public void reset() {
        if (mClearingFormAdapter != null) {
            mClearingFormAdapter.resetSelected();
        }
        // -1 is the same marker that isQueryEmpty checks.
        mQueryDto.setSettlementType(-1);
    }

    public boolean isQueryEmpty() {
        return mQueryDto.getSettlementType() == -1;
    }
}
