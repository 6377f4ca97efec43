package com.prirara.mechanical.bean;

import com.prirara.mechanical.widget.bean.ICategory;

/**
 * Server data: business quick tag. As an ICategory it shows in the quick category views under its
 * name, which with its id is the hot key's (hotKeyName, hotKeyId).
 */
public class BusinessQuickTag implements ICategory {
    private int type;
    private long hotKeyId;
    private String hotKeyName;
    /** City level of the tag's type, as MerchantTypeChildBean.scope. */
    private int scope;

    public long getId() {
        return hotKeyId;
    }

    public void setId(long id) {
        this.hotKeyId = id;
    }

    public String getName() {
        return hotKeyName;
    }

    public void setName(String name) {
        this.hotKeyName = name;
    }

    /** 1 for a merchant type tag, 2 for a brand tag. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScope() {
        return scope;
    }

    public long getHotKeyId() {
        return hotKeyId;
    }

    public void setHotKeyId(long hotKeyId) {
        this.hotKeyId = hotKeyId;
    }

    public void setHotKeyName(String hotKeyName) {
        this.hotKeyName = hotKeyName;
    }

    public String getHotKeyName() {
        return hotKeyName;
    }

}
