/*
 * Shows a fixed two-choice grid for whether a stay is included and writes the chosen id into the
 * canStay field of a QueryDTO. The option list and adapter are built once during construction.
 * Clicks update both the query and the adapter's selection, while reset and isQueryEmpty use -1 to
 * mean no choice.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.filter.adapter.FilterStayConditionAdapter;
import cn.renravex.mechanical.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class FilterStayConditionView extends RelativeLayout {

    private RecyclerView mRvStayCondition;
    private FilterStayConditionAdapter mStayConditionAdapter;
    /**
     * Default query until setQueryDTO swaps in the caller's object; clicks and reset write to
     * whichever object is current.
     */
    private QueryDTO mQueryDto = new QueryDTO();

    public FilterStayConditionView(Context context) {
        this(context, null);
    }

    public FilterStayConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterStayConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.szjx_filter_stay_condition_view, this);

        mRvStayCondition = findViewById(R.id.stay_condition_list);

        mRvStayCondition.setLayoutManager(new GridLayoutManager(ctx, 3));
        RecyclerViewHelper.setItemAnimEnable(mRvStayCondition, false);

        setStayConditionBeans();
    }

    /**
     * Only replaces the reference; the highlighted grid item is not changed to match the new
     * query's canStay.
     */
    public void setQueryDTO(QueryDTO queryDTO) {
        mQueryDto = queryDTO;
    }

    /**
     * Two options with fixed ids, 1 for 包 and 0 for 不包; these ids are the values stored into
     * canStay.
     */
    private void setStayConditionBeans() {
        List<DictionaryBean> stayConditionBeanList = new ArrayList<>();
        DictionaryBean stayBean = new DictionaryBean();;
        stayBean.setId(1);
        stayBean.setName("包");
        stayConditionBeanList.add(stayBean);
        DictionaryBean unStayBean = new DictionaryBean();;
        unStayBean.setId(0);
        unStayBean.setName("不包");
        stayConditionBeanList.add(unStayBean);

        mStayConditionAdapter = new FilterStayConditionAdapter(stayConditionBeanList);

        mStayConditionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DictionaryBean item = mStayConditionAdapter.getItem(position);

            if (item == null) {
                return;
            }

            // The query is written before the selection moves; a repeat click on the same item
            // writes the same id again.
            mQueryDto.setCanStay(item.getId());
            mStayConditionAdapter.setSelected(position);
        });

        mRvStayCondition.setAdapter(mStayConditionAdapter);
    }

    public void reset() {
        if (mStayConditionAdapter != null) {
            mStayConditionAdapter.resetSelected();
        }
        // -1 is the no-filter value that isQueryEmpty checks for.
        mQueryDto.setCanStay(-1);
    }

    public boolean isQueryEmpty() {
        return mQueryDto.getCanStay() == -1;
    }
}
