// Stand-in for JVerification (one-tap sign-in): result of loginAuth.
package cn.jiguang.verifysdk.api;

/**
 * Gets the result code, the token (or an error text) and the carrier name.
 */
public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
