/*
 * Adds nothing to TagBean; both constructors only forward to it, passing id, name and the select
 * flag.
 */
package cn.renravex.machanical.libcommon.bean;

import cn.renravex.machanical.libcommon.widget.tagview.TagBean;

/**
 * @Description: 发布贴子标签
 */

public class PublishTagBean extends TagBean {

    public PublishTagBean() {
    }

    public PublishTagBean(long id, String name, boolean select) {
        super(id, name, select);
    }
}
