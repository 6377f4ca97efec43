/*
 * Contract for storing drawer views per business type and opening or closing the drawer for a
 * type.
 */
package cn.renravex.machanical.libcommon.widget;

import android.view.View;

public interface BusinessFilterDrawerListener {

    View getDrawerView(int businessType);

    void putDrawerView(int businessType, View view);

    /**
     * 切换侧边栏，是否打开，true:打开 false:关闭
     */
    void switchDrawer(int businessType, boolean open);
}
