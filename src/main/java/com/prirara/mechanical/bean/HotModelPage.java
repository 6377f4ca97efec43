/*
 * Splits a flat list of hot machinery models into consecutive pages of a fixed size, each page
 * wrapping its own sublist of the same model objects.
 */
package com.prirara.mechanical.bean;

import cn.hutool.core.collection.CollUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门机械分页数据
 */
public class HotModelPage {
    private List<HotModel> mHotModels;
    
    /**
     * Returns an empty list when the input is null or empty, or when pageSize is zero or less.
     * Otherwise a new sublist starts at each index divisible by pageSize, and the previous sublist
     * is stored as a page. The last index stores the final page, which may be short. For 5 items
     * and pageSize 2 the pages hold indices [0,1], [2,3] and [4].
     */
    public static List<HotModelPage> split(List<HotModel> hotModels, int pageSize) {
        if (CollUtil.isEmpty(hotModels)) {
            return new ArrayList<>();
        }
        
        if (pageSize <= 0) {
            return new ArrayList<>();
        }
        
        List<HotModelPage> hotModelPages = new ArrayList<>();
        
        List<HotModel> tempList = null;
        for (int i = 0; i < hotModels.size(); i++) {
            if (i % pageSize == 0) {
                if (tempList != null) {
                    HotModelPage hotModelPage = new HotModelPage();
                    hotModelPage.setHotModels(tempList);
                    hotModelPages.add(hotModelPage);
                }
                tempList = new ArrayList<>();
            }
            tempList.add(hotModels.get(i));
            
            if (i == hotModels.size() - 1) {
                HotModelPage hotModelPage = new HotModelPage();
                hotModelPage.setHotModels(tempList);
                hotModelPages.add(hotModelPage);
            }
        }
        
        return hotModelPages;
    }
    
    public List<HotModel> getHotModels() {
        return mHotModels;
    }
    
    public void setHotModels(List<HotModel> hotModels) {
        mHotModels = hotModels;
    }
}
