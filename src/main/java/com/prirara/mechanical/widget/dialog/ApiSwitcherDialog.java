/*
 * Lets the user choose the server address the app uses from named entries stored in the
 * ApiSwitchBean table. When the table is empty, it first fills it with the debug and release
 * addresses from ApiConfig. Choosing an entry stores its address with ApiConfig.setTempApi, calls
 * destroy on the RetrofitHttpUtil singleton and starts the app's launch activity again. A long
 * press shows a remove button that deletes the entry from the list and the database. The footer
 * switches between an add link and an inline form that inserts a new entry. The dialog and its
 * adapter share the single list mData.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.ApiSwitchBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.util.DbUtils;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ApiSwitcherDialog extends BaseDialog {

    /**
     * This is the same list object given to the adapter, so appending to it and notifying updates
     * the rows.
     */
    private List<ApiSwitchBean> mData;
    private Adapter mAdapter;
    /**
     * mFooter holds the add link and mFooterInsert holds the entry form; the click handlers keep
     * only one of them attached at a time.
     */
    private View mFooter;
    private View mFooterInsert;

    public static ApiSwitcherDialog newInstance() {

        Bundle args = new Bundle();

        ApiSwitcherDialog fragment = new ApiSwitcherDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_api_switcher);
        // The width is 90% of the screen width, for example 972px on a 1080px-wide screen; the
        // height wraps the content.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View view, Window window, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.addItemDecoration(new CommonItemDecoration(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mData = DbUtils.getDaoSession().getApiSwitchBeanDao().loadAll();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Runs only while the table is empty: the two default rows are written in one transaction,
        // so later openings load them from the database.
        if (mData.size() == 0) {
            ApiSwitchBean testEnv = new ApiSwitchBean();
            testEnv.setName("测试环境");
            testEnv.setApi(ApiConfig.getDebugApi());
            mData.add(testEnv);

            ApiSwitchBean prodEnv = new ApiSwitchBean();
            prodEnv.setName("正式环境");
            prodEnv.setApi(ApiConfig.getApi());
            mData.add(prodEnv);

            DbUtils.getDaoSession().getApiSwitchBeanDao().insertInTx(mData);
        }
        recyclerView.setAdapter(mAdapter = new Adapter(mData));
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ApiSwitchBean item = (ApiSwitchBean) adapter.getItem(position);
            if (item != null) {
                if (view1.getId() == R.id.btn_chose) {
                    // Stores the chosen address, then destroys the HTTP client singleton, then
                    // starts the launch activity from the application context.
                    ApiConfig.setTempApi(item.getApi());
                    RetrofitHttpUtil.getInstance().destroy();
                    Context context = MyApplication.getInstance();
                    Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (mStartActivity != null) {
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing launch
                        // activity in its task.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(mStartActivity);
                    }
                }
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            ApiSwitchBean item = (ApiSwitchBean) adapter.getItem(position);
            // Shows the remove controls on the pressed row only; convert hides them again whenever
            // the row is rebound.
            View removeLayout = view1.findViewById(R.id.remove_layout);
            View removeBtn = view1.findViewById(R.id.btn_remove);
            removeLayout.setVisibility(View.VISIBLE);
            removeBtn.setOnClickListener(v -> {
                // Finds the item again when the button is tapped, because its position may have
                // moved since the long press; a negative index means it was already removed, so
                // nothing is deleted twice.
                int index = mAdapter.getData().indexOf(item);
                if (index < 0) {
                    return;
                }
                mAdapter.remove(index);
                mAdapter.notifyDataSetChanged();
                DbUtils.getDaoSession().getApiSwitchBeanDao().delete(item);
            });
            // Returning true consumes the long press.
            return true;
        });
        mFooter = LayoutInflater.from(mContext).inflate(R.layout.api_switcher_footer, null);
        mFooterInsert = LayoutInflater.from(mContext).inflate(R.layout.api_switcher_footer_insert, null);
        mFooter.findViewById(R.id.add_api).setOnClickListener(v -> {
            // If the form already has a parent it is already shown, so another tap does nothing.
            if (mFooterInsert.getParent() != null) {
                return;
            }
            mAdapter.addFooterView(mFooterInsert);
            mAdapter.removeFooterView(mFooter);
        });
        mFooterInsert.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            EditText name = mFooterInsert.findViewById(R.id.name);
            EditText api = mFooterInsert.findViewById(R.id.api);
            ApiSwitchBean apiSwitchBean = new ApiSwitchBean();
            apiSwitchBean.setName(name.getText().toString());
            apiSwitchBean.setApi(api.getText().toString());
            // Saves the typed name and address as they are, appends the entry to the shared list,
            // refreshes the rows and then swaps the form back for the add link.
            DbUtils.getDaoSession().getApiSwitchBeanDao().insert(apiSwitchBean);
            mData.add(apiSwitchBean);
            mAdapter.notifyDataSetChanged();
            mAdapter.addFooterView(mFooter);
            mAdapter.removeFooterView(mFooterInsert);
        });
        // The dialog starts with the add link as its only footer.
        mAdapter.addFooterView(mFooter);

    }

    /**
     * Row adapter that colors the entry whose address equals ApiConfig.getApi() blue and gives
     * every other row the layout's original colors.
     */
    private class Adapter extends BaseAdapter<ApiSwitchBean, BaseViewHolder> {

        private ColorStateList mNameColors;
        private ColorStateList mApiColors;

        public Adapter(List<ApiSwitchBean> data) {
            super(R.layout.api_switcher_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApiSwitchBean item) {
            TextView nameView = helper.getView(R.id.name);
            TextView apiView = helper.getView(R.id.api);
            // Takes the default color lists from the first row bound, before any row is colored
            // blue, so that reused rows can be set back to them.
            if (mNameColors == null) {
                mNameColors = nameView.getTextColors();
                mApiColors = apiView.getTextColors();
            }
            // getApi is the receiver of equals, so an item with a null address simply gets no
            // highlight.
            if (ApiConfig.getApi().equals(item.getApi())) {
                helper.setTextColor(R.id.name, Color.BLUE)
                        .setTextColor(R.id.api, Color.BLUE);
            } else {
                nameView.setTextColor(mNameColors);
                apiView.setTextColor(mApiColors);
            }
            // Every rebind hides the remove controls, so a row reused from a long-pressed one does
            // not keep showing them.
            helper.getView(R.id.remove_layout).setVisibility(View.GONE);
            // addOnClickListener makes taps on btn_chose go to the item child click listener set
            // in onInit.
            helper.setText(R.id.name, item.getName())
                    .setText(R.id.api, item.getApi())
                    .addOnClickListener(R.id.btn_chose);
        }

    }
}
