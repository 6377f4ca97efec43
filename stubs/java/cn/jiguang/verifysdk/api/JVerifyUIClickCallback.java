// Stand-in for JVerification (one-tap sign-in): click on a custom view of the auth page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Called when a custom view added to the auth page is tapped.
 */
public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
