/*
 * Turns a list of any type into FlowLayout tags, inflating one tag view per item and labelling it
 * with String.valueOf of that item.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.prirara.mechanical.databinding.SearchHistoryTagItemViewBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 搜索页热门词 / 历史记录标签，标签文字取数据的 toString（热词为关键字）
 */
public class SearchHistoryTagAdapter<T> extends TagAdapter<T> {
    private final Context context;

    public SearchHistoryTagAdapter(Context context, List<T> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, T data) {
        // A fresh view is inflated on every call, with no reuse. attachToRoot is false, so
        // FlowLayout adds the view itself.
        SearchHistoryTagItemViewBinding binding =
                SearchHistoryTagItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
        // String.valueOf shows a null item as the text null rather than throwing.
        binding.mTagName.setText(String.valueOf(data));
        return binding.getRoot();
    }
}
