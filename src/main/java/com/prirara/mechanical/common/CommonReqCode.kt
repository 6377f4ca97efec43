package com.prirara.mechanical.common

/**
 * 界面 startActivityForResult 请求码常量类，用以统一 requestCode 的值
 */
object CommonReqCode {

    /**
     * Keep this value unique among request codes so results can be told apart.
     */
    const val REQ_CODE_DIAL_RECHARGE = 9001
}
