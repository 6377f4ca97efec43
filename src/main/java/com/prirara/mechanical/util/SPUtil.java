/*
 * Wraps Android SharedPreferences: helpers for the default file named setting or a named file,
 * storage of a Serializable object as a Base64 string, and a two-entry recent-city list kept as
 * JSON under keys from AddressProvinceFragment. getSp and getEdit open files in
 * MODE_MULTI_PROCESS, while putObject and getObject open the same default file in MODE_PRIVATE.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.alibaba.fastjson.JSONArray;
import com.prirara.mechanical.fragment.AddressProvinceFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SPUtil {

    /**
     * 默认存储的名称
     */
    private static final String DEFAULT_NAME = "setting";

    /**
     * 获取SharedPreferences
     *
     * @param ctx 上下文
     */
    public static SharedPreferences getSp(Context ctx) {
        return ctx.getSharedPreferences(DEFAULT_NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * 获取SharedPreferences.Editor
     *
     * @param ctx 上下文
     */
    public static SharedPreferences.Editor getEdit(Context ctx) {
        return ctx.getSharedPreferences(DEFAULT_NAME, Context.MODE_MULTI_PROCESS).edit();
    }

    /**
     * 获取SharedPreferences
     *
     * @param ctx  上下文
     * @param name 指定名称
     */
    public static SharedPreferences getSp(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    /**
     * 获取SharedPreferences.Editor
     *
     * @param ctx  上下文
     * @param name 指定名称
     */
    public static SharedPreferences.Editor getEdit(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_MULTI_PROCESS).edit();
    }

    /**
     * Uses Java serialization and stores the bytes Base64-encoded under key; apply writes in the
     * background. An object that is not Serializable throws NotSerializableException, which is
     * caught and printed, so nothing is stored.
     */
    public static void putObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_NAME,
                Context.MODE_PRIVATE).edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, objectStr);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses putObject. A missing key reads as an empty string, which decodes to no bytes, so
     * the ObjectInputStream constructor throws an IOException and the method returns null; a
     * stored class that cannot be found also gives null.
     */
    public static Object getObject(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
        String objectStr = sp.getString(key, "");

        ByteArrayInputStream byteArrayInputStream =
                new ByteArrayInputStream(Base64.decode(objectStr.getBytes(), Base64.DEFAULT));
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            return objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the two most recent cities under recentKey_ALL: an id already stored changes nothing,
     * and a new city is prepended before the list is cut to two, e.g. [A, B] plus C saves [C, A].
     * commit writes synchronously.
     */
    @Deprecated
    public static void putRecentCity(Context ctx, CityBean cityBean) {
        SharedPreferences sp = getSp(ctx);
        // The default of [] lets a first call parse to an empty list.
        String cityStr = sp.getString(AddressProvinceFragment.recentKey_ALL, "[]");
        List<CityBean> cityHistoryList = JSONArray.parseArray(cityStr, CityBean.class);

        if (cityHistoryList == null) {
            cityHistoryList = new ArrayList<>();
        }

        boolean isMember = false;
        for (CityBean item : cityHistoryList) {
            if (item.getId() == cityBean.getId()) {
                isMember = true;
                break;
            }
        }

        if (!isMember) {
            cityHistoryList.add(0, cityBean);
            getEdit(ctx).putString(AddressProvinceFragment.recentKey_ALL,
                    JSONArray.toJSONString(
                            cityHistoryList.size() > 2 ? cityHistoryList.subList(0, 2)
                                    : cityHistoryList
                    )
            ).commit();
        }
    }

    /**
     * Same rule as the deprecated overload, but type 0 selects recentKey_ALL and any other value
     * selects recentKey_Province for both the read and the write, so the two lists stay separate.
     */
    public static void putRecentCity(Context ctx, CityBean cityBean, int type) {
        SharedPreferences sp = getSp(ctx);
        String cityStr = sp.getString(type == 0 ?
                        AddressProvinceFragment.recentKey_ALL :
                        AddressProvinceFragment.recentKey_Province,
                "[]");

        List<CityBean> cityHistoryList = JSONArray.parseArray(cityStr, CityBean.class);

        if (cityHistoryList == null) {
            cityHistoryList = new ArrayList<>();
        }

        boolean isMember = false;
        for (CityBean item : cityHistoryList) {
            if (item.getId() == cityBean.getId()) {
                isMember = true;
                break;
            }
        }

        if (!isMember) {
            cityHistoryList.add(0, cityBean);
            getEdit(ctx).putString(type == 0 ?
                            AddressProvinceFragment.recentKey_ALL :
                            AddressProvinceFragment.recentKey_Province,
                    JSONArray.toJSONString(
                            cityHistoryList.size() > 2 ? cityHistoryList.subList(0, 2)
                                    : cityHistoryList
                    )
            ).commit();
        }
    }

}
