/*
 * A drawer of four filter sections (salary, work experience, clearing form, accommodation) that
 * all share one QueryDTO handed in by setQueryDTO. The reset button and performReset reset every
 * section, then pass the DTO to the listener's onReset. Confirm passes the same DTO to onConfirm
 * without touching the sections. Until setQueryDTO receives a non-null value, the listener is
 * handed null.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.FilterClearingFormView;
import cn.renravex.machanical.libcommon.widget.filter.FilterSalaryRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterStayConditionView;
import cn.renravex.machanical.libcommon.widget.filter.FilterWorkExperienceView;
import cn.renravex.machanical.libcommon.widget.filter.OnFilterOperationListener;
import cn.renravex.machanical.libcommon.widget.filter.bean.ClearingFormFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.WorkExperienceFilterBean;

import com.prirara.mechanical.R;

import java.util.List;

/**
 * 招工
 */
public class RecruitmentDrawerFilterView extends RelativeLayout {

    // 薪资标准
    private FilterSalaryRangeView mSalaryRangeView;
    // 工作经验
    private FilterWorkExperienceView mWorkExperienceView;
    // 结算方式
    private FilterClearingFormView mClearingFormView;
    // 住宿条件
    private FilterStayConditionView mStayConditionView;
    // 查询条件
    private QueryDTO mQueryDto;
    /**
     * Optional. When it is null, the buttons only act on the sections themselves.
     */
    private OnFilterOperationListener mFilterListener;

    public RecruitmentDrawerFilterView(Context context) {
        this(context, null);
    }

    public RecruitmentDrawerFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecruitmentDrawerFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three constructors chain into this one, so every creation path inflates and wires
        // the layout.
        init(context);
    }

    private void init(Context ctx) {
        // Inflates into this view itself, which is why the following findViewById calls resolve
        // the child sections.
        LayoutInflater.from(ctx).inflate(R.layout.drawer_filter_recruitment, this);
        mSalaryRangeView = findViewById(R.id.salary_range_view);
        mWorkExperienceView = findViewById(R.id.work_experience_view);
        mClearingFormView = findViewById(R.id.clearing_form_view);
        mStayConditionView = findViewById(R.id.stay_condition_view);
        // The sections are reset before the listener sees the DTO.
        findViewById(R.id.reset_btn).setOnClickListener(v -> {
            onReset();
            if (mFilterListener != null) mFilterListener.onReset(mQueryDto);
        });
        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (mFilterListener != null) mFilterListener.onConfirm(mQueryDto);
        });
    }

    private void onReset() {
        mSalaryRangeView.reset();
        mWorkExperienceView.reset();
        mClearingFormView.reset();
        mStayConditionView.reset();
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        // A null argument is ignored, keeping any DTO set earlier.
        if (queryDTO == null) return;
        mQueryDto = queryDTO;
        mSalaryRangeView.setQueryDto(queryDTO);
        mWorkExperienceView.setQueryDto(queryDTO);
        mClearingFormView.setQueryDto(queryDTO);
        mStayConditionView.setQueryDTO(queryDTO);
    }

    /**
     * The salary and clearing-form lists go to their sections as given. The work-experience setter
     * below uses only the first element and ignores a null or empty list.
     */
    public void setSalaryStandardFilterBeans(List<SalaryStandardFilterBean> beans) {
        mSalaryRangeView.setData(beans);
    }

    public void setWorkExperienceFilterBeans(List<WorkExperienceFilterBean> beans) {
        if (beans != null && beans.size() > 0) {
            mWorkExperienceView.setData(beans.get(0));
        }
    }

    public void setClearingFormFilterBeans(List<ClearingFormFilterBean> beans) {
        mClearingFormView.setData(beans);
    }

    public void setOnFilterOperationListener(OnFilterOperationListener listener) {
        mFilterListener = listener;
    }

    /**
     * True only when every section reports empty. Evaluation stops at the first non-empty one.
     */
    public boolean isQueryEmpty() {
        return mSalaryRangeView.isQueryEmpty()
                && mWorkExperienceView.isQueryEmpty()
                && mClearingFormView.isQueryEmpty()
                && mStayConditionView.isQueryEmpty();
    }

    /**
     * Lets callers trigger the same reset-and-notify sequence as the reset button.
     */
    public void performReset() {
        onReset();
        if (mFilterListener != null) mFilterListener.onReset(mQueryDto);
    }
}
