/*
 * An EditText that reports copy, paste and cut actions from its text context menu to an optional
 * listener. OnTextEventSimpleListener gives empty bodies, so a caller overrides only the events it
 * needs.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.prirara.mechanical.R

/**
 * 可以监听事件的编辑框
 */
class ListenEventEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var onTextEventListener: OnTextEventListener? = null

    /**
     * The listener runs before the default handling. So during onPaste or onCut the text still
     * holds its content from before the action. Other menu ids pass straight through, and the
     * result is always the one from super.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.copy -> if (onTextEventListener != null) {
                onTextEventListener!!.onCopy()
            }

            android.R.id.paste -> if (onTextEventListener != null) {
                onTextEventListener!!.onPaste()
            }

            android.R.id.cut -> if (onTextEventListener != null) {
                onTextEventListener!!.onCut()
            }
        }
        return super.onTextContextMenuItem(id)
    }

    fun setOnTextEventListener(listener: OnTextEventListener) {
        onTextEventListener = listener
    }

    interface OnTextEventListener {
        fun onCut()

        fun onCopy()

        fun onPaste()
    }

    abstract class OnTextEventSimpleListener : OnTextEventListener {
        override fun onCut() {
        }

        override fun onCopy() {
        }

        override fun onPaste() {
        }
    }
}
