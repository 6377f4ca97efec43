package com.prirara.mechanical.job.util

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.login.BindPhoneActivity
import com.prirara.mechanical.activity.login.LoginEntryActivity

/**
 * 检察登录与绑定步骤.
 */
class LoginHelper {
    companion object {
        /**
         * 是否登录并且绑定手机号.
         */
        @JvmStatic
        fun isLoginAndBindPhone(): Boolean = MemberHelper.isLoginAndBindPhone()

        /**
         * 是否没有登录或没绑定手机号.
         */
        @JvmStatic
        fun isNotLoginAndBindPhone(): Boolean = !MemberHelper.isLoginAndBindPhone()

        /**
         * 检测是否已登录并且绑定手机号.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param activity FragmentActivity
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun checkLoginAndBindPhone(activity: FragmentActivity): Boolean = checkLoginAndBindPhone(activity as Context)

        /**
         * 检测是否已登录并且绑定手机号.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param fragment Fragment
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun checkLoginAndBindPhone(fragment: Fragment): Boolean = checkLoginAndBindPhone(fragment.requireContext())

        /**
         * 检测是否已登录并且绑定手机号.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param context Context
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun checkLoginAndBindPhone(context: Context): Boolean {
            // Login is checked before binding, so a logged-out user is sent to login only and
            // never also to binding. True is returned only when both checks pass. Whenever a page
            // is started, the result is false.
            if (MemberHelper.isNotLogin()) {
                // 跳转到登录页.
                context.startActivity(Intent(context, LoginEntryActivity::class.java))
            } else if (!MemberHelper.isBindPhone()) {
                // 未绑定手机号.
                ToastKit.make(R.string.please_bind_phone_first).show()
                // The toast explains the jump to the bind page. The caller gets false and should
                // not go on with the guarded action.
                context.startActivity(Intent(context, BindPhoneActivity::class.java))
            } else if (MemberHelper.isLoginAndBindPhone()) {
                // 登录并绑定了手机号.
                return true
            }
            return false
        }

        /**
         * 强制检测是否已登录并绑定手机号（登录页要求登录后绑定手机号）.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param activity FragmentActivity
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun forceLoginAndBindPhone(activity: FragmentActivity): Boolean = forceLoginAndBindPhone(activity as Context)

        /**
         * 强制检测是否已登录并绑定手机号（登录页要求登录后绑定手机号）.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param fragment Fragment
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun forceLoginAndBindPhone(fragment: Fragment): Boolean = forceLoginAndBindPhone(fragment.requireContext())

        /**
         * 强制检测是否已登录并绑定手机号（登录页要求登录后绑定手机号）.
         *
         * 检测流程：
         * 1. 未登录 -> 跳转登录
         * 2. 未绑定手机号 -> 跳转绑定页面
         * 3. 返回 `true`
         *
         * @param context Context
         *
         * @return 是否已登录并且绑定手机号
         */
        @JvmStatic
        fun forceLoginAndBindPhone(context: Context): Boolean {
            // This follows the same order as checkLoginAndBindPhone. The only difference is that
            // the login page gets extra_need_bind_phone set to true.
            if (MemberHelper.isNotLogin()) {
                // 跳转到登录页.
                val intent = Intent(context, LoginEntryActivity::class.java)
                intent.putExtra("extra_need_bind_phone", true)
                context.startActivity(intent)
            } else if (!MemberHelper.isBindPhone()) {
                // 未绑定手机号.
                ToastKit.make(R.string.please_bind_phone_first).show()
                // Already logged in but not bound, so the bind page opens directly and the extra
                // is not needed.
                context.startActivity(Intent(context, BindPhoneActivity::class.java))
            } else if (MemberHelper.isLoginAndBindPhone()) {
                // 登录并绑定了手机号.
                return true
            }
            return false
        }
    }
}
