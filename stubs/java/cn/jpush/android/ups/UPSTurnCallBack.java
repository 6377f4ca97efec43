// Stand-in for JPush (push notifications): result of turning push on or off.
package cn.jpush.android.ups;

/**
 * Receives the result code of JPushUPSManager.turnOnPush / turnOffPush.
 */
public interface UPSTurnCallBack {

    void onResult(int returnCode);
}
