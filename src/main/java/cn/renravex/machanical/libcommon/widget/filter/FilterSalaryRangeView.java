/*
 * Lets the user pick a salary unit from a three-column grid and a salary range on a two-thumb seek
 * bar, and writes both choices into a shared QueryDTO. setData builds the unit adapter once and
 * sets up the seek bar from the first bean. Each new unit selection rebuilds the bar through
 * setupSeekBar and clears the price bounds. The range listener copies thumb positions into
 * minPrice and maxPrice, storing -1 whenever a thumb sits at an end, and refreshes the summary
 * text. setQueryDto pushes an existing query back onto the widgets, and reset and isQueryEmpty
 * follow the same -1 convention.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;
import cn.renravex.machanical.libcommon.widget.filter.adapter.FilterSalaryRangeAdapter;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.mechanical.lib_common.R;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.List;

public class FilterSalaryRangeView extends RelativeLayout {
    private TextView mTvSalaryRangUnit;
    private RecyclerView mRvSalaryUnit;
    private RangeSeekBar mSeekBar;
    private TextView mTvSalaryRange;
    private FilterSalaryRangeAdapter mSalaryUnitAdapter;
    /**
     * Bounds of the seek bar, set by setupSeekBar; a thumb resting on either one means that side
     * has no limit, and that side is stored as -1.
     */
    private float mRangeMin;
    private float mRangeMax;
    private List<SalaryStandardFilterBean> mSalaryStandardFilterBeans;
    /**
     * Bean whose range is currently on the bar; its max value decides whether labels use 万 or 元
     * and how money is formatted.
     */
    private SalaryStandardFilterBean mCurrentBean;
    /**
     * Default query until setQueryDto replaces it with the caller's object; every field written
     * here uses -1 to mean no filter.
     */
    private QueryDTO mQueryDto = new QueryDTO();
    private boolean mUseSetProgress = false;

    public FilterSalaryRangeView(Context context) {
        this(context, null);
    }

    public FilterSalaryRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSalaryRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(getContext()).inflate(R.layout.szjx_filter_salary_range_view, this);

        mTvSalaryRangUnit = findViewById(R.id.salary_range_unit_text);
        mTvSalaryRange = findViewById(R.id.salary_range);

        mRvSalaryUnit = findViewById(R.id.salary_unit_list);

        mRvSalaryUnit.setLayoutManager(new GridLayoutManager(ctx, 3));
        // The decoration gets the same span count of 3 as the grid, with a 6dp gap.
        mRvSalaryUnit.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(ctx, 6.0F)));
        RecyclerViewHelper.setItemAnimEnable(mRvSalaryUnit, false);

        mSeekBar = findViewById(R.id.salary_seek_bar);
        // The listener is attached before any range exists; the range itself comes later from
        // setupSeekBar.
        mSeekBar.setOnRangeChangedListener(mSalaryRangeChangedListener);
    }

    /**
     * Null or empty lists are ignored. The adapter and its click handler are created only on the
     * first call, so later calls just swap the list through setNewData and leave the seek bar set
     * up for the first bean of the first list.
     */
    public void setData(List<SalaryStandardFilterBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        mSalaryStandardFilterBeans = data;

        if (mSalaryUnitAdapter == null) {
            mSalaryUnitAdapter = new FilterSalaryRangeAdapter();
            mSalaryUnitAdapter.setSelected(0);
            mSalaryUnitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                SalaryStandardFilterBean item = (SalaryStandardFilterBean) adapter.getItem(position);

                if (item == null) {
                    return;
                }

                if (mSalaryUnitAdapter.getSelected() == position) {
                    // 点击选中，无需更新
                    return;
                }

                // Switching unit stores the bean id as payMeasureType, moves the selection,
                // rebuilds the bar for the new unit and spreads both thumbs to the ends.
                mQueryDto.setPayMeasureType(item.getId());

                mSalaryUnitAdapter.setSelected(position);
                setupSeekBar(item);
                mSeekBar.setProgress(
                    mSeekBar.getMinProgress(),
                    mSeekBar.getMaxProgress());
                // Prices are cleared after setProgress, so the query ends with no price bounds
                // whatever the range listener wrote while the thumbs moved.
                mQueryDto.setMinPrice(-1);
                mQueryDto.setMaxPrice(-1);
            });

            // Restores a unit chosen through a setQueryDto call made before this first setData;
            // the earlier setSelected(0) is the fallback.
            if (mQueryDto != null) {
                mSalaryUnitAdapter.setSelectedById(mQueryDto.getPayMeasureType());
            }

            mRvSalaryUnit.setAdapter(mSalaryUnitAdapter);

            // The bar is built from the first bean even when the selection came from the query.
            setupSeekBar(data.get(0));
        }
        mSalaryUnitAdapter.setNewData(data);
    }

    /**
     * Replaces the shared query and shows it. Once the adapter exists, a payMeasureType of -1 is
     * looked up as id 0, and the resolved item's id is written back, so after this call
     * payMeasureType holds a real id rather than -1.
     */
    public void setQueryDto(QueryDTO queryDto) {
        mQueryDto = queryDto;

        if (mSalaryUnitAdapter != null) {
            int payMeasureType = 0;
            if (mQueryDto.getPayMeasureType() != -1) {
                payMeasureType = mQueryDto.getPayMeasureType();
            }
            mSalaryUnitAdapter.setSelectedById(payMeasureType);

            mQueryDto.setPayMeasureType(mSalaryUnitAdapter.getCurrentItem().getId());
            setupSeekBar(mSalaryUnitAdapter.getCurrentItem());
        }

        // Negative prices mean no bound, so that thumb goes to its end of the bar; for example
        // minPrice -1 and maxPrice 8000 give progress from the bar's minimum to 8000.
        float minSalary = mQueryDto.getMinPrice();
        float maxSalary = mQueryDto.getMaxPrice();
        if (minSalary < 0) {
            minSalary = mSeekBar.getMinProgress();
        }
        if (maxSalary < 0) {
            maxSalary = mSeekBar.getMaxProgress();
        }
        mSeekBar.setProgress(minSalary, maxSalary);
    }

    /**
     * Null clears the unit label and leaves the bar as it was.
     */
    private void setupSeekBar(SalaryStandardFilterBean data) {
        if (data == null) {
            mTvSalaryRangUnit.setText("");
            return;
        }

        mCurrentBean = data;

        float min = data.getMinValue();
        float max = data.getMaxValue();

        // Max is raised to at least ALIQUOT so that the scale is at least 1.
        if (max < ALIQUOT) {
            max = ALIQUOT;
        }

        // Worked example: max 20000 gives scale 4000 and a bar from 0 to 24000. Ticks 0 to 5 read
        // 0, 4000, … 20000, and the extra step past max carries the 不限 label at index MAX. A max
        // of 3 is raised to 5, giving scale 1 and a bar from 0 to 6.
        float scale = max / ALIQUOT;

        mRangeMin = 0;
        mRangeMax = max + scale;

        mSeekBar.setRange(mRangeMin, mRangeMax);
        String[] str = new String[MAX + 1];
        for (int i = 0; i < MAX; i++) {
            str[i] = getDefaultDisplayMoney(i * scale);
        }
        str[MAX] = "不限";
        mSeekBar.setTickMarkTextArray(str);

        // Above 10000 the unit label switches to 万, matching the formatting in
        // getDefaultDisplayMoney.
        String unit = data.getMaxValue() > 10000 ? "（万）" : "（元）";
        mTvSalaryRangUnit.setText(unit);
    }

    private OnRangeChangedListener mSalaryRangeChangedListener = new OnRangeChangedListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            mTvSalaryRange.setText(getStrByLeftRight(leftValue, rightValue));

            if (mQueryDto == null) {
                return;
            }

            // Thumbs at either end map to -1; other values are truncated to int, so 4500.7 is
            // stored as 4500.
            float min = leftValue == mRangeMin ? -1 : leftValue;
            float max = rightValue == mRangeMax ? -1 : rightValue;

            mQueryDto.setMinPrice((int) min);
            mQueryDto.setMaxPrice((int) max);
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    /**
     * Builds the summary from four cases: both thumbs at the ends, both moved, only the left
     * moved, or only the right moved. Without a current bean the unit falls back to 万.
     */
    private String getStrByLeftRight(float leftValue, float rightValue) {
        String unitPay = mCurrentBean != null
            ? mCurrentBean.getMaxValue() > 10000 ? "万" : "元"
            : "万";

        if (leftValue == 0 && rightValue == mRangeMax) {
            return getStr(R.string.szjx_filter_unlimited);
        } else if (leftValue != 0 && rightValue != mRangeMax) {
            return getStr(R.string.szjx_filter_between,
                getDefaultDisplayMoney(leftValue),
                unitPay,
                getDefaultDisplayMoney(rightValue),
                unitPay
            );
        } else if (leftValue != 0) {
            return getStr(R.string.szjx_filter_over,
                getDefaultDisplayMoney(leftValue),
                unitPay);
        } else if (rightValue != mRangeMax) {
            return getStr(R.string.szjx_filter_under,
                getDefaultDisplayMoney(rightValue),
                unitPay);
        } else {
            return "";
        }
    }

    /**
     * Above 10000, money goes through BusinessHelper.simplifyMoney with divisor 10000 and pattern
     * #.##; otherwise it is printed as a whole number, so 3500.4 shows as 3500.
     */
    private String getDefaultDisplayMoney(float money) {
        if (mCurrentBean == null) {
            return "不限";
        } else if (mCurrentBean.getMaxValue() > 10000) {
            return BusinessHelper.simplifyMoney(money, 10000L, "#.##");
        } else {
            return new DecimalFormat("####").format(money);
        }
    }

    /**
     * Falls back to an empty string when there is no context; the varargs fill the string
     * resource's format placeholders.
     */
    private String getStr(@StringRes int strRes, Object... value) {
        if (getContext() != null) {
            return getContext().getString(strRes, value);
        } else {
            return "";
        }
    }

    /**
     * Reselects the adapter's default item, rebuilds the bar for it, moves both thumbs to the ends
     * and clears all three query fields to -1.
     */
    public void reset() {
        if (mSalaryUnitAdapter != null) {
            mSalaryUnitAdapter.resetSelected();
            setupSeekBar(mSalaryUnitAdapter.getCurrentItem());
        }
        mSeekBar.setProgress(0, mRangeMax);
        mQueryDto.setPayMeasureType(-1);
        mQueryDto.setMinPrice(-1);
        mQueryDto.setMaxPrice(-1);
    }

    /**
     * A null query, or one with all three fields at -1, counts as empty.
     */
    public boolean isQueryEmpty() {
        return mQueryDto == null
            || (mQueryDto.getPayMeasureType() == -1
            && mQueryDto.getMinPrice() == -1
            && mQueryDto.getMaxPrice() == -1
        );
    }

    /**
     * Number of equal segments between 0 and the bean's max value; MAX is the index of the extra
     * no-limit tick.
     */
    public static final int ALIQUOT = 5;
    private static final int MAX = ALIQUOT + 1;
    private static final int MIN = 0;
}
