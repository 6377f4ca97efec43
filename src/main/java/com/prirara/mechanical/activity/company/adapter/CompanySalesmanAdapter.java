/*
 * Binds editable salesman rows, each with name, phone and description fields and a delete button,
 * and copies every keystroke into the matching CompanySalesman in the data list, so the list holds
 * what the user typed. The watchers find their row at edit time, so a recycled view edits the item
 * it currently shows. The constructor's observer calls onDataChanged on each onChanged callback.
 * The footer toggled there exists only after setSalesmanFooter has been called.
 */
package com.prirara.mechanical.activity.company.adapter;

import android.view.View;
import android.widget.EditText;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.CompanySalesman;
import com.prirara.mechanical.job.common.simple.DataSetChangeObserver;
import com.prirara.mechanical.util.SimpleTextWatcher;

public class CompanySalesmanAdapter extends BaseAdapter<CompanySalesman, BaseViewHolder> {

    /**
     * With 3 rows the footer stays; reaching 4 removes it.
     */
    public static final int MAX_SALESMAN = 4;

    /**
     * Held so the same view can be re-attached or detached later; while it is null, onDataChanged
     * skips the footer step.
     */
    private View mFooter;

    public CompanySalesmanAdapter() {
        super(R.layout.company_salesman_item);
        registerAdapterDataObserver(new DataSetChangeObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, CompanySalesman item) {
        helper.addOnClickListener(R.id.tv_delete)
                .setText(R.id.et_name, item.getName())
                .setText(R.id.et_phone, item.getPhone())
                .setText(R.id.et_business_desc, item.getResponse());
        watchOnce((EditText) helper.getView(R.id.et_name), new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Adapter positions count header views, so the header count is subtracted to index
                // the data list: with one header, adapter position 3 is item 2.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                CompanySalesman bCardSales = getItem(position);
                if (null == bCardSales) return;
                bCardSales.setName(s.toString());
            }
        });

        watchOnce((EditText) helper.getView(R.id.et_phone), new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                CompanySalesman bCardSales = getItem(position);
                if (null == bCardSales) return;
                bCardSales.setPhone(s.toString());
            }
        });

        watchOnce((EditText) helper.getView(R.id.et_business_desc), new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                CompanySalesman bCardSales = getItem(position);
                if (null == bCardSales) return;
                bCardSales.setResponse(s.toString());
            }
        });
    }

    /**
     * Adds the watcher only on the first bind of this view; it looks up the row on each keystroke.
     */
    private static void watchOnce(EditText editText, SimpleTextWatcher watcher) {
        // All three fields share the tag key R.id.et_name, which works because tags are stored per
        // view; the value stored under it is the watcher itself.
        if (editText.getTag(R.id.et_name) != null) return;
        editText.setTag(R.id.et_name, watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setSalesmanFooter(View footer) {
        mFooter = footer;
        addFooterView(footer);
    }

    /**
     * Keeps at least one entry in the list and shows the footer only while
     * fewer than {@link #MAX_SALESMAN} entries exist.
     */
    private void onDataChanged() {
        // count is taken before an empty list gets its new entry, so that pass uses 0 and keeps
        // the footer.
        int count = getData().size();
        if (count == 0) {
            addData(new CompanySalesman());
        }
        if (mFooter == null) return;
        // getParent tells whether the footer is currently attached, so it is never added or
        // removed twice.
        if (count < MAX_SALESMAN && mFooter.getParent() == null) {
            addFooterView(mFooter);
        } else if (count >= MAX_SALESMAN && mFooter.getParent() != null) {
            removeFooterView(mFooter);
        }
    }
}
