/*
 * Generic paging envelope around a list of T: page number, page size, total, page count and a
 * has-next flag, each with a setter. Nothing here derives one field from another, so hasNextPage
 * and pages are only as consistent as whatever sets them.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: page info.
 */
public class PageInfoBean<T> {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<T> list;
    /**
     * Set independently of pageNum and pages; pageNum 3 with pages 3 could still carry true,
     * because no check ties them together.
     */
    private boolean hasNextPage;
    private int pages;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

}
