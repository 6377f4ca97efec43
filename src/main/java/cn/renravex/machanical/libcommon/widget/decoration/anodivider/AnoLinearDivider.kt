/*
 * RecyclerView item decoration for lists laid out by a LinearLayoutManager. It reserves room for a
 * divider next to items and paints a Drawable into that room. getItemOffsets and onDraw both
 * branch on the manager's orientation: vertical lists use the bottom edge and
 * paddingLeft/paddingRight, and horizontal lists use the right edge and paddingTop/paddingBottom.
 * Both follow the same placement rules: firstStartVisible decides the divider before the first
 * item, lastEndVisible decides the one after the last item, and for every other item
 * visibleCallback decides, or the divider is visible when no callback is set. The public fields
 * are usually filled in by AnoLinearDividerBuilder.
 */
package cn.renravex.machanical.libcommon.widget.decoration.anodivider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannetix.anodivider.DividerVisibleCallback

class AnoLinearDivider: RecyclerView.ItemDecoration() {

    // 仅支持设置左右内边距（垂直时）
    var paddingLeft = 0

    // 仅支持设置上下内边距（水平时）
    var paddingTop = 0

    // 仅支持设置左右内边距（垂直时）
    var paddingRight = 0

    // 仅支持设置上下内边距（水平时）
    var paddingBottom = 0


    // divider形状和颜色
    var divider: Drawable? = null

    // 设置divider的厚度，为0时使用divider自身大小
    var thickness = 0

    // 是否空白，true则只有空白位置，没有绘制
    var isSpace = false

    // 首项前divider是否可见
    var firstStartVisible = false

    // 尾项后divider是否可见
    var lastEndVisible = false

    // divider可见回调
    var visibleCallback: DividerVisibleCallback? = null



    /**
     * A scratch rect shared by both draw loops and refilled for each child, so it carries no state
     * from one child to the next.
     */
    private val viewBound = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The as-cast throws when the layout manager is null or is not a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = parent.getChildAdapterPosition(view)

