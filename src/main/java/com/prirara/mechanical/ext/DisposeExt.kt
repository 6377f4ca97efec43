@file:JvmName("DisposeExt")

package com.prirara.mechanical.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * 将 Rx 订阅绑定到生命周期，在 [Lifecycle.Event.ON_DESTROY] 时自动取消
 * - [K] 代指转换的类型
 */
fun <K> LifecycleOwner.autoDispose(): AutoDisposeConverter<K> =
    AutoDispose.autoDisposable(
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    )
