/*
 * Wraps UserManager to read and store the signed-in user and to answer login, phone-binding and
 * verification-code questions. The require methods turn a missing user or member into a
 * NullPointerException through Objects.requireNonNull, so callers check isLogin first, as
 * isLoginAndBindPhone and needVcodeWhenPublish do through short-circuit evaluation.
 */
package com.prirara.mechanical.job.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.util.UserManager;

import java.util.Objects;

/**
 * 会员相关的公共方法
 */
public class MemberHelper {

    /**
     * 获取会员实体
     */
    public static MemberBean getMember() {
        return UserManager.getMember(AppUtil.getApp());
    }

    public static UserInfoBean getMemberInfo() {
        return UserManager.getUser();
    }

    /**
     * 当前用户是否已经登录
     */
    public static boolean isLogin() {
        return UserManager.isLogin();
    }

    /**
     * 当前用户尚未登录
     */
    public static boolean isNotLogin() {
        return UserManager.isNotLogin();
    }

    public static boolean isBindPhone() {
        UserInfoBean info = getMemberInfo();
        // Being signed out, or having no stored user, counts as not bound.
        if (info == null) {
            return false;
        }

        return info.isBindPhone();
    }

    /**
     * 已登录且绑定手机号
     */
    public static boolean isLoginAndBindPhone() {
        // The && keeps requireMemberInfo from running when logged out; when logged in but with no
        // stored user it still throws.
        return isLogin() && requireMemberInfo().isBindPhone();
    }

    /**
     * 获取当前用户信息实体，如果没有登录将会抛出异常
     */
    @NonNull
    public static UserInfoBean requireMemberInfo() {
        @Nullable UserInfoBean info = getMemberInfo();
        return Objects.requireNonNull(info);
    }

    /**
     * 获取当前用户的基本信息，如果没有登录将会抛出异常
     */
    @NonNull
    public static MemberBean requireMember() {
        // Both the user and its nested member must be present; either one being null throws.
        UserInfoBean info = requireMemberInfo();
        @Nullable MemberBean member = info.getMember();
        return Objects.requireNonNull(member);
    }

    /**
     * 存储会员详情实体
     */
    public static void saveMemberInfo(UserInfoBean data) {
        UserManager.saveUserLogin(AppUtil.getContext(), data);
    }

    public static void quit() {
        UserManager.quitAccount();
    }

    /**
     * 发布信息时是否需要验证码
     */
    public static boolean needVcodeWhenPublish() {
        //登录状态且不为合作伙伴或运营商时，需要验证码
        return isLogin() && !requireMemberInfo().isCopartner() && !requireMember().isOperators();
    }

}
