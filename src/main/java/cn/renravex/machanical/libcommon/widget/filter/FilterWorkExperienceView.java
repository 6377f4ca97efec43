/*
 * Lets the user pick a range of years of work experience on a two-thumb seek bar and stores it in
 * the min and max work-experience fields of a QueryDTO. setData sets up the bar from a bean's max
 * value, and setQueryDto moves the thumbs to an existing query's values. The range listener writes
 * thumb positions back, storing -1 for any thumb left at an end. reset and isQueryEmpty rely on
 * the same -1 convention.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.bean.WorkExperienceFilterBean;
import cn.renravex.mechanical.lib_common.R;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.DecimalFormat;

public class FilterWorkExperienceView extends RelativeLayout {
    private TextView mTvExperienceRange;
    private RangeSeekBar mSeekBar;
    private WorkExperienceFilterBean mWorkExperienceFilterBean;
    /**
     * Bar ends set by setupSeekBar; a thumb on either one is stored as -1.
     */
    private float mRangeMin;
    private float mRangeMax;
    private QueryDTO mQueryDto = new QueryDTO();

    public FilterWorkExperienceView(Context context) {
        this(context, null);
    }

    public FilterWorkExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterWorkExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.szjx_filter_work_experience_view, this);

        mTvExperienceRange = findViewById(R.id.work_experience);

        mSeekBar = findViewById(R.id.work_experience_seek_bar);
        mSeekBar.setOnRangeChangedListener(mRangeChangedListener);
    }

    /**
     * Null is ignored, leaving any earlier setup in place.
     */
    public void setData(WorkExperienceFilterBean data) {
        if (data == null) {
            return;
        }
        mWorkExperienceFilterBean = data;
        setupSeekBar(mWorkExperienceFilterBean);
    }

    /**
     * Call after setData so that negative query values, which mean no bound, send the thumbs to
     * the ends of this bean's range; for example min 2 and max -1 put the thumbs at 2 and at the
     * top of the bar.
     */
    public void setQueryDto(QueryDTO queryDto) {
        mQueryDto = queryDto;

        float minWorkExperience = mQueryDto.getMinWorkExperience();
        float maxWorkExperience = mQueryDto.getMaxWorkExperience();
        if (minWorkExperience < 0) {
            minWorkExperience = mSeekBar.getMinProgress();
        }
        if (maxWorkExperience < 0) {
            maxWorkExperience = mSeekBar.getMaxProgress();
        }
        mSeekBar.setProgress(minWorkExperience, maxWorkExperience);
    }

    private void setupSeekBar(WorkExperienceFilterBean data) {
        float min = data.getMinValue();
        float max = data.getMaxValue();

        // Worked example: max 10 gives scale 2 and a bar from 0 to 12; ticks read 0, 2, 4, 6, 8,
        // 10, and the step past max is labelled 不限.
        float scale = max / ALIQUOT;

        mRangeMin = 0;
        mRangeMax = max + scale;

        mSeekBar.setRange(mRangeMin, mRangeMax, 1);
        mSeekBar.setSteps(1);
        String[] str = new String[MAX + 1];
        // Tick labels are rounded to whole numbers, so a max of 7 with scale 1.4 shows 0, 1, 3, 4,
        // 6, 7.
        DecimalFormat format = new DecimalFormat("#");
        for (int i = 0; i < MAX; i++) {
            str[i] = format.format(i * scale);
        }
        str[MAX] = "不限";
        mSeekBar.setTickMarkTextArray(str);
    }

    private OnRangeChangedListener mRangeChangedListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            mTvExperienceRange.setText(getStrByLeftRight(leftValue, rightValue));

            if (mQueryDto == null) {
                return;
            }

            // Thumbs at either end become -1; other values are truncated, so 3.9 years is stored
            // as 3.
            float min = leftValue == mRangeMin ? -1 : leftValue;
            float max = rightValue == mRangeMax ? -1 : rightValue;

            mQueryDto.setMinWorkExperience((int) min);
            mQueryDto.setMaxWorkExperience((int) max);
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Picks the unlimited, between, over or under text depending on which thumbs have left their
     * ends, with 年 as the unit.
     */
    private String getStrByLeftRight(float leftValue, float rightValue) {
        if (leftValue == 0 && rightValue == mRangeMax) {
            return getStr(R.string.szjx_filter_unlimited);
        } else if (leftValue != 0 && rightValue != mRangeMax) {
            return getStr(R.string.szjx_filter_between, formatStr(leftValue), "年", formatStr(rightValue), "年");
        } else if (leftValue != 0) {
            return getStr(R.string.szjx_filter_over, formatStr(leftValue), "年");
        } else if (rightValue != mRangeMax) {
            return getStr(R.string.szjx_filter_under, formatStr(rightValue), "年");
        } else {
            return "";
        }
    }

    private String formatStr(float str) {
        return new DecimalFormat("#").format(str);
    }

    private String getStr(@StringRes int strRes, Object... value) {
        if (getContext() != null) {
            return getContext().getString(strRes, value);
        } else {
            return "";
        }
    }

    /**
     * Moves both thumbs to the ends and clears both experience fields to -1.
     */
    public void reset() {
        mSeekBar.setProgress(0, mRangeMax);
        mQueryDto.setMinWorkExperience(-1);
        mQueryDto.setMaxWorkExperience(-1);
    }

    public boolean isQueryEmpty() {
        return mQueryDto.getMinWorkExperience() == -1 && mQueryDto.getMaxWorkExperience() == -1;
    }

    /**
     * Number of equal segments up to the bean's max; MAX indexes the extra no-limit tick.
     */
    public static final int ALIQUOT = 5;
    private static final int MAX = ALIQUOT + 1;
    private static final int MIN = 0;
}
