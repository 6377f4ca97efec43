/*
 * Splits a mixed media list into local items to upload and remote items, recording each remote URL
 * under its position in the original list. After the local items are uploaded, insertRemote merges
 * the returned references back in so the original order is restored; it depends on the split done
 * in the constructor.
 */
package com.prirara.mechanical.job.util;

import android.util.SparseArray;

import cn.renravex.machanical.libcommon.bean.SzMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 封装发布招工、求职等信息时处理媒体资源的问题，例如，既有图片、视频、远程图片等多种多样的资源
 */
public class JobLocalRemoteMediaHelper {

    private List<SzMedia> mAllMedias = new ArrayList<>();

    /**
     * Keyed by index in mAllMedias; SparseArray iterates keys in ascending order, which
     * insertRemote relies on.
     */
    private SparseArray<String> mRemote = new SparseArray<>();
    private List<SzMedia> mLocal = new ArrayList<>();

    /**
     * 初始化时可以做简单的资源分类
     */
    public JobLocalRemoteMediaHelper(List<SzMedia> medias) {
        mAllMedias.addAll(medias);
        saveLocal();
    }

    /**
     * 分离远程资源（记录其原位置）并存储本地资源
     */
    private void saveLocal() {
        List<SzMedia> localTemp = new ArrayList<>(mAllMedias);
        Iterator<SzMedia> iterator = localTemp.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            SzMedia media = iterator.next();
            if (media.isRemote()) {
                mRemote.put(index, media.getUrl());
                iterator.remove();
                //不需要添加
            }
            index++;
        }

        mLocal = localTemp;
    }

    public List<SzMedia> getLocal() {
        return mLocal;
    }

    /**
     * 以本地的资源进行上传，之后端返回远程图片的引用后，添加远程图片到资源中时采用
     */
    public List<String> insertRemote(List<String> newRemote) {
        List<String> finalResult;
        if (newRemote == null) {
            finalResult = new ArrayList<>();
        } else {
            finalResult = new ArrayList<>(newRemote);
        }

        for (int i = 0; i < mRemote.size(); i++) {
            int key = mRemote.keyAt(i);
            // Ascending keys let each insert land at its original index: all [R0,L1,R2,L3] and
            // uploads [u1,u3] give [R0,u1,u3] then [R0,u1,R2,u3], with the host prefix stripped.
            finalResult.add(key, JobMediaUtil.removeRemoteHostname(mRemote.get(key)));
        }

        return finalResult;
    }

}
