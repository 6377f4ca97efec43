/*
 * Wraps a wheel-based OptionPicker for choosing one item from a list. Title, data, default value
 * and listener are stored first, and show builds a new picker from them on each call. Setters
 * therefore take effect only at the next show.
 */
package com.prirara.mechanical.widget

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

/**
 * <pre>
 *     desc   : 单选数据选择器
 * </pre>
 */
class CommonSinglePicker<T>(val activity: Activity) {

    private var data: List<T>? = null
    private var defaultData: T? = null
    private var title: String? = null
    var pickedListener: OnOptionPickedListener? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setData(defaultData: T?, data: List<T>?) {
        this.defaultData = defaultData
        this.data = data
    }

    fun show() {
        val optionPicker = OptionPicker(activity)
        optionPicker.titleView.text = title
        optionPicker.setData(data)
        optionPicker.setDefaultValue(defaultData)
        optionPicker.setOnOptionPickedListener(pickedListener)
        // Picks go to the pickedListener set at show time; replacing the listener afterwards does
        // not affect a picker that is already open.
        optionPicker.show()

    }
}
