/*
 * Shows a dialog pinned to the right edge, half the screen wide and full height, that lists work
 * types and reports the one the user taps. onInit creates the presenter and requests the list
 * straight away. The presenter answers through the queryOperatorDriver callbacks, which fill the
 * adapter or show a toast. Tapping an item marks it checked, notifies the listener and dismisses
 * the dialog. Tapping the banner asks the presenter for navigation data, and on success the dialog
 * opens a scheme URL built from it.
 */
package com.prirara.mechanical.job.widget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.job.common.JobScheme;
import com.prirara.mechanical.job.common.adapter.SimpleWorkTypeAdapter;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.contract.SimpleWorkTypeContract;
import com.prirara.mechanical.job.common.presenter.SimpleWorkTypePresenter;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从右侧弹出的工种选择弹窗。
 */
@Deprecated
public class SimpleWorkTypeDialog
        extends BaseMvpDialog<SimpleWorkTypePresenter>
        implements SimpleWorkTypeContract.View {

    /**
     * Passed unchanged to the adapter's constructor in onInit.
     */
    private WorkType mPreSelected;
    private SimpleWorkTypeAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Created in onInit rather than the constructor; the banner click handler uses it.
     */
    private SimpleWorkTypePresenter mPresenter;

    public SimpleWorkTypeDialog(WorkType selected) {
        mPreSelected = selected;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple_worktype);
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        // The width is half the screen width in pixels, so a 1080 px screen gives 540. The height
        // of -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        setSize(screenWidth / 2, -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 沉浸式状态栏
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the content draw behind the status bar. The top spacer below is then sized to the
        // status bar height.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        View topSpace = view.findViewById(R.id.top_space);
        // The resize runs on a later message-queue pass, after this method has already returned
        // the view. It replaces the spacer's height with the status bar height.
        topSpace.post(() -> {
            int statusBarHeight = DisplayUtil.getStatusBarHeight(getContext());
            ViewGroup.LayoutParams layoutParams = topSpace.getLayoutParams();
            layoutParams.height = statusBarHeight;
            topSpace.setLayoutParams(layoutParams);
        });
        return view;
    }

    @Override
    protected void onInit(View view, Window window, @Nullable Bundle savedInstanceState) {
        // mWindow comes from the base dialog. RIGHT gravity anchors the half-width window to the
        // right edge.
        mWindow.setGravity(Gravity.RIGHT);

        mPresenter = new SimpleWorkTypePresenter(this);
        // Starts the list request. Results arrive in queryOperatorDriverSuccess or
        // queryOperatorDriverFailure.
        mPresenter.queryOperatorDriver();

        RecyclerView rvList = view.findViewById(R.id.rv_worktype);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleWorkTypeAdapter(mPreSelected);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            WorkType data = (WorkType) adapter.getItem(position);
            // A null item is ignored: nothing is checked, reported or dismissed.
            if (data == null) return;
            mAdapter.setCheckedPosition(position);
            if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(data);
            // The listener is optional; the dialog closes whether or not one is set.
            dismiss();
        });
        rvList.setAdapter(mAdapter);

        ImageView ivBanner = view.findViewById(R.id.iv_banner);
        ivBanner.setOnClickListener(view1 -> mPresenter.getNavigationToGyt());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void getNavigationToGytSuccess(String extra) {
        // The server-supplied extra and a fixed type of "1" become the parameters that
        // JobScheme.mainPath turns into a URL. That URL is opened with an ACTION_VIEW intent.
        Map<String, String> params = new HashMap<>();
        params.put("extra", extra);
        params.put("type", String.valueOf(1));
        String url = JobScheme.mainPath(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void getNavigationToGytFailure(HttpException error) {
        ToastKit.make(error.getDisplayMessage()).show();
    }

    @Override
    public void queryOperatorDriverSuccess(List<WorkType> items) {
        // Replaces whatever the adapter held with the returned list.
        mAdapter.setNewData(items);
    }

    @Override
    public void queryOperatorDriverFailure(HttpException error) {
        ToastKit.make(error.getDisplayMessage()).show();
    }

    /*---- inner interface -------------------------------------------------------------------------------------*/

    public interface OnItemSelectedListener {
        /**
         * Receives the tapped item, which is non-null because null items return before this call.
         */
        void onItemSelected(@NonNull WorkType workType);
    }

}
