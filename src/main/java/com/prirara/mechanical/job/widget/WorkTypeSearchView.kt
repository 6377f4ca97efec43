/*
 * Search bar that forwards user actions to three optional listeners set by the host: back, search
 * and clear. A search can start from the search text or from the keyboard's search action. Both
 * paths trim the input, so "  pump " is delivered as "pump". A text watcher shows the clear icon
 * only while the field holds text. Tapping the icon empties the field and then notifies the clear
 * listener.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.prirara.mechanical.R

/**
 * 搜索栏
 *
 */
class WorkTypeSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Any of these listeners may stay null, in which case that action only changes the view
     * itself.
     */
    var onSearchListener: OnSearchListener? = null
    var onBackListener: OnBackListener? = null
    var onClearInputListener: OnClearSearchListener? = null

    init {
        // inflate attaches the layout under this FrameLayout, so the findViewById calls on this
        // view below locate its children.
        inflate(context, R.layout.worktype_search_view, this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackListener?.onBack() }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val searchInputText = findViewById<EditText>(R.id.et_search_input).text.toString().trim()
            onSearchListener?.onSearch(searchInputText)
        }
        findViewById<EditText>(R.id.et_search_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for both typing and programmatic setText, so clearing the field also hides
                // the icon.
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_search_input_clear).visibility = GONE
                } else {
                    findViewById<ImageView>(R.id.iv_search_input_clear).visibility = VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable?) {}

        })
        // Only IME_ACTION_SEARCH is consumed. Returning false for other actions leaves them to the
        // default editor handling.
        findViewById<EditText>(R.id.et_search_input).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchInputText = findViewById<EditText>(R.id.et_search_input).text.toString().trim()
                onSearchListener?.onSearch(searchInputText)
                return@OnEditorActionListener true
            }
            false
        })
        findViewById<ImageView>(R.id.iv_search_input_clear).setOnClickListener {
            // setText("") runs onTextChanged first, so the clear icon is already hidden when
            // onClearSearch is called.
            findViewById<EditText>(R.id.et_search_input).setText("")
            onClearInputListener?.onClearSearch()
        }
    }

    interface OnBackListener {
        fun onBack()
    }

    interface OnSearchListener {
        /**
         * Receives the trimmed input, which may be an empty string.
         */
        fun onSearch(search: String)
    }

    interface OnClearSearchListener {
        fun onClearSearch()
    }
}
