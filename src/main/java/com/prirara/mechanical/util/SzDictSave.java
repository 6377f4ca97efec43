/*
 * Keeps a local cache of Dict entries grouped by dictionary type id, persisted as one Parcelable
 * under a fixed key through DataSaveUtil. No static instance is kept: every public method loads
 * the object again through getDictSave. save merges new entries into that object and writes it
 * back, while getAll, getById and getOneById only flatten or filter the loaded map. Parceling
 * stores the map with writeSerializable, so the map and every Dict in it must be Serializable for
 * the round trip to work.
 */
package com.prirara.mechanical.util;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;

import com.prirara.mechanical.job.common.bean.Dict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 注释：字典本地存储
 */
public class SzDictSave implements Parcelable {

    private static final String KEY = "DictSave_1";

    /**
     * Returns the stored instance, or a new one whose map is null when nothing has been saved yet,
     * so callers still have to check mCache.
     */
    private static SzDictSave getDictSave() {
        SzDictSave saveNetData = DataSaveUtil.getInstance().getParcelable(KEY, SzDictSave.class);
        if (saveNetData == null) {
            saveNetData = new SzDictSave();
        }
        return saveNetData;
    }

    /**
     * key=字典类型id
     * value=该类型下的字典
     */

    private LinkedHashMap<Long, List<Dict>> mCache;

    /**
     * Each non-null Dict is merged into its type's list: an entry with an equal id is updated in
     * place through cloneBy, otherwise the Dict is appended. The cache is written once, after the
     * loop. Null or empty input returns without touching storage.
     */
    public static void save(List<Dict> dictList) {
        if (CollUtil.isEmpty(dictList)) {
            return;
        }

        SzDictSave szDictSave = getDictSave();

        if (szDictSave.mCache == null) {
            szDictSave.mCache = new LinkedHashMap<>();
        }
        for (Dict dict : dictList) {
            if (dict == null) {
                continue;
            }
            List<Dict> dictListItem = szDictSave.mCache.get(dict.getDictionaryTypeId());
            if (dictListItem == null) {
                dictListItem = new ArrayList<>();
            }
            boolean isHas = false;
            for (Dict item : dictListItem) {
                if (item.getId() == dict.getId()) {
                    item.cloneBy(dict);
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                dictListItem.add(dict);
            }
            // Putting the list back is needed when the list was just created. For an existing list
            // it stores the same list again.
            szDictSave.mCache.put(dict.getDictionaryTypeId(), dictListItem);
        }
        DataSaveUtil.getInstance().saveValue(KEY, szDictSave);
    }

    public static List<Dict> getAll() {
        SzDictSave szDictSave = getDictSave();
        List<Dict> list = new ArrayList<>();
        if (CollUtil.isEmpty(szDictSave.mCache)) {
            return list;
        }
        for (List<Dict> dicts : szDictSave.mCache.values()) {
            list.addAll(dicts);
        }
        return list;
    }

    /**
     * The int id is widened and compared with each unboxed key, so every entry stored under that
     * type id is collected. An empty or missing cache yields an empty list.
     */
    public static List<Dict> getById(int id) {
        SzDictSave szDictSave = getDictSave();
        List<Dict> list = new ArrayList<>();
        if (CollUtil.isEmpty(szDictSave.mCache)) {
            return list;
        }
        Set<Map.Entry<Long, List<Dict>>> entrySet = szDictSave.mCache.entrySet();
        for (Map.Entry<Long, List<Dict>> item : entrySet) {
            if (id == item.getKey()) {
                list.addAll(item.getValue());
            }
        }
        return list;
    }

    /**
     * 从缓存中获取数据
     *
     * @param id 字典类型id
     */
    public static Dict getOneById(int id) {
        // Yields the first entry saved for that type, or null when the type has no entries or the
        // cache is empty.
        List<Dict> dictList = getById(id);
        if (dictList.size() == 0) {
            return null;
        }
        return dictList.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mCache);
    }

    public SzDictSave() {
    }

    protected SzDictSave(Parcel in) {
        // Unchecked cast of the map written by writeToParcel; the single read must match that
        // single write.
        this.mCache = (LinkedHashMap<Long, List<Dict>>) in.readSerializable();
    }

    public static final Parcelable.Creator<SzDictSave> CREATOR = new Parcelable.Creator<SzDictSave>() {
        @Override
        public SzDictSave createFromParcel(Parcel source) {
            return new SzDictSave(source);
        }

        @Override
        public SzDictSave[] newArray(int size) {
            return new SzDictSave[size];
        }
    };
}
