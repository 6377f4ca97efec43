/*
 * Generic tag adapter that shows any ITagBean's name in tag_text from a fixed tag layout and
 * reports taps on it as child clicks. It keeps no selected state.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 通用标签适配器 -- 通过ITagBean创建特定的标签
 *
 */
public class CommonTagAdapter<T extends ITagBean> extends AbsTagAdapter<T, BaseViewHolder> {
    public CommonTagAdapter() {
        super(R.layout.szjx_common_tag_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ITagBean item) {
        helper
                .setText(R.id.tag_text, item.getName())
                .addOnClickListener(R.id.tag_text);
    }

}
