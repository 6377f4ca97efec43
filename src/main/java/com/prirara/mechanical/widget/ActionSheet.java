/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a non-scrolling list of
 * choices and a cancel button that dismisses it. The constructor binds the annotated views and
 * then styles the window. The adapter is built over the datas field. setStringData and setDatas
 * clear and refill that same list and then notify the adapter, and item clicks are forwarded to
 * whatever listener setClickListenner installs.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.holder.ActionSheetHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.common_action_sheet_view)
public class ActionSheet extends AlertDialog {
    List datas = new ArrayList();
    @ViewById
    NonScrollListView mActionList;
    @ViewById
    TextView mCancel;

    BaseAdapter adapter;

    public ActionSheet(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context mContext) {
        // The annotated mActionList and mCancel fields are used a few lines below, so this binding
        // has to happen before the adapter and the click listener are attached.
        setView(AnnotionInit.getInstance().bindIds(this, mContext));
        final Window window = getWindow();
        // Zero decor padding together with the MATCH_PARENT width lets the sheet run from edge to
        // edge instead of keeping the default dialog inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.action_sheet);
        window.setBackgroundDrawableResource(R.color.transparent);
        // The adapter is created once over the datas list, so the setters below refill that list
        // in place rather than assigning a new one.
        adapter = new SimpleBaseAdapter<>(datas, ActionSheetHolder.class);
        mActionList.setAdapter(adapter);
        mCancel.setOnClickListener(v -> dismiss());
    }

    public void setClickListenner(AdapterView.OnItemClickListener listener) {
        mActionList.setOnItemClickListener(listener);
    }


    /**
     * Replaces every item. Calling it with no arguments leaves an empty list. setDatas does the
     * same for arbitrary objects and leaves their rendering to ActionSheetHolder.
     */
    public void setStringData(String... datas) {
        this.datas.clear();
        this.datas.addAll(Arrays.asList(datas));
        adapter.notifyDataSetChanged();
    }

    public void setDatas(Object... datas) {
        this.datas.clear();
        this.datas.addAll(Arrays.asList(datas));
        adapter.notifyDataSetChanged();
    }


}
