// Stand-in for JVerification (one-tap sign-in): one agreement link of the auth page, which is
// never shown here.
package cn.jiguang.verifysdk.api;

/**
 * An agreement's name and url, with the marks put around its name.
 */
public class PrivacyBean {

    public PrivacyBean(String name, String url, String prefix, String suffix) {
    }
}
