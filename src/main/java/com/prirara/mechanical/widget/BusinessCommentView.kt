/*
 * Hosts a paged comment list with a write-comment button and a per-item delete action. When
 * autoGone is on, the view shows itself only while it holds comments. Loading is driven from
 * outside: a pull-up load-more goes to loadMoreListener, and the caller then pushes results in
 * through setData, addData or removeData, each of which rechecks visibility. Taps on the write
 * button and on an item's delete child go out through commentActionListener. setBusinessInfo
 * stores the business id and type, but this class's code does not read them.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDivider
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.BusinessCommentItem
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.widget.adapter.BusinessCommentAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * <pre>
 *     desc   : 业务评论View
 * </pre>
 */
class BusinessCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    /** 加载更多  */
    var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Stays -1 until setBusinessInfo is called.
     */
    private var businessId: Long = -1L
    private var businessType = -1

    private val refreshLayout: SmartRefreshLayout
    private val rvComment: RecyclerView
    private val adapter: BusinessCommentAdapter

    /** 为空的时候，隐藏 */
    var autoGone = true
        set(value) {
            // Turning autoGone on at once hides an empty list. Turning it off leaves the current
            // visibility as it is, since onCheckAutoGone returns early.
            field = value
            onCheckAutoGone()
        }

    var commentActionListener: OnCommentActionListener? = null
    var commentResultListener: OnCommentResultListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.business_comment_view, this)
        // Starts hidden because the adapter is still empty here; the first setData or addData that
        // brings items reveals it.
        if (autoGone) visibility = View.GONE

        findViewById<TextView>(R.id.tv_write_comment)
            .setOnClickListener { commentActionListener?.onWriteComment() }

        refreshLayout = findViewById(R.id.refresh_layout)
        // Only load-more is used; pull-to-refresh is switched off.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { loadMoreListener?.onLoadMore(it) }
        rvComment = findViewById(R.id.rv_comment)
        rvComment.layoutManager = LinearLayoutManager(context)

        // The current member's id goes to the adapter, or -1 when getMember returns null.
        adapter = BusinessCommentAdapter(MemberHelper.getMember()?.id ?: -1)
        // The adapter's empty view is off; an empty list is handled instead by hiding the whole
        // view through autoGone.
        adapter.setEmptyViewEnable(false)
        adapter.setOnItemChildClickListener { baseAdapter, v, position ->
            val item = baseAdapter.getItem(position) as BusinessCommentItem
            when (v.id) {
                // Only the delete child is routed, and other child ids are ignored. The adapter
                // position passed on is the one removeData expects.
                R.id.tv_delete -> commentActionListener?.onDeleteComment(item, position)
            }
        }
        rvComment.adapter = adapter

        val divider = AnoLinearDivider()
        divider.isSpace = false
        // A 0.5 dp hairline, converted to pixels.
        divider.thickness = DisplayUtil.dp2px(context, 0.5f)
        divider.divider = ColorDrawable(ContextCompat.getColor(context, R.color.szjx_divider))
        rvComment.addItemDecoration(divider)
    }

    private fun onCheckAutoGone() {
        if (!autoGone) return
        // Example: setData with one comment gives VISIBLE, and removeData of that last comment
        // gives GONE.
        visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setBusinessInfo(businessId: Long, businessType: Int) {
        this.businessId = businessId
        this.businessType = businessType
    }

    fun setData(data: List<BusinessCommentItem>?) {
        // Null is treated as an empty list, so it clears the shown comments.
        adapter.setNewData(data ?: emptyList())
        onCheckAutoGone()
    }

    fun addData(data: List<BusinessCommentItem>?) {
        adapter.addData(data ?: emptyList())
        onCheckAutoGone()
    }

    fun removeData(position: Int) {
        adapter.remove(position)
        onCheckAutoGone()
    }

    abstract class OnCommentActionListener {
        /** 点击写留言  */
        open fun onWriteComment() {
        }

        /** 删除评论  */
        open fun onDeleteComment(item: BusinessCommentItem, position: Int) {
        }
    }

    interface OnCommentResultListener {
        fun onCommentResult(isSuccess: Boolean)
    }
}
