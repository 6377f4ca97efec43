/*
 * Shows the action buttons for one entry of the user's published list, chosen from an audit state
 * and a listing state. The three-argument changeState handles audit: normal hands off to the
 * two-argument overload, while pending and failed show only the put-away group with the
 * audit-delete button, plus edit on failure. The listing overload switches between the put-away
 * and out-away groups, sets refresh visibility from the stored refreshBtnVisible flag, styles
 * refresh from data.isCanRefresh, and resets top, edit and audit-delete. Each changeState and
 * setTop returns the binding.
 */
package com.prirara.mechanical.globalview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IUserListDataBean
import com.prirara.mechanical.databinding.MyPublishOperationView2Binding

/**
 * @package: com.prirara.mechanical.globalview
 * @description: 我的发布列表的操作视图
 */
class MyPublishOperationView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false; the init block adds the root to this FrameLayout.
     */
    private val binding: MyPublishOperationView2Binding = MyPublishOperationView2Binding.inflate(
        LayoutInflater.from(
            context
        ), this, false
    )

    private var state: Int = STATE_PUT_AWAY

    private var auditState: Int = AUDIT_NORMAL

    /**
     * Set by setRefreshVisible and read by ensureButtonVisible on later put-away changes.
     */
    private var refreshBtnVisible: Boolean = true

    init {
        addView(binding.root)
    }

    fun changeState(
        auditState: Int,
        state: Int,
        data: IUserListDataBean?
    ): MyPublishOperationView2Binding {
        val binding = binding

        this.auditState = auditState
        // An auditState outside these three values is still stored but leaves every view
        // unchanged.
        when (auditState) {
            AUDIT_NORMAL -> {
                changeState(state, data)
            }

            AUDIT_PENDING -> {
                binding.putAwayFlow.visibility = VISIBLE
                binding.btnTop.visibility = GONE
                binding.btnRefresh.visibility = GONE
                binding.btnAuditDelete.visibility = VISIBLE
                binding.btnEdit.visibility = GONE
                binding.outAwayFlow.visibility = GONE
                binding.tvMore.visibility = GONE
            }

            // Same as pending except the edit button stays visible.
            AUDIT_FAILURE -> {
                binding.putAwayFlow.visibility = VISIBLE
                binding.btnTop.visibility = GONE
                binding.btnRefresh.visibility = GONE
                binding.btnAuditDelete.visibility = VISIBLE
                binding.btnEdit.visibility = VISIBLE
                binding.outAwayFlow.visibility = GONE
                binding.tvMore.visibility = GONE
            }
        }
        return binding
    }

    fun changeState(state: Int, data: IUserListDataBean?): MyPublishOperationView2Binding {
        val binding = binding
        this.state = state
        // An unknown state changes neither group, but the resets below still run.
        when (state) {
            STATE_PUT_AWAY -> {
                binding.putAwayFlow.visibility = VISIBLE
                binding.outAwayFlow.visibility = GONE
                binding.tvMore.visibility = VISIBLE
                ensureButtonVisible(true)
                // Null data counts as not refreshable, so refresh gets the gray style.
                run {
                    val isCanRefresh = data != null && data.isCanRefresh
                    updateRefreshBtn(isCanRefresh)
                }
            }

            STATE_OUT_AWAY -> {
                binding.putAwayFlow.visibility = GONE
                binding.outAwayFlow.visibility = VISIBLE
                binding.tvMore.visibility = GONE
                // Refresh is hidden here whatever refreshBtnVisible holds.
                ensureButtonVisible(false)
            }
        }
        // Undoes the pending or failed layout; btnRefresh is not reset here, only through
        // ensureButtonVisible.
        binding.btnAuditDelete.visibility = GONE
        binding.btnTop.visibility = VISIBLE
        binding.btnEdit.visibility = VISIBLE
        return binding
    }

    /**
     * Applies at once, whatever the current state: while out-away, true shows refresh until the
     * next changeState hides it.
     */
    fun setRefreshVisible(visible: Boolean) {
        this.refreshBtnVisible = visible
        val button = binding.btnRefresh
        setButtonVisible(button, visible)
    }

    fun setTop(isTop: Boolean): MyPublishOperationView2Binding {
        val binding = binding
        // Picks text, text color and background as a set: true gives user_list_top_edit in primary
        // style, false user_list_top in orange.
        @StringRes val resId: Int
        @ColorRes val color: Int
        @DrawableRes val res: Int
        if (isTop) {
            resId = R.string.user_list_top_edit
            color = R.color.bg_data_list_button_text_primary
            res = R.drawable.bg_data_list_button_primary
        } else {
            resId = R.string.user_list_top
            color = R.color.bg_data_list_button_text_orange
            res = R.drawable.bg_data_list_button_orange
        }
        val button = binding.btnTop
        button.setText(resId)
        button.setTextColor(ContextCompat.getColorStateList(context, color))
        button.setBackgroundResource(res)
        return binding
    }

    private fun ensureButtonVisible(putAway: Boolean): MyPublishOperationView2Binding {
        val binding = binding
        // Both must hold: with the flag false and putAway true, refresh stays hidden.
        val showRefresh = (refreshBtnVisible
                && putAway)
        setButtonVisible(binding.btnRefresh, showRefresh)
        return binding
    }

    private fun setButtonVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Changes only color and background; visibility is decided in ensureButtonVisible and
     * setRefreshVisible.
     */
    private fun updateRefreshBtn(isCanRefresh: Boolean) {
        @ColorInt var textColor = 0
        var bgRes: Drawable? = null
        if (isCanRefresh) {
            textColor = ContextCompat.getColor(context, R.color.bg_data_list_button_text_primary)
            bgRes = ContextCompat.getDrawable(context, R.drawable.bg_data_list_button_primary)
        } else {
            textColor = ContextCompat.getColor(context, R.color.color_text_black)
            bgRes = ContextCompat.getDrawable(context, R.drawable.bg_data_list_button_gray)
        }
        val button = binding.btnRefresh
        button.setTextColor(textColor)
        button.setBackground(bgRes)
    }

    companion object {
        /**
         * 上架状态
         */
        private const val STATE_PUT_AWAY: Int = 1

        /**
         * 下架状态
         */
        private const val STATE_OUT_AWAY: Int = 2

        /**
         * 审核正常
         */
        private const val AUDIT_NORMAL = 1

        /**
         * 待审核
         */
        private const val AUDIT_PENDING = 3

        /**
         * 审核不通过
         */
        private const val AUDIT_FAILURE = 4
    }
}
