/*
 * Stand-in for CircleDialog (mylhyl): a dialog button's click.
 */
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/**
 * Return true to close the dialog after the click, false to keep it open.
 */
public interface OnButtonClickListener {
    boolean onClick(View v);
}
