/*
 * One page of feed entries with a nullable total page count and a flag telling whether another
 * page follows.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: friend moment page info.
 */
public class FriendMomentPageInfoBean {
    private List<FriendMomentBean> moments;
    private Integer pages;
    private boolean hasNextPage;

    public List<FriendMomentBean> getMoments() {
        return moments;
    }

    public Integer getPages() {
        return pages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

}
