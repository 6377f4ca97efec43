/*
 * Keeps a HomeSignInLayout in step with a RecyclerView's scroll position. A scroll listener calls
 * enter() once the first visible item reaches a trigger position, and calls exit() below it.
 * Listeners sit in one shared map keyed by the layout, so unbind can find and detach the listener
 * that bind added for that layout.
 */
package com.prirara.mechanical.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirara.mechanical.widget.HomeSignInLayout

/**
 * Package:        com.prirara.mechanical.util
 * ClassName:      WantTopHelper
 * Description:    为 HomeSignInLayout 服务
 */
class WantTopHelper {

    companion object {

        /**
         * Shared by every bind and unbind call, and keyed by the layout, so unbind needs only the
         * layout to find its listener.
         */
        private val map = mutableMapOf<View, RecyclerView.OnScrollListener>()

        //默认当第一个可见条目位置达到 2 时触发 enter()
        @JvmStatic
        fun bind(rv: RecyclerView, view: HomeSignInLayout) {
            bind(rv, view, 2)
        }

        @JvmStatic
        fun bind(
            rv: RecyclerView,
            view: HomeSignInLayout,
            triggerPosition: Int
        ) {
            val scrollListener = object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // While the layout reports it is not shown, scrolling neither enters nor exits
                    // it.
                    if (!view.isShow) return
                    // A missing layout manager ends the callback. The manager must be a
                    // LinearLayoutManager or a subclass of it.
                    val linearLayoutManager = rv.layoutManager as LinearLayoutManager? ?: return
                    // Example with the default trigger 2: a first visible item of 2 or more calls
                    // enter(), and 0 or 1 calls exit(). Either call runs on every scroll event.
                    if (linearLayoutManager.findFirstVisibleItemPosition() >= triggerPosition) {
                        view.enter()
                    } else {
                        view.exit()
                    }
                }
            }.also {
                map[view] = it
            }
            rv.addOnScrollListener(scrollListener)
        }

        @JvmStatic
        fun unbind(rv: RecyclerView, view: HomeSignInLayout) {
            try {
                // With nothing bound for this layout there is no listener to remove. Any exception
                // from removal is swallowed.
                val listener = map.remove(view) ?: return
                rv.removeOnScrollListener(listener)
            } catch (ignore: Exception) {
                //ignore
            }
        }
    }
}
