/*
 * Tracks list paging. getPage picks the page to request and onSuccess commits it as current, so
 * the two must be called in that order.
 */
package com.prirara.mechanical.util;

/**
 * 分页帮助类
 */
public class PagerManager {
    /* 页码从 1 开始 */
    private int mPage = 0;
    private int mNextPage = 0;
    private boolean mRefresh = false;

    /** 获取要请求的页码 */
    public int getPage(boolean isRefresh) {
        if (isRefresh) {
            mNextPage = 1;
        } else {
            mNextPage = mPage + 1;
        }
        mRefresh = isRefresh;
        return mNextPage;
    }

    /** 列表数据加载完成 */
    public void onSuccess(int totalPage) {
        // Example: with current page 3, getPage(false) asks for 4; a totalPage of 3 makes the
        // current page 3 again, so the next request is 4 once more.
        if (mNextPage > totalPage) {
            // 请求页超出总页数时，以总页数作为当前页
            mPage = totalPage;
        } else {
            mPage = mNextPage;
            mNextPage = 0;
        }
    }
    /** 列表数据加载完成 */
    public void onSuccess(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage = mNextPage;
        }
        mNextPage = 0;
    }

    /** 是否刷新,否则为更多 */
    public boolean isRefresh() {
        return mRefresh;
    }

    public int getPageSize() {
        return 20;
    }
}
