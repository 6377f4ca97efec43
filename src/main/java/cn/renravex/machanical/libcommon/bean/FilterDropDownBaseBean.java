/*
 * Base bean with one mutable selection flag, false until setSelect changes it.
 */
package cn.renravex.machanical.libcommon.bean;

/**
 * @Description: 下拉选择框基类
 */
public class FilterDropDownBaseBean {

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
