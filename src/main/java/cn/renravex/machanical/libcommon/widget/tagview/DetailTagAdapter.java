/*
 * Read-only tag adapter that binds each item's label into the shared tag item layout.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 详情页的标签适配器：只展示，不可点选。ITagBean 显示其名称，其它对象显示其文本。
 */
public class DetailTagAdapter<T> extends AbsTagAdapter<T, BaseViewHolder> {

    public DetailTagAdapter(List<T> data) {
        super(R.layout.szjx_common_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Anything that is not an ITagBean goes through String.valueOf, so a null item shows the
        // text "null".
        helper.setText(R.id.tag_text, item instanceof ITagBean ? ((ITagBean) item).getName() : String.valueOf(item));
    }
}
