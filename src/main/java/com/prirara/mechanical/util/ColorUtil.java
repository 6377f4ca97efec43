package com.prirara.mechanical.util;

public class ColorUtil {
    /**
     * 设置颜色的透明度
     *
     * @param rgb   外来传入的颜色值
     * @param alpha 要设置的透明度
     * @return 设置好透明度的颜色
     */
    public static int setColorAlpha(int rgb, float alpha) {
        // Rounds to the nearest value: alpha 0.5 gives 127.5 + 0.5 = 128 (0x80). Alpha is expected
        // within 0..1.
        int alphaInt = (int) (alpha * 255 + 0.5f);
        return rgb & 0x00FFFFFF | (alphaInt << 24);
    }
}
