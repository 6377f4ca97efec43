// Stand-in for ShareSDK (Mob share and third-party sign-in): the account data a platform stored
// after sign-in. Sign-in never succeeds here, so it stays empty.
package cn.sharesdk.framework;

/**
 * Account data of one platform.
 */
public class PlatformDb {

    /**
     * The stored account as a JSON object; empty, since no sign-in succeeds.
     */
    public String exportData() {
        return "{}";
    }
}
