/*
 * Provides an age-range slider that writes its bounds into a QueryDTO, using -1 for an open end.
 * setData scales the slider from the bean's maximum and adds one extra tick step, labelled "不限",
 * for "no upper limit". The range listener updates the label text and the query on every change.
 * reset moves the slider back to its full range and clears both ages.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.bean.AgeFilterBean;
import cn.renravex.mechanical.lib_common.R;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.DecimalFormat;

public class FilterAgeRangeView extends RelativeLayout {
    private static final int MIN = 0;
    private static final int MAX = 6;
    /**
     * With MIN 0 and MAX 6 this is 5, the number of equal steps between 0 and the data maximum.
     */
    public static final int ALIQUOT = MAX - MIN - 1;
    private RangeSeekBar mSeekBar;
    private TextView mTvAge;
    private AgeFilterBean mAgeFilterBean;
    private QueryDTO mQueryDto;
    private float mRangeMin;
    private float mRangeMax;

    public FilterAgeRangeView(Context context) {
        this(context, null);
    }

    public FilterAgeRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterAgeRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A private query object lets the view work on its own until setQueryDto replaces it with
        // a shared one.
        mQueryDto = new QueryDTO();
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx)
                .inflate(R.layout.szjx_filter_age_range_view, this);
        mSeekBar = findViewById(R.id.age_seek_bar);
        mSeekBar.setOnRangeChangedListener(mRangeChangedListener);
        mTvAge = findViewById(R.id.age);
    }

    public void setData(AgeFilterBean data) {
        mAgeFilterBean = data;
        setupSeekBar(data);
    }

    public void setQueryDto(QueryDTO queryDto) {
        mQueryDto = queryDto;
    }

    private void setupSeekBar(AgeFilterBean data) {
        if (data == null) {
            return;
        }
        float minValue = data.getMinValue();
        float maxValue = data.getMaxValue();
        // 计算间隔
        float aliquot = maxValue / ALIQUOT;
        float sliderMax = maxValue + aliquot;
        mRangeMin = MIN;
        // The ends are remembered so the listener can map them to -1 and the label can show the
        // unlimited text.
        mRangeMax = sliderMax;
        mSeekBar.setRange(MIN, sliderMax);
        mSeekBar.setProgress(MIN, sliderMax);
        // There are seven labels: the loop fills indexes 0 to 5 with multiples of aliquot, for
        // example 0, 10, …, 50, and index 6 holds "不限".
        String[] texts = new String[MAX + 1];
        DecimalFormat format = new DecimalFormat("#");

        for (int i = 0; i < MAX; i++) {
            texts[i] = format.format(i * aliquot);
        }
        texts[MAX] = "不限";
        mSeekBar.setTickMarkTextArray(texts);
    }

    private OnRangeChangedListener mRangeChangedListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            // Relies on the bean passed to setData, so setData must run before the slider reports
            // a change.
            long minValue = mAgeFilterBean.getMinValue();
            long maxValue = mAgeFilterBean.getMaxValue();
            mTvAge.setText(getStrByLeftRight(leftValue, rightValue, minValue, maxValue));

            if (mQueryDto != null) {
                // A thumb resting on either end of the slider means no bound on that side; other
                // values are truncated by the int casts, so 23.7 is stored as 23.
                float valueMin = (leftValue == mRangeMin) ? -1 : leftValue;
                float valueMax = (rightValue == mRangeMax) ? -1 : rightValue;
                mQueryDto.setMinAge((int) valueMin);
                mQueryDto.setMaxAge((int) valueMax);
            }
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Picks one of four texts: unlimited when both thumbs are at the ends, between when both are
     * inside, "over" when only the left thumb moved, and "under" when only the right thumb moved.
     */
    private String getStrByLeftRight(float leftValue, float rightValue, float minValue, float maxValue) {
        String tip;
        if (leftValue == 0.0F && rightValue == mRangeMax) {
            tip = getStr(R.string.szjx_filter_unlimited);
        } else if (leftValue != 0.0F && rightValue != mRangeMax) {
            tip = getStr(R.string.szjx_filter_between, formatStr(leftValue), "岁", formatStr(rightValue), "岁");
        } else {
            if (leftValue != 0.0F) {
                tip = getStr(R.string.szjx_filter_over, formatStr(leftValue), "岁");
            }
            else {
                if (rightValue != mRangeMax) {
                    tip = getStr(R.string.szjx_filter_under, formatStr(rightValue), "岁");
                }
                else {
                    tip = "";
                }
            }
        }
        return tip;
    }

    private String formatStr(float value) {
        // The "#" pattern prints no fraction digits and rounds half-even, so 23.5 becomes "24" and
        // 22.5 becomes "22".
        DecimalFormat format = new DecimalFormat("#");
        return format.format(value);
    }

    private String getStr(int id, Object... formatArgs) {
        if (getContext() != null) {
            return getContext().getString(id, formatArgs);
        } else {
            return "";
        }
    }

    public void reset() {
        // mRangeMax is still 0 until setData has run.
        mSeekBar.setProgress(0.0F, mRangeMax);
        mQueryDto.setMinAge(-1);
        mQueryDto.setMaxAge(-1);
    }

    /**
     * The query is empty only when both ends are -1, so moving just one thumb counts as a filter.
     */
    public boolean isQueryEmpty() {
        return mQueryDto.getMinAge() == -1 && mQueryDto.getMaxAge() == -1;
    }
}
