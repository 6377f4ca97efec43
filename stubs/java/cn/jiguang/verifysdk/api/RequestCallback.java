// Stand-in for JVerification (one-tap sign-in): result of a request such as closing the auth page.
package cn.jiguang.verifysdk.api;

/**
 * Gets a result code and its detail.
 */
public interface RequestCallback<T> {

    void onResult(int code, T result);
}
