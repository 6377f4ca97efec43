/*
 * A title bar that inflates one layout holding a back icon, a city label and a search field with
 * clear and search buttons, and forwards their clicks to listeners that stay null until the host
 * sets them, so earlier events are dropped. A search started from the search button or the
 * keyboard's search action needs a trimmed keyword of at least two characters, or a message is
 * shown instead. The clear icon empties the field and reports the empty keyword without that
 * check. Keyword and city text are set through post, so they appear on a later pass of the view's
 * message queue.
 */
package com.prirara.mechanical.globalview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.prirara.mechanical.R

/**
 * @description: 组合型标题视图，搜索/返回/城市按钮都在一起
 */
class CombineTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val ivBack: ImageView
    private val tvCity: TextView
    private val etSearch: EditText
    private val ivDelSearch: ImageView
    private val tvSearch: TextView

    private var onBackClickListener: OnBackClickListener? = null
    private var onCityClickListener: OnCityClickListener? = null
    private var onSearchListener: OnSearchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.combine_title_view, this)

        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener { onBackClickListener?.onBackClick() }
        tvCity = findViewById(R.id.tv_city)
        tvCity.setOnClickListener { onCityClickListener?.onCityClick() }
        ivDelSearch = findViewById(R.id.search_key_delete)
        etSearch = findViewById(R.id.et_search_input)
        // Clearing goes through searchUnlimited, which has no length check, so the listener
        // receives "" rather than the too-short message.
        ivDelSearch.setOnClickListener {
            etSearch.setText("")
            searchUnlimited()
        }
        // Also runs for setText(""), so the clear icon hides itself after being used.
        etSearch.textChanged { text ->
            ivDelSearch.visibility = if (text.isEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }
        // Only IME_ACTION_SEARCH is consumed; other actions return false and keep their default
        // handling. The keyboard is closed even when search() rejects a short keyword.
        etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                KeyboardUtil.closeKeyboard(this@CombineTitleView)
                return@setOnEditorActionListener true
            }
            false
        }
        tvSearch = findViewById(R.id.tv_search)
        tvSearch.setOnClickListener { search() }
    }

    /**
     * Trimmed, and null text becomes "", so "  a " reads as "a".
     */
    val keyword: String
        get() = etSearch.text?.toString()?.trim() ?: ""

    fun setKeyword(keyword: String) {
        // Posted, so reading keyword right after this call still returns the old text; once
        // applied, the text change also updates the clear icon.
        post { etSearch.setText(keyword) }
    }

    fun setCityName(city: String) {
        post { tvCity.text = city }
    }

    fun setBackVisible(visible: Boolean) {
        this.ivBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnBackClickListener(listener: OnBackClickListener) {
        this.onBackClickListener = listener
    }

    fun setOnCityClickListener(listener: OnCityClickListener) {
        this.onCityClickListener = listener
    }

    fun setOnSearchListener(listener: OnSearchListener) {
        this.onSearchListener = listener
    }

    private fun searchUnlimited() {
        val keyword = keyword

        onSearchListener?.onSearch(keyword)
    }

    private fun search() {
        val keyword = keyword
        // Rejects "" and any one-character keyword; "ab" is the shortest accepted.
        if (keyword.length <= 1) {
            ToastKit.make(R.string.search_type_least_two_words).show()
            return
        }

        onSearchListener?.onSearch(keyword)
    }

    interface OnBackClickListener {
        fun onBackClick()
    }

    interface OnCityClickListener {
        fun onCityClick()
    }

    interface OnSearchListener {
        fun onSearch(key: String)
    }
}
