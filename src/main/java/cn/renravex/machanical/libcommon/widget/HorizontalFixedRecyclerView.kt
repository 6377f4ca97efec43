/*
 * Keeps parents from taking mostly horizontal drags away from this RecyclerView. It does this by
 * comparing finger movement on each event as touches pass through dispatchTouchEvent.
 */
package cn.renravex.machanical.libcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 水平显示时，如果出现滑动事件冲突，由本类处理
 */
class HorizontalFixedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = ev.x.toInt()
                this.downY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // This compares only the step since the previous event, because the stored point
                // moves on every MOVE. For example, going from (100,100) to (110,103) gives 10 >
                // 3, so the parent is told not to intercept.
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
                this.downX = moveX
                this.downY = moveY
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
