/*
 * Frame layout that hosts a tag list. It inflates its own layout, takes the RecyclerView with id
 * tag_list from it, gives that view an SzFlexboxLayoutManager, and passes false to
 * RecyclerViewHelper.setItemAnimEnable. The adapter and item decorations are forwarded to that
 * RecyclerView. The adapter is also kept so getAdapter can return it with its tag-adapter type.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.SzFlexboxLayoutManager;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxItemDecoration;

/**
 * 标签View
 * <p>
 * 用于承载标签列表对象
 *
 */
public class TagView<T> extends FrameLayout {

    private RecyclerView mTagView;
    private AbsTagAdapter<T, BaseViewHolder> mAdapter;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views to this frame, which is
        // where findViewById then searches.
        LayoutInflater.from(context).inflate(R.layout.szjx_tag_view, this);
        mTagView = findViewById(R.id.tag_list);
        mTagView.setLayoutManager(new SzFlexboxLayoutManager(context));
        RecyclerViewHelper.setItemAnimEnable(mTagView, false);
    }

    public void setAdapter(AbsTagAdapter<T, BaseViewHolder> adapter) {
        mAdapter = adapter;
        mTagView.setAdapter(adapter);
    }

    public AbsTagAdapter<T, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mTagView.addItemDecoration(decoration);
    }

    public void addDefaultItemDecoration() {
        FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
        // Context.getDrawable(int) needs API 21. If it returns null, the decoration is still
        // added, just without a drawable.
        Drawable drawable = getContext().getDrawable(R.drawable.szjx_tag_flexbox_decoration);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        mTagView.addItemDecoration(decoration);
    }
}
