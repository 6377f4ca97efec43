/*
 * Shows or hides floating HomeSignInLayout buttons and remembers, per key, that a button was
 * closed. The memory is an in-memory map, so a closed button stays hidden until the process
 * restarts. setupVisible and setupTopVisible both treat a missing key as "show". They bind the
 * close button to store false for that key. They also give the layout a limit rectangle from
 * defaultLimitRect.
 */
@file:JvmName("FloatingBtnExt")

package com.prirara.mechanical.ext

import android.content.Context
import android.graphics.Rect
import android.view.View
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.HomeSignInLayout

/**
 * Holds only false values, written by the close handlers. A missing key means the button may be
 * shown.
 */
private val onceMap = mutableMapOf<String, Boolean>()
fun defaultLimitRect(context: Context): Rect {
    return Rect().apply {
        val statusHeight = DisplayUtil.getStatusBarHeight(context)
        val screenWidth = DisplayUtil.getScreenWidth(context)
        // The bottom edge subtracts both bar heights from the screen height, e.g. 2340 - 126 - 72
        // = 2142, and the top starts at the status bar height.
        val measureHeight =
            DisplayUtil.getScreenHeight(context) - DisplayUtil.getNavBarHeight(context) - statusHeight
        set(0, statusHeight, screenWidth, measureHeight)
    }
}

/**
 * 招工、找活
 */
const val KEY_JOB_PUBLISH = "key_job_publish"
const val KEY_HOT_TYPE_PUBLISH = "key_hot_type_publish"  //热门/机型
const val KEY_CONSUMABLE_PUBLISH = "key_consumable_publish"
const val KEY_MAINTENANCE_PUBLISH = "key_maintenance_publish"
const val KEY_MOMENT_PUBLISH = "key_moment_publish"
const val KEY_PROJECT_INFO_PUBLISH = "key_project_info_publish"
const val KEY_SEC_PUBLISH = "key_sec_publish"
const val KEY_NEED_RENT_BUY_PUBLISH = "key_need_rent_buy_publish"
const val KEY_TRANSPORT_PUBLISH = "key_transport_publish"
const val KEY_RENT_SELL_PUBLISH = "key_rent_sell_publish"
const val KEY_JOB_RED_PACKET = "key_job_red_packet"
const val KEY_HOME_RED_PACKET = "key_home_red_packet"
const val KEY_RENT_TOP = "key_rent_top"//租赁-想要置顶
/**
 * Same string as KEY_NEED_RENT_TOP, so both keys share one dismissal entry.
 */
const val KEY_BUY_TOP = "key_need_rent_top"
const val KEY_RECRUITMENT_TOP = "key_recruitment_top"//招工-想要置顶
const val KEY_FINDJOB_TOP = "key_findjob_top"//找活-想要置顶
const val KEY_SELL_TOP = "key_sell_top"//卖机-想要置顶
const val KEY_NEED_RENT_TOP = "key_need_rent_top"//求租-想要置顶

/**
 * 设置是否可见
 * @receiver HomeSignInLayout
 * @param context Context 上下文
 * @param key  键值
 * @param listener ActionListener 回调
 */
fun HomeSignInLayout.setupVisible(
    context: Context,
    key: String,
    listener: ActionListener
) {
    // The listener runs only when the button is allowed to show, before the close handler and
    // limit rectangle are set.
    val isShow = onceMap[key] ?: true
    this.isShow = isShow

    if (isShow) {
        listener.action()
        //允许显示，绑定关闭按钮事件并且设置范围
        setOnCloseClickListener {
            // Hides the button at once and records the key, so later setup calls with this key
            // keep it hidden.
            this.isShow = false
            onceMap[key] = false
        }
        this.setLimitRect(defaultLimitRect(context))
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * @receiver HomeSignInLayout
 * @param key String
 * @param listener View.OnClickListener
 */
fun HomeSignInLayout.setupTopVisible(key: String, listener: View.OnClickListener?) {
    // Delegates with isFloating false, so the button is prepared but left GONE.
    setupTopVisible(key, false, listener)
}

/**
 * @receiver HomeSignInLayout
 * @param key String
 * @param listener View.OnClickListener
 */
fun HomeSignInLayout.setupTopVisible(
    key: String,
    isFloating: Boolean,
    listener: View.OnClickListener?
) {
    // Unlike setupVisible, a dismissed key leaves the current visibility untouched here.
    val isShow = onceMap[key] ?: true
    this.isShow = isShow
    if (isShow) {
        this.setImageResource(R.drawable.ic_want_top)
        //允许显示，绑定关闭按钮事件并且设置范围
        setOnCloseClickListener {
            this.isShow = false
            onceMap[key] = false
        }
        // Here context is the view's own context.
        this.setLimitRect(defaultLimitRect(context))
        // A null listener still installs an empty click handler, which makes the view clickable
        // but does nothing.
        if (listener == null) {
            this.setOnClickListener {
            }
        } else {
            this.setOnClickListener(listener)
        }

        visibility = if (isFloating) View.VISIBLE else View.GONE

    }
}
