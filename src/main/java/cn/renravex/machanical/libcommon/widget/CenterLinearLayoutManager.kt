/*
 * Makes smooth scrolls in a linear list stop with the target item centred in the visible area
 * rather than just brought into view. smoothScrollToPosition builds a new centring scroller for
 * each call and hands it to startSmoothScroll. scrollToCenter is a guarded entry that forwards
 * only when the given list actually uses this manager. The scroller's offset math lines up the
 * item's midpoint with the midpoint of the list's box.
 */
package cn.renravex.machanical.libcommon.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * <pre>
 *     desc   : 平滑滚动时将目标项滚动到居中位置
 * </pre>
 */
class CenterLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * A fresh scroller is made for each smooth scroll, replacing the running one.
     */
    private var scroller: CenterSmoothScroller = CenterSmoothScroller(context)

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Without a list there is no context for the scroller, so the request is dropped.
        if (recyclerView == null) return

        scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    fun scrollToCenter(rv: RecyclerView?, position: Int) {
        if (rv != null && rv.layoutManager == this) {
            // A new empty State is passed because smoothScrollToPosition here never reads it.
            smoothScrollToPosition(rv, RecyclerView.State(), position)
        }
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            // Example: box 0..1000 and view 1200..1400 give boxCenter 500 and viewCenter 1300, so
            // dt is -800 and the view is moved back 800 pixels to the middle. snapPreference is
            // ignored, so items already on screen are re-centred too.
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - viewCenter
        }
    }

}
