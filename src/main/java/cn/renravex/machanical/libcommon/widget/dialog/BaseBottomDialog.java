/*
 * Pins the dialog window to the bottom of the screen and applies a bottom animation style, before
 * BaseDialog hands the view to the subclass's onInit.
 */
package cn.renravex.machanical.libcommon.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.renravex.mechanical.lib_common.R;

public abstract class BaseBottomDialog extends BaseDialog {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.SzjxBottomDialog);
        super.onViewCreated(view, savedInstanceState);
    }
}
