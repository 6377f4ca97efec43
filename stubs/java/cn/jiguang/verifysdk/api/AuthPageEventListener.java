// Stand-in for JVerification (one-tap sign-in): events of the auth page. No auth page is shown
// here, so no event is sent.
package cn.jiguang.verifysdk.api;

/**
 * Receives auth page events (a command code and a message).
 */
public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
