/*
 * Wraps one page of SecListItem results and can repack it as a UserListPageInfoBean.
 */
package com.prirara.mechanical.activity.company.bean;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;

public class SecCardDto {
    private PageInfoBean<SecListItem> pageInfo;

    public PageInfoBean<SecListItem> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean<SecListItem> pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Builds a new UserListPageInfoBean and copies the page number, page size, page count, total,
     * item list and next-page flag across. pageInfo must be set first, since a null pageInfo
     * throws NullPointerException on the first copy.
     */
    public UserListPageInfoBean<SecListItem> getUserPageInfo() {
        UserListPageInfoBean<SecListItem> userListPageInfoBean = new UserListPageInfoBean<>();
        userListPageInfoBean.setPageNum(pageInfo.getPageNum());
        userListPageInfoBean.setPageSize(pageInfo.getPageSize());
        userListPageInfoBean.setPages(pageInfo.getPages());
        userListPageInfoBean.setTotal(pageInfo.getTotal());
        userListPageInfoBean.setList(pageInfo.getList());
        userListPageInfoBean.setHasNextPage(pageInfo.isHasNextPage());
        return userListPageInfoBean;
    }
}
