// Stand-in for JVerification (one-tap sign-in with the carrier's number): the carrier service is
// not available here, so every sign-in attempt reports failure and no auth page is ever shown.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * One-tap sign-in entry point.
 */
public final class JVerificationInterface {

    /** Result code of a sign-in that got no token (callers treat 6000 as success, 6002 as cancel). */
    public static final int CODE_LOGIN_FAILED = 6001;

    private JVerificationInterface() {
    }

    /**
     * The auth page is never shown here, so its look is not kept.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    /**
     * No carrier service can hand out a token, so the listener gets a failure with no token.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "one-tap sign-in not available", "");
        }
    }

    /**
     * No auth page is ever open, so there is nothing to close; the callback hears code 0.
     */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(0, "");
        }
    }
}
