/*
 * One page of WithdrawBean records with a has-next flag and a boxed page count that is null when
 * absent.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: withdraw page info.
 */
public class WithdrawPageInfoBean {
    private List<WithdrawBean> list;
    private boolean hasNextPage;
    private Integer pages;

    public List<WithdrawBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public Integer getPages() {
        return pages;
    }

}
