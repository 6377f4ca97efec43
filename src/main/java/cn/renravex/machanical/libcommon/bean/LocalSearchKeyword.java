/*
 * Plain holder with public fields; keyword defaults to an empty string, not null.
 */
package cn.renravex.machanical.libcommon.bean;

/**
 * 本地搜索关键字
 */
public class LocalSearchKeyword {

    public String keyword = "";
    public int count;
    public long createTime;
    public long modifiedTime;
}
