/*
 * A horizontal strip of sign-in days backed by a RecyclerView. init inflates the layout, finds the
 * list, and gives it a horizontal linear layout manager, a spacing divider of 10dp thickness and a
 * SignInWeekAdapter. setData hands a whole week's items to that adapter. The adapter is built
 * during construction, so setData can be called as soon as the view exists.
 */
package com.prirara.mechanical.job.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.bean.SignInWeekItem;
import com.prirara.mechanical.job.points.widget.adapter.SignInWeekAdapter;
import com.prirara.mechanical.job.widget.LinearDivider;

import java.util.List;

public class SignInWeekView extends FrameLayout {
    RecyclerView mRvPoints;

    /**
     * Created in init and never replaced, so setData always feeds the adapter that is attached to
     * the list.
     */
    private SignInWeekAdapter mAdapter;

    public SignInWeekView(Context context) {
        this(context, null);
    }

    public SignInWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.points_sign_in_week_view, this);

        mRvPoints = findViewById(R.id.rv_points_sign_in);
        // Items run left to right in data order, because reverseLayout is false.
        mRvPoints.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LinearDivider divider = new LinearDivider.Builder(context)
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(context, 10))
                .build();
        mRvPoints.addItemDecoration(divider);

        mAdapter = new SignInWeekAdapter();
        mRvPoints.setAdapter(mAdapter);
    }

    public void setData(List<SignInWeekItem> weekItems) {
        // Replaces the adapter's whole data set on each call rather than appending, so callers
        // pass the full list of days every time.
        mAdapter.setNewData(weekItems);
    }
}
