/*
 * Checks, on a started SettingActivity, that the shared LoadingPopupHelper still shows a popup
 * requested straight after a dismiss, and that the next dismiss removes it. Popups are counted on
 * the activity's decor view.
 */
package cn.renravex.machanical.libcommon.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.prirara.mechanical.activity.user.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared loading popup: a loading shown right after the last one was dismissed still shows. */
@RunWith(RobolectricTestRunner.class)
public class LoadingPopupHelperTest {

    @Test
    public void showRightAfterDismissStillShows() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LoadingPopupHelper.INSTANCE.show(activity);
        LoadingPopupHelper.INSTANCE.dismiss();
        LoadingPopupHelper.INSTANCE.show(activity);
        // Runs the posted show and dismiss work on the main looper before counting. Without it,
        // the count would reflect an unfinished state.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one: the earlier dismiss did not cancel the new show, and no second popup stayed
        // shown.
        assertEquals(1, shownPopups(activity));

        LoadingPopupHelper.INSTANCE.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownPopups(activity));
    }

    /**
     * Counts only direct children of the decor view that are BasePopupView and report isShow; a
     * popup attached anywhere else is not counted.
     */
    private static int shownPopups(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int shown = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView && ((BasePopupView) decor.getChildAt(i)).isShow()) shown++;
        }
        return shown;
    }
}
