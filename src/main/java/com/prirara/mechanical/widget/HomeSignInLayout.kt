/*
 * A draggable floating card with an image, a caption and a close button; it slides in and out by
 * animation and snaps to the nearer side of its parent after a drag. Dragging uses
 * translationX/translationY, so left and top stay fixed and every bound check adds the translation
 * back in. isEnter links toggle(), enter(), exit() and reset(), and it is set when an animation
 * starts, not when one of those methods is called.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirara.mechanical.R
import com.prirara.mechanical.interf.SimpleAnimationListener
import com.prirara.mechanical.job.util.JobMediaUtil
import kotlin.math.abs

class HomeSignInLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val imageView: HomeSignInView
    private var isEnter = false
    private var enterAnim: Animation? = null
    private var exitAnim: Animation? = null
    var isShow: Boolean = true
        set

    init {
        LayoutInflater.from(context).inflate(R.layout.home_sign_in_layout, this)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            visibility = GONE
            onCloseClickListener?.onCloseClick()
        }
        imageView = findViewById(R.id.iv)
        // contentDescription has already been read from the layout attributes by the superclass
        // constructor, so the caption text comes from the XML tag.
        findViewById<TextView>(R.id.tvWord).text = contentDescription
        initAnim()
    }

    private var mRect: Rect? = null // 限制拖拽的矩形
    private var isDragging = false // 是否在拖拽中
    /**
     * Down position in this view's own coordinates, never updated on move: each move shifts the
     * view by the finger's offset, which brings the finger back to this local point, so the next
     * delta is measured from it again.
     */
    private var mLastX = 0
    private var mLastY = 0
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Android sends the rest of the gesture here only if super returned true for the down
            // event, as it does for a clickable view.
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.x.toInt()
                mLastY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x.toInt()
                val curY = event.y.toInt()
                val deltaX = curX - mLastX
                val deltaY = curY - mLastY

                // 如果x和y方向移动的距离都太小，则不发生移动，防止由于手指轻微抖动导致布局移动
                if (abs(deltaX) < 2 && abs(deltaY) < 2) {
                    return super.onTouchEvent(event)
                }
                // From here on, ACTION_UP snaps the view to a side and consumes the event instead
                // of letting it become a click.
                isDragging = true

                var nextX = (translationX + deltaX).toInt()
                var nextY = (translationY + deltaY).toInt()

                // Keeps the translated edges inside mRect, which is in parent coordinates.
                // Example: left 100, mRect.left 0 and nextX -150 would put the edge at -50, so
                // nextX becomes -100. Right and bottom are checked last, so they win when mRect is
                // smaller than the view.
                if (mRect != null) {
                    if (left + nextX < mRect!!.left) nextX = mRect!!.left - left
                    if (top + nextY < mRect!!.top) nextY = mRect!!.top - top
                    if (right + nextX > mRect!!.right) nextX = mRect!!.right - right
                    if (bottom + nextY > mRect!!.bottom) nextY = mRect!!.bottom - bottom
                }

                translationX = nextX.toFloat()
                translationY = nextY.toFloat()
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) { // 只有发生拖拽才会吸边
                    isDragging = false

                    // 吸边效果
                    if (parent is ViewGroup) {
                        val parent = parent as ViewGroup
                        val middle = parent.width / 2
                        // Ties go left, which moves the left edge to marginLeft. Example: parent
                        // width 1080, left 800, width 200 and translationX 0 give a centre of 900
                        // > 540, so translationX becomes 80 - marginRight, putting the right edge
                        // at 1080 - marginRight. Only X snaps.
                        translationX = if (this.left + translationX + this.width / 2F <= middle) {
                            (-left + marginLeft).toFloat()
                        } else {
                            (parent.width - this.left - this.width - marginRight).toFloat()
                        }
                    }
                    // 吸边完成
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setLimitRect(l: Int, t: Int, r: Int, b: Int) {
        if (mRect == null) {
            mRect = Rect()
        }
        mRect!!.set(l, t, r, b)
    }

    fun setLimitRect(rect: Rect) {
        setLimitRect(rect.left, rect.top, rect.right, rect.bottom)
    }

    private var imageWidthPercent = -1F

    /**
     * -1 in imageWidthPercent means no limit; null, zero and negative values all select it.
     */
    fun setImageWidthPercent(percent: Float?) {
        if (percent == null || percent <= 0F) {
            imageWidthPercent = -1F
            return
        }
        imageWidthPercent = percent
    }

    /**
     * A null url keeps the current image; with both caches off, every call loads the image again.
     */
    fun setImageUrl(url: String?) {
        if (url == null) return
        Glide.with(context)
            .asBitmap()
            .load(JobMediaUtil.safeUrl(url))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The percent is read when the bitmap arrives, not when the load starts.
                    // Example: screen width 1080 and 0.3 give maxWidth 324, and adjustViewBounds
                    // lets the height follow the bitmap's aspect ratio.
                    if (imageWidthPercent > 0F) {
                        val maxWidth = DisplayUtil.getScreenWidth(context) * imageWidthPercent
                        imageView.maxWidth = maxWidth.toInt()
                        imageView.adjustViewBounds = true
                    }
                    imageView.setImageBitmap(resource)
                }
            })
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    fun interface OnCloseClickListener {
        fun onCloseClick()
    }

    private var onCloseClickListener: OnCloseClickListener? = null

    fun setOnCloseClickListener(listener: OnCloseClickListener) {
        this.onCloseClickListener = listener
    }

    fun toggle() {
        if (isEnter) {
            exit()
        } else {
            enter()
        }
    }

    /**
     * A running exit is cancelled first so the two animations never overlap; enterAnim's start
     * listener then sets isEnter and shows the view.
     */
    fun enter() {
        if (isEnter) {
            return
        }
        exitAnim?.cancel()
        enterAnim?.apply {
            startAnimation(this)
        }
    }

    fun exit() {
        if (!isEnter) {
            return
        }
        enterAnim?.cancel()
        exitAnim?.apply {
            startAnimation(this)
        }
    }

    /**
     * Hides at once without animating and clears isEnter, so the next toggle() enters.
     */
    fun reset() {
        isEnter = false
        exitAnim?.cancel()
        enterAnim?.cancel()
        visibility = GONE
    }

    private fun initAnim() {
        exitAnim = AnimationUtils.loadAnimation(context, R.anim.want_top_exit).apply {
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation) {
                    isEnter = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    visibility = GONE
                }
            })
        }
        enterAnim = AnimationUtils.loadAnimation(context, R.anim.want_top_enter).apply {
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationStart(animation: Animation) {
                    isEnter = true
                    visibility = VISIBLE
                }
            })
        }
    }

    private val marginLeft: Int
        get() {
            val lp = layoutParams ?: return 0
            if (lp is MarginLayoutParams) {
                return (lp as MarginLayoutParams).rightMargin
            }
            return 0
        }

    private val marginRight: Int
        get() {
            val lp = layoutParams ?: return 0
            if (lp is MarginLayoutParams) {
                return (lp as MarginLayoutParams).leftMargin
            }
            return 0
        }
}
