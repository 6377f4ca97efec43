/*
 * Keeps Dict entries in persistent storage, grouped by dictionary type id, as one Parcelable
 * snapshot under a fixed key. Every static call reloads the snapshot through getDictSave; save
 * merges into it and writes the whole object back, while the getters only read. Because the map is
 * a LinkedHashMap, getAll and getOneById follow the order in which types and entries were first
 * added.
 */
package com.prirara.mechanical.job.util;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;

import com.prirara.mechanical.job.common.bean.Dict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自定义字典类的本地保存
 */
public class DictSave implements Parcelable {
    private static final String KEY = "DictSave_1";

    /**
     * key是字典类型的id，value保存该类型下的字典列表
     */
    private LinkedHashMap<Long, List<Dict>> mCache;

    /**
     * When nothing is stored yet this returns a new instance whose mCache is null, so every caller
     * checks the map before use.
     */
    private static DictSave getDictSave() {
        DictSave parcelable = DataSaveUtil.getInstance().getParcelable(KEY, DictSave.class);
        return parcelable == null ? new DictSave() : parcelable;
    }

    public static void save(List<Dict> dictList) {
        if(CollUtil.isEmpty(dictList)){
            return;
        }
        DictSave dictSave = getDictSave();
        LinkedHashMap<Long, List<Dict>> cache = dictSave.mCache;
        if (cache == null) {
            cache = new LinkedHashMap<>();
            dictSave.mCache = cache;
        }

        // Merge rule per entry: within its type, a Dict with the same id is updated in place
        // through cloneBy and keeps its position; otherwise it is appended. Saving A and then B,
        // both with type 5 and id 1, leaves one entry holding B's values.
        for (Dict dict : dictList) {
            if(dict==null){
                continue;
            }
            List<Dict> typeDicts = cache.get(dict.getDictionaryTypeId());//按字典类型id取已保存的列表
            if (typeDicts == null) {
                typeDicts = new ArrayList<>();
            }

            boolean yetPresent=false;
            for (Dict savedDict : typeDicts) {
                if(savedDict.getId()==dict.getId()){
                    savedDict.cloneBy(dict);
                    yetPresent=true;
                    break;
                }
            }
            if(!yetPresent){
                //判断一下，防止重复添加
                typeDicts.add(dict);
            }

            cache.put(dict.getDictionaryTypeId(),typeDicts);
        }

        // The snapshot is written once, after every entry is merged; empty or null input returns
        // before loading, so nothing is written.
        DataSaveUtil.getInstance().saveValue(KEY, dictSave);
    }

    public static List<Dict> getAll() {
        DictSave dictSave = getDictSave();
        List<Dict> dicts=new ArrayList<>();
        if(CollUtil.isEmpty(dictSave.mCache)){
            return dicts;
        }

        Collection<List<Dict>> values = dictSave.mCache.values();
        for (List<Dict> value : values) {
            dicts.addAll(value);
        }

        return dicts;
    }

    public static List<Dict> getById(long id){
        DictSave dictSave = getDictSave();
        List<Dict> dicts=new ArrayList<>();

        if(CollUtil.isEmpty(dictSave.mCache)){
            return dicts;
        }

        Set<Map.Entry<Long, List<Dict>>> entries = dictSave.mCache.entrySet();
        for (Map.Entry<Long, List<Dict>> entry : entries) {
            // The Long key is unboxed for this comparison, and since keys are unique at most one
            // list is copied.
            if(id==entry.getKey()){
                dicts.addAll(entry.getValue());
            }
        }

        return dicts;
    }

    /**
     * Returns the first entry stored for that type in insertion order, or null when the type has
     * none.
     */
    public static Dict getOneById(long dictionaryTypeId){
        List<Dict> dictList = getById(dictionaryTypeId);
        if(dictList.size()==0){
            return null;
        }
        return dictList.get(0);
    }

    public DictSave() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map is written as a single Serializable object and read back by the Parcel
        // constructor with an unchecked cast.
        dest.writeSerializable(this.mCache);
    }

    protected DictSave(Parcel in) {
        this.mCache = (LinkedHashMap<Long, List<Dict>>) in.readSerializable();
    }

    public static final Parcelable.Creator<DictSave> CREATOR = new Parcelable.Creator<DictSave>() {
        @Override
        public DictSave createFromParcel(Parcel source) {
            return new DictSave(source);
        }

        @Override
        public DictSave[] newArray(int size) {
            return new DictSave[size];
        }
    };
}
