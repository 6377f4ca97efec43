/*
 * Stand-in for Android-PickerView (bigkoo): a date picker with year, month and day columns kept
 * within the builder's range; the chosen date goes to the builder's listener. Hour, minute and
 * second columns are not offered (the returned time of day is 0:00).
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Date picker; columns hidden by setType still hold the shown date's values.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final View mClickView;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : new GregorianCalendar(1900, 0, 1);
        Calendar end = options.endDate != null ? (Calendar) options.endDate.clone() : new GregorianCalendar(2100, 11, 31);
        mEnd = end.before(mStart) ? (Calendar) mStart.clone() : end;
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(mStart)) {
            date = (Calendar) mStart.clone();
        } else if (date.after(mEnd)) {
            date = (Calendar) mEnd.clone();
        }

        mClickView = createTopBar();
        contentContainer.addView(mClickView);
        mYear = new WheelView(context);
        mMonth = new WheelView(context);
        mDay = new WheelView(context);
        WheelView[] wheels = {mYear, mMonth, mDay};
        addWheelRow(wheels);
        for (int i = 0; i < wheels.length; i++) {
            styleWheel(wheels[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }

        mYear.setData(range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)));
        mYear.setSelectedItemPosition(date.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        mYear.setOnItemSelectedListener((picker, data, position) -> {
            fillMonths(value(mMonth));
            fillDays(value(mDay));
        });
        mMonth.setOnItemSelectedListener((picker, data, position) -> fillDays(value(mDay)));
    }

    private void fillMonths(int wanted) {
        int year = value(mYear);
        int from = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int to = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonth.setData(range(from, to));
        mMonth.setSelectedItemPosition(Math.max(from, Math.min(wanted, to)) - from);
    }

    private void fillDays(int wanted) {
        int year = value(mYear);
        int month = value(mMonth);
        int from = year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1
                ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int to = year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1
                ? mEnd.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setData(range(from, to));
        mDay.setSelectedItemPosition(Math.max(from, Math.min(wanted, to)) - from);
    }

    private static int value(WheelView wheel) {
        return (Integer) wheel.getData().get(wheel.getCurrentItemPosition());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(value(mYear), value(mMonth) - 1, value(mDay));
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), mClickView);
        }
    }
}
