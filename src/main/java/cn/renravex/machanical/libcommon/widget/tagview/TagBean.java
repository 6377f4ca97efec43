/*
 * Mutable tag model whose single selection flag is reachable both through its own select accessors
 * and through Android's Checkable interface. This lets checkable views and plain code flip the
 * same state.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签：id、名称和是否选中（select 与 checked 是同一状态）
 */
public class TagBean implements ITagBean, Checkable {

    private long id;
    private String name;
    private boolean select;

    public TagBean() {
    }

    public TagBean(long id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * 标签名称列表，null 得到空列表
     */
    public static List<String> convert(List<? extends TagBean> tags) {
        // A new list is returned on every call, in the same order as the tags. A tag with no name
        // adds a null entry.
        List<String> names = new ArrayList<>();
        if (tags != null) {
            for (TagBean tag : tags) {
                names.add(tag.getName());
            }
        }
        return names;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean isChecked() {
        return select;
    }

    @Override
    public void setChecked(boolean checked) {
        select = checked;
    }

    @Override
    public void toggle() {
        // This flips the same field that isSelect and isChecked read.
        select = !select;
    }
}
