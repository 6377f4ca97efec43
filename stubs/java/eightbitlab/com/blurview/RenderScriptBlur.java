/*
 * Stand-in for BlurView 1.6 (Dimezis): the blur algorithm. RenderScript is not used; this blurs
 * with a plain box blur (three passes) on the small snapshot BlurView takes.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Box blur of a mutable bitmap.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    /**
     * The context is ignored in this stub; the library's RenderScriptBlur builds a RenderScript
     * context from it for its blur script.
     */
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The radius is rounded to a whole pixel count of at least 1 here, while RenderScript's
        // ScriptIntrinsicBlur in the library takes a float radius no greater than 25.
        int r = Math.max(1, Math.round(blurRadius));
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One running-sum pass along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0;
            int red = 0;
            int g = 0;
            int b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.max(0, Math.min(i, length - 1)), w, horizontal)];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            int size = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = ((a / size) << 24) | ((red / size) << 16) | ((g / size) << 8) | (b / size);
                int pOut = in[index(line, Math.max(0, i - r), w, horizontal)];
                int pIn = in[index(line, Math.min(length - 1, i + r + 1), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xFF) - ((pOut >> 16) & 0xFF);
                g += ((pIn >> 8) & 0xFF) - ((pOut >> 8) & 0xFF);
                b += (pIn & 0xFF) - (pOut & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
