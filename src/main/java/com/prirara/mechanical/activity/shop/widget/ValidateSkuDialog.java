/*
 * A dialog that lists goods names passed in through its arguments, numbers them from 1, and closes
 * when OK is tapped. newInstance stores the list under EXTRA_TITLES. onCreate sets the content
 * layout and a width of 70% of the screen. onInit reads the list back and dismisses right away if
 * the list is missing or empty.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.List;

public class ValidateSkuDialog extends BaseDialog {

    /**
     * Argument key shared by newInstance and onInit.
     */
    public static final String EXTRA_TITLES = "extra_titles";

    public static ValidateSkuDialog newInstance(ArrayList<String> goodsNames) {
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_TITLES, goodsNames);

        ValidateSkuDialog dialog = new ValidateSkuDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_dialog_validate_sku);

        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        // For example, a 1080 px screen gives a 756 px wide dialog; the height wraps its content.
        setSize((int) (screenWidth * 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View contentView, Window window, @Nullable Bundle savedInstanceState) {
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_default));

        Bundle args = getArguments();
        ArrayList<String> titles = null;
        if (args != null) {
            // The value was stored as an ArrayList, which is Serializable, so reading it with
            // getSerializable and casting it back holds.
            titles = (ArrayList<String>) args.getSerializable(EXTRA_TITLES);
        }
        // With no names there is nothing to show, so the dialog closes instead of showing an empty
        // list.
        if (titles == null || titles.size() == 0) {
            dismiss();
            return;
        }

        TextView title = contentView.findViewById(R.id.title);
        title.setText("以下商品已下架，请重新选择");
        RecyclerView goodsList = contentView.findViewById(R.id.goods_list);
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsList.setAdapter(new GoodsAdapter(titles));

        Button okBtn = contentView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(v -> dismiss());
    }

    private static class GoodsAdapter extends BaseAdapter<String, BaseViewHolder> {
        public GoodsAdapter(@Nullable List<String> data) {
            super(R.layout.validate_sku_dialog_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The adapter position starts at 0 and the int addition happens before string
            // concatenation, so the first row reads "1. ".
            helper.setText(R.id.order_number, helper.getAdapterPosition() + 1 + ". ")
                    .setText(R.id.name, item);
        }
    }
}
