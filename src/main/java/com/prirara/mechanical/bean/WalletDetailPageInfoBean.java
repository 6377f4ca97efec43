/*
 * One page of wallet records: the WalletListBean list, a has-next flag and a boxed page count that
 * stays null when absent.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: wallet detail page info.
 */
public class WalletDetailPageInfoBean {
    private List<WalletListBean> list;
    private boolean hasNextPage;
    private Integer pages;

    public List<WalletListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public Integer getPages() {
        return pages;
    }

}
