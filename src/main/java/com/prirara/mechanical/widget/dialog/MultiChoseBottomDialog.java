/*
 * Bottom sheet for picking several items from a Parcelable list passed in the fragment arguments.
 * Row taps toggle items in a pending list. Confirm copies the pending list into the committed one
 * and hands it to the listener; cancel copies the committed list back over the pending one. Both
 * lists use the items' equals for lookup and removal, and each row shows the item's toString.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MultiChoseBottomDialog<T extends Parcelable> extends BaseBottomDialog {
    private RecyclerView mListView;

    // 点击确认之后已选择的item
    private List<T> mCheckedItems = new ArrayList<>();
    // 点击确认之前点击过的Item
    private List<T> mCheckedCache = new ArrayList<>();

    private OnItemCheckedListener<T> mListener;

    /**
     * Title and items travel in the arguments and are read back in onInit. The items must be of
     * the caller's type T, because they are read back as ArrayList<T>.
     */
    public static <T extends Parcelable> MultiChoseBottomDialog<T> newInstance(String title, ArrayList<? extends Parcelable> data) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelableArrayList("data", data);
        MultiChoseBottomDialog<T> fragment = new MultiChoseBottomDialog<>();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multi_chose);
    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        ArrayList<T> data = null;
        // Without arguments, the title is left as it is and the adapter gets a null list.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            TextView topTitle = view.findViewById(R.id.top_title);
            topTitle.setText(title);

            data = getArguments().getParcelableArrayList("data");
        }

        TextView confirmBtn = view.findViewById(R.id.confirm_btn);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);
        mListView = view.findViewById(R.id.item_list);

        mListView.addItemDecoration(new CommonItemDecoration(getContext()));

        cancelBtn.setText("取消");
        // Resets the pending picks to the last confirmed set, so reopening shows what was
        // confirmed. Closing the sheet any other way keeps the pending picks.
        cancelBtn.setOnClickListener(v -> {
            mCheckedCache.clear();
            mCheckedCache.addAll(mCheckedItems);
            dismiss();
        });

        confirmBtn.setText("确定");
        // The listener receives this dialog's own committed list, which the next confirm clears
        // and refills. Example: with {A} confirmed, tap B, then confirm, and the listener gets {A,
        // B}.
        confirmBtn.setOnClickListener(v -> {
            mCheckedItems.clear();
            mCheckedItems.addAll(mCheckedCache);
            dismiss();

            if (mListener != null) {
                mListener.onCheckedItems(mCheckedItems);
            }
        });

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiChoseListAdapter adapter = new MultiChoseListAdapter(data);
        adapter.setEmptyViewEnable(false);
        mListView.setAdapter(adapter);
    }

    public interface OnItemCheckedListener<T> {
        void onCheckedItems(List<T> items);
    }

    /**
     * 当Item点击确认之后将会回调
     * 只有dismiss之后，才会回调，如果直接点击返回键或者取消按钮都不会回调
     */
    public void setOnItemCheckedListener(OnItemCheckedListener<T> listener) {
        mListener = listener;
    }

    private class MultiChoseListAdapter extends BaseAdapter<T, BaseViewHolder> {
        MultiChoseListAdapter(List<T> data) {
            super(R.layout.common_item_multi_chose, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // 这一列在适配器中的位置。
            int position = helper.getAdapterPosition();

            helper.setText(R.id.name, item.toString());
            // 复用的item按当前选择状态显示勾选标记
            helper.setGone(R.id.checked_sign, MultiChoseBottomDialog.this.mCheckedCache.contains(item));

            // 点击中间区域事件
            helper.itemView.setOnClickListener(view -> {

                // A tap changes only the pending list and this row's mark; nothing reaches the
                // listener until confirm.
                if (MultiChoseBottomDialog.this.mCheckedCache.contains(item)) {
                    // item已经选择中了，再次点击之后移除
                    MultiChoseBottomDialog.this.mCheckedCache.remove(item);
                    helper.setGone(R.id.checked_sign, false);
                } else {
                    MultiChoseBottomDialog.this.mCheckedCache.add(item);
                    helper.setGone(R.id.checked_sign, true);
                }

            });
        }
    }
}
