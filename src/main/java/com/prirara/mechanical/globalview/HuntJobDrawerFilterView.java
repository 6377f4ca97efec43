/*
 * Builds a drawer of four filter sub-views for salary, work experience, age and gender, all bound
 * to one shared QueryDTO. The reset and confirm buttons forward that same QueryDTO to an
 * OnFilterOperationListener. Reset first clears every sub-view and then reports. Confirm reports
 * without touching them. setQueryDTO must be called before either button is used, or the listener
 * receives null. performReset lets callers run the reset path from code.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.FilterAgeRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterGenderView;
import cn.renravex.machanical.libcommon.widget.filter.FilterSalaryRangeView;
import cn.renravex.machanical.libcommon.widget.filter.FilterWorkExperienceView;
import cn.renravex.machanical.libcommon.widget.filter.OnFilterOperationListener;
import cn.renravex.machanical.libcommon.widget.filter.bean.AgeFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.WorkExperienceFilterBean;

import com.prirara.mechanical.R;

import java.util.List;

public class HuntJobDrawerFilterView extends RelativeLayout {
    private FilterSalaryRangeView mSalaryRangeView;
    private FilterWorkExperienceView mWorkExperienceView;
    private FilterAgeRangeView mAgeView;
    private FilterGenderView mGenderView;

    private QueryDTO mQueryDto;
    private OnFilterOperationListener mFilterListener;

    public HuntJobDrawerFilterView(Context context) {
        this(context, null);
    }

    public HuntJobDrawerFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuntJobDrawerFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.drawer_filter_hunt_job, this);

        mSalaryRangeView = (FilterSalaryRangeView) findViewById(R.id.salary_range_view);
        mWorkExperienceView = (FilterWorkExperienceView) findViewById(R.id.work_experience_view);
        mAgeView = (FilterAgeRangeView) findViewById(R.id.age_range_view);
        mGenderView = (FilterGenderView) findViewById(R.id.gender_view);

        // Sub-views are reset before the listener is notified, so it sees the query after the
        // reset.
        findViewById(R.id.reset_btn).setOnClickListener(view -> {
            onReset();
            if (mFilterListener != null) {
                mFilterListener.onReset(mQueryDto);
            }
        });

        // Confirm does not read the sub-views itself; it only passes on the shared QueryDTO.
        findViewById(R.id.confirm_btn).setOnClickListener(view -> {
            if (mFilterListener != null) {
                mFilterListener.onConfirm(mQueryDto);
            }
        });
    }

    private void onReset() {
        mSalaryRangeView.reset();
        mWorkExperienceView.reset();
        mAgeView.reset();
        mGenderView.reset();
    }

    /**
     * One instance is handed to all four sub-views and kept for the listener callbacks.
     */
    public void setQueryDTO(QueryDTO queryDTO) {
        mQueryDto = queryDTO;
        mSalaryRangeView.setQueryDto(queryDTO);
        mWorkExperienceView.setQueryDto(queryDTO);
        mAgeView.setQueryDto(queryDTO);
        mGenderView.setQueryDto(queryDTO);
    }

    public void setSalaryStandardFilterBeans(List<SalaryStandardFilterBean> data) {
        mSalaryRangeView.setData(data);
    }

    public void setWorkExperienceFilterBeans(List<WorkExperienceFilterBean> data) {
        // Only the first bean is used; a null or empty list is ignored, and the sub-view keeps its
        // previous data.
        if (data != null && data.size() > 0) {
            mWorkExperienceView.setData(data.get(0));
        }
    }

    public void setAgeFilterBean(AgeFilterBean data) {
        mAgeView.setData(data);
    }

    public void setOnFilterOperationListener(OnFilterOperationListener listener) {
        mFilterListener = listener;
    }

    /**
     * True only when all four sub-views report empty; the check stops at the first non-empty one.
     */
    public boolean isQueryEmpty() {
        return mSalaryRangeView.isQueryEmpty()
                && mWorkExperienceView.isQueryEmpty()
                && mAgeView.isQueryEmpty()
                && mGenderView.isQueryEmpty();
    }

    /**
     * Runs the same steps as the reset button, for callers with no click to trigger.
     */
    public void performReset() {
        onReset();

        if (mFilterListener != null) {
            mFilterListener.onReset(mQueryDto);
        }
    }
}
