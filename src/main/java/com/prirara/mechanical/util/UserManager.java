/*
 * Holds the logged-in user as JSON in SharedPreferences under one key, mirrored in a static field
 * so repeated reads skip parsing. Saving serializes with Gson and replaces the static copy.
 * Reading parses with fastjson only while the static copy is null. Login status is simply whether
 * a user can be loaded, and logout clears both the stored and the in-memory copy after posting a
 * logout event. saveUserLogin also posts on RxBus and LiveEventBus so listeners can bind the push
 * token.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.event.value.BindJpushTokenEvent;

/**
 * 用户信息管理
 */
public class UserManager {

    //用户信息
    private static final String KEY = "user_info";

    /**
     * In-memory copy of the stored user; null means not yet loaded or logged out.
     */
    private static UserInfoBean mUserInfo;


    /**
     * 保存用户信息，并通知绑定极光推送
     *
     * @param userInfoBean 用户信息
     */
    public static void saveUserLogin(Context context, UserInfoBean userInfoBean) {
        saveUser(context, userInfoBean, true);
    }

    /**
     * 保存信息
     */
    public static void saveUser(Context context, UserInfoBean userInfoBean) {
        saveUser(context, userInfoBean, false);
    }


    /**
     * 保存信息
     */
    private static void saveUser(Context context, UserInfoBean userInfoBean, boolean needBind) {
        Gson gson = new Gson();
        String json = gson.toJson(userInfoBean);
        // commit writes synchronously, so the stored JSON is in place before any event below is
        // posted.
        SPUtil.getEdit(context)
                .putString(KEY, json)
                .commit();
        // Cached here so later getUser calls return this same object without reparsing.
        mUserInfo = userInfoBean;
        // Plain saves stop here; only the login path posts the events.
        if (!needBind) {
            return;
        }
        //发送通知
        RxBus.getDefault().send(4001);
        LiveEventBus.get("BIND_JPUSH_TOKEN", BindJpushTokenEvent.class).post(new BindJpushTokenEvent());
    }


    public static UserInfoBean getUser() {
        return getUser(AppUtil.getApp());
    }

    /**
     * 获取用户信息
     *
     * @param context 上下文
     * @return 用户信息
     */
    public static UserInfoBean getUser(Context context) {
        if (mUserInfo != null) {
            return mUserInfo;
        }
        // quitAccount stores an empty string rather than removing the key, and TextUtils.isEmpty
        // treats that the same as a missing value, so both mean no user.
        String userString = SPUtil.getSp(context).getString(KEY, null);
        if (TextUtils.isEmpty(userString)) {
            return null;
        }
        // fastjson parses the JSON that Gson wrote. The result is cached for later calls.
        mUserInfo = JSON.parseObject(userString, UserInfoBean.class);
        return mUserInfo;
    }

    /**
     * 获取会员信息
     *
     * @return 会员信息
     */
    public static MemberBean getMember(Context context) {
        UserInfoBean userInfoBean = getUser(context);
        if (userInfoBean != null) {
            return userInfoBean.getMember();
        }
        return null;
    }

    /**
     * 退出当前登录的账号
     */
    public static void quitAccount() {
        //退出账号事件
        LiveEventBus.get("logout").post(null);
        //置空SharedPreferences
        SPUtil.getEdit(AppUtil.getApp())
                .putString(KEY, "")
                .commit();
        // Cleared after the write; without this, getUser would keep returning the old user from
        // memory.
        mUserInfo = null;
    }

    /**
     * 是否已经登录
     */
    public static boolean isLogin() {
        // Falls back to storage when memory is empty, so this is true after a restart as long as a
        // user was saved and not logged out.
        if (getUser(AppUtil.getApp()) == null) {
            return false;
        }
        return true;
    }

    /**
     * 是否已经未登录
     */
    public static boolean isNotLogin() {
        return !isLogin();
    }

    /**
     * 保存实名状态和信息到本地缓存区
     *
     * @param memberVerifyBean 用户实名信息
     */
    public static void saveVerifyInfo(MemberVerifyBean memberVerifyBean) {
        if (UserManager.isNotLogin()) {
            return;
        }
        // getUser hands back the cached object itself, so the member changes below apply to it
        // directly before being persisted.
        UserInfoBean userInfoBean = UserManager.getUser(AppUtil.getApp());
        if (userInfoBean == null || userInfoBean.getMember() == null) {
            return;
        }
        MemberBean member = userInfoBean.getMember();
        member.setMemberVerifyBean(memberVerifyBean);
        // The verify type and records are copied onto the member as separate fields, as well as
        // being attached as the whole bean.
        member.setVerifyType(memberVerifyBean.getVerifyType());
        member.setMemberVerifyCompany(memberVerifyBean.getMemberVerifyCompany());
        member.setMemberVerifyPersonal(memberVerifyBean.getMemberVerifyPersonal());
        member.setMemberVerifyIntegrity(memberVerifyBean.getMemberVerifyIntegrity());
        member.setMemberVerifyIntegrityRefund(memberVerifyBean.getMemberVerifyIntegrityRefund());

        // Uses the plain save, so no bind events are posted.
        UserManager.saveUser(AppUtil.getApp(), userInfoBean);
    }


    /**
     * Only a flag of 1 yields true; every other value, including 0, yields false.
     */
    public static boolean needBindPone(int flag) {
        return flag == 1;
    }


}
