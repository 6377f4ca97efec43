/*
 * Shows toasts with a custom inflated layout through a static builder. init must receive the
 * Application first, since show throws NullPointerException while it is unset. make starts a
 * Builder; show picks the text, where a non-empty CharSequence wins over a string resource, picks
 * the background, and by default cancels the previously shown toast so messages replace rather
 * than queue.
 */
package cn.renravex.machanical.libcommon.widget;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.renravex.mechanical.lib_common.R;

public class ToastKit {
    /**
     * Application context shared by all builders; set by init.
     */
    private static Application mCtx;
    /**
     * Most recent toast, kept so the next show can cancel it.
     */
    private static Toast sLastToast;

    public static void init(Application context) {
        mCtx = context;
    }

    public static Builder make(CharSequence text) {
        return new Builder().text(text);
    }

    public static Builder make(@StringRes int text) {
        return new Builder().text(text);
    }

    public static class Builder {
        private boolean mAllowQueue = false;
        private int mDuration = Toast.LENGTH_SHORT;
        private CharSequence mText;
        private int mTextRes;
        private Drawable mBgDrawable;
        private int mBgDrawableRes;

        public Builder allowQueue(boolean allow) {
            mAllowQueue = allow;
            return this;
        }

        public Builder lengthShort() {
            mDuration = Toast.LENGTH_SHORT;
            return this;
        }

        public Builder lengthLong() {
            mDuration = Toast.LENGTH_LONG;
            return this;
        }

        public Builder text(CharSequence text) {
            mText = text;
            return this;
        }

        public Builder text(@StringRes int text) {
            mTextRes = text;
            return this;
        }

        public Builder background(Drawable drawable) {
            mBgDrawable = drawable;
            return this;
        }

        public Builder background(@DrawableRes int drawable) {
            mBgDrawableRes = drawable;
            return this;
        }

        public void show() {
            if (mCtx == null) {
                throw new NullPointerException("Context is null.");
            }
            // With no text and no resource id, nothing is shown.
            if (TextUtils.isEmpty(mText) && mTextRes == 0) {
                return;
            }
            // The empty text is only a placeholder; the message goes into the inflated view that
            // replaces the toast's own.
            Toast toast = Toast.makeText(mCtx, "", mDuration);
            View toastDecorView = LayoutInflater.from(mCtx).inflate(R.layout.szjx_toast_layout, null);
            TextView tvMessage = toastDecorView.findViewById(R.id.toast_message);
            if (!TextUtils.isEmpty(mText)) {
                tvMessage.setText(mText);
            } else if (mTextRes != 0) {
                tvMessage.setText(mTextRes);
            }
            // An explicit drawable beats a resource id, and the layout's default background is
            // used when neither is set.
            if (mBgDrawable != null) {
                toastDecorView.setBackground(mBgDrawable);
            } else if (mBgDrawableRes != 0) {
                toastDecorView.setBackgroundResource(mBgDrawableRes);
            } else {
                toastDecorView.setBackground(ContextCompat.getDrawable(mCtx, R.drawable.szjx_toast_bg));
            }
            toast.setView(toastDecorView);
            // Even with queuing allowed, this toast becomes sLastToast, so a later non-queued show
            // cancels it.
            if (!mAllowQueue && sLastToast != null) {
                sLastToast.cancel();
            }
            sLastToast = toast;
            toast.show();
        }
    }
}
