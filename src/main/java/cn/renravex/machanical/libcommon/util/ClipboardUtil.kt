/*
 * Copies text, a Uri or an Intent to the system clipboard and reads each back, always through the
 * application context from AppUtil.getApp(). Every member first looks up the ClipboardManager, and
 * if that lookup gives null it returns a neutral result: false, an empty string, null or no
 * action. Readers only look at the first item of the primary clip, so a clip holding several items
 * yields just its first.
 */
package cn.renravex.machanical.libcommon.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.net.Uri

object ClipboardUtil {
    @JvmStatic
    fun copyTextToClipboard(text: CharSequence): Boolean {
        val clipboardManager: ClipboardManager =
            AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? ?: return false
        // The label "text" is only the clip's description, and the readers here never check it.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    @JvmStatic
    fun getTextByClipboard(): CharSequence {
        val manager: ClipboardManager =
            AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? ?: return ""
        val data: ClipData? = manager.primaryClip
        var text: CharSequence? = ""
        if (data != null && data.itemCount > 0) {
            val item: ClipData.Item = data.getItemAt(0)
            // coerceToText also turns a non-text first item, such as a Uri or an Intent, into
            // text, so this reader returns something even after copyUriToClipboard or
            // copyIntentToClipboard.
            text = item.coerceToText(AppUtil.getApp())
        }
        return text!!
    }

    @JvmStatic
    fun copyUriToClipboard(uri: Uri) {
        val clipboardManager: ClipboardManager =
            AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        // The content resolver lets ClipData.newUri work out the clip's MIME types from the Uri.
        clipboardManager.setPrimaryClip(
            ClipData.newUri(
                AppUtil.getApp().contentResolver,
                "uri",
                uri
            )
        )
    }

    @JvmStatic
    val uriOfClipboard: Uri?
        get() {
            val manager: ClipboardManager =
                AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                    ?: return null
            var uri: Uri? = null
            val data: ClipData? = manager.primaryClip
            if (data != null && data.itemCount > 0) {
                val item: ClipData.Item = data.getItemAt(0)
                // This stays null when the first item holds only text or an intent.
                uri = item.uri
            }
            return uri
        }

    @JvmStatic
    fun copyIntentToClipboard(intent: Intent) {
        val clipboardManager: ClipboardManager =
            AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        clipboardManager.setPrimaryClip(ClipData.newIntent("intent", intent))
    }

    @JvmStatic
    val intentOfClipboard: Intent?
        get() {
            val manager: ClipboardManager =
                AppUtil.getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                    ?: return null
            var intent: Intent? = null
            val data: ClipData? = manager.primaryClip
            if (data != null && data.itemCount > 0) {
                val item: ClipData.Item = data.getItemAt(0)
                intent = item.intent
            }
            return intent
        }
}
