package com.prirara.mechanical.event.value

import com.prirara.mechanical.bean.UserInfoBean

/**
 * 登录成功后获取到用户信息的事件通知
 */
data class LoginSuccessEvent constructor(
    val memberInfo: UserInfoBean?
)
