/*
 * Progress spinner built in code. It has only a Context constructor, so LayoutInflater cannot
 * create it from XML, which needs a (Context, AttributeSet) constructor.
 */
package cn.renravex.machanical.libcommon.video;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * 视频加载中的转圈提示
 */
public class VideoLoadingView extends ProgressBar {

    public VideoLoadingView(Context context) {
        super(context);
        // Indeterminate so it keeps spinning without progress values.
        setIndeterminate(true);
    }
}
