// Stand-in for ShareSDK (Mob share and third-party sign-in): outcome of a platform action.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Outcome of a sign-in or share.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
