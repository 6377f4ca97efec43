// Stand-in for JVerification (one-tap sign-in): settings of one loginAuth call. No auth page and
// no carrier request exist here, so the settings are accepted and not kept.
package cn.jiguang.verifysdk.api;

/**
 * Settings of one sign-in attempt.
 */
public class LoginSettings {

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