        // Any orientation other than VERTICAL is handled as horizontal.
        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> getItemOffsetsVertical(outRect, position, layoutManager.itemCount)
            else -> getItemOffsetsHorizontal(outRect, position, layoutManager.itemCount)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // 没有divider，没必要执行绘制
        if (divider == null) return

        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> drawVertical(c, parent)
            else -> drawHorizontal(c, parent)
        }
    }

    /**
     * 垂直时设置offset
     */
    private fun getItemOffsetsVertical(outRect: Rect, position: Int, itemCount: Int) {
        // Example with three items and a callback that hides position 1: item 0 gets a bottom
        // offset, item 1 gets none, and item 2 gets one only if lastEndVisible is set. The
        // callback result is ignored for the last item.
        val visible = isVisible(position)
        val verticalThickness = getVerticalThickness()
        val isFirst = position == 0
        val isLast = position == itemCount - 1

        // A single item is both first and last, so only the two flags decide its offsets and the
        // callback is ignored.
        if (isFirst && isLast) {
            // 只有一项，首项前尾项后跟据设置状态
            if (firstStartVisible) outRect.top = verticalThickness
            if (lastEndVisible) outRect.bottom = verticalThickness
        } else if (isFirst) {
            // 第一项“前”跟据设置状态，第一项“后”跟据自身可见性状态
            if (firstStartVisible) outRect.top = verticalThickness
            if (visible) outRect.bottom = verticalThickness
        } else if (isLast) {
            // 最后一项“后”跟据设置状态，其他位置“后”跟据自身可见性状态
            if (lastEndVisible) outRect.bottom = verticalThickness
        } else {
            if (visible) outRect.bottom = verticalThickness
        }
    }

    /**
     * 水平时设置offset
     */
    private fun getItemOffsetsHorizontal(outRect: Rect, position: Int, itemCount: Int) {
        // Same rules as the vertical case. left holds the gap before the first item, and right
        // holds the gaps after items.
        val visible = isVisible(position)
        val horizontalThickness = getHorizontalThickness()
        val isFirst = position == 0
        val isLast = position == itemCount - 1

        if (isFirst && isLast) {
            // 只有一项，首项前尾项后跟据设置状态
            if (firstStartVisible) outRect.left = horizontalThickness
            if (lastEndVisible) outRect.right = horizontalThickness
        } else if (isFirst) {
            // 第一项“前”跟据设置状态，第一项“后”跟据自身可见性状态
            if (firstStartVisible) outRect.left = horizontalThickness
            if (visible) outRect.right = horizontalThickness
        } else if (isLast) {
            // 最后一项“后”跟据设置状态，其他位置“后”跟据自身可见性状态
            if (lastEndVisible) outRect.right = horizontalThickness
        } else {
            if (visible) outRect.right = horizontalThickness
        }
    }

    /**
     * 垂直时绘制divider
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        if (parent.layoutManager == null) return
        c.save()
        val itemCount = parent.layoutManager!!.itemCount
        for (childView in parent.children) {
            val position = parent.getChildAdapterPosition(childView)
            val isFirst = position == 0
            val isLast = position == itemCount - 1
            val verticalThickness = getVerticalThickness()

            // The decorated bounds include the offsets set in getItemOffsets, so the divider is
            // drawn inside that reserved gap and not over the item's content.
            parent.getDecoratedBoundsWithMargins(childView, viewBound)
            println(viewBound)
            // Padding shortens the divider across the list direction. The reserved gap itself
            // keeps the full width.
            val left = viewBound.left + paddingLeft
            val right = viewBound.right - paddingRight

            val currentDivider = divider ?: continue

            if (isFirst) {
                // 第一项“前”跟据设置状态确认是否绘制
                if (firstStartVisible) {
                    // The leading divider fills the first item's top offset, running from the top
                    // of its decorated bounds down by the thickness.
                    val top = viewBound.top
                    val bottom = viewBound.top + verticalThickness
                    if (!isSpace) {
                        currentDivider.setBounds(left, top, right, bottom)
                        currentDivider.draw(c)
                    }
                }
            }

            // 空白分隔时不绘制
            if (isSpace) continue

            // 跟据divider可见性状态确认是否绘制
            val itemVisible = isVisible(position)
            // The last item follows lastEndVisible and every other item follows the callback,
            // matching the offsets.
            if (if (isLast) !lastEndVisible else !itemVisible) continue

            // The trailing divider occupies the bottom thickness of the decorated bounds, which is
            // the bottom offset.
            val top = viewBound.bottom - verticalThickness
            val bottom = viewBound.bottom

            currentDivider.setBounds(left, top, right, bottom)
            currentDivider.draw(c)
        }
        c.restore()
    }

    /**
     * 水平时绘制divider
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager ?: return
        c.save()
        val itemCount = layoutManager.itemCount
        for (childView in parent.children) {
            val position = parent.getChildAdapterPosition(childView)
            val isFirst = position == 0
            val isLast = position == itemCount - 1
            val horizontalThickness = getHorizontalThickness()

            parent.getDecoratedBoundsWithMargins(childView, viewBound)
            // Top and bottom padding shorten the divider along the cross axis. Its left and right
            // edges come from the decorated bounds.
            val top = viewBound.top + paddingTop
            val bottom = viewBound.bottom - paddingBottom

            val currentDivider = divider ?: continue

            if (isFirst) {
                // 第一项“前”跟据设置状态确认是否绘制
                if (firstStartVisible) {
                    val left = viewBound.left
                    val right = viewBound.left + horizontalThickness
                    if (!isSpace) {
                        currentDivider.setBounds(left, top, right, bottom)
                        currentDivider.draw(c)
                    }
                }
            }

            // 空白分隔时不绘制
            if (isSpace) continue

            // 跟据divider可见性状态确认是否绘制
            val itemVisible = isVisible(position)
            if (if (isLast) !lastEndVisible else !itemVisible) continue

            val left = viewBound.right - horizontalThickness
            val right = viewBound.right

            currentDivider.setBounds(left, top, right, bottom)
            currentDivider.draw(c)
        }
        c.restore()
    }

    /**
     * 获取垂直厚度
     * 优先使用thickness
     */
    private fun getVerticalThickness() = when {
        // A positive thickness wins. Otherwise the drawable's intrinsic height is used, which
        // Drawable reports as -1 when it has no intrinsic size.
        thickness > 0 -> thickness
        divider != null -> divider!!.intrinsicHeight
        else -> 0
    }

    /**
     * 获取水平厚度
     * 优先使用thickness
     */
    private fun getHorizontalThickness() = when {
        thickness > 0 -> thickness
        // Same rule along the horizontal axis, using the intrinsic width.
        divider != null -> divider!!.intrinsicWidth
        else -> 0
    }

    /**
     * 跟据position判断divider可见性
     */
    private fun isVisible(position: Int) = visibleCallback == null || visibleCallback!!
        .isDividerVisible(position)
}
