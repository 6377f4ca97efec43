/*
 * Search keyword record with a use count and timestamps; as a tag, its name is the keyword,
 * initially empty.
 */
package com.prirara.mechanical.bean;

import cn.renravex.machanical.libcommon.widget.tagview.ITagBean;

public class ShopGoodsSearchKeyword implements ITagBean {
    public String keyword = "";
    public int count;
    public long createTime;
    public long modifiedTime;

    @Override
    public String getName() {
        return keyword;
    }
}
