/*
 * A no-argument click callback; unlike View.OnClickListener, it receives no view.
 */
package com.prirara.mechanical.interf;

public interface OnClickListener {
    void onClick();
}
