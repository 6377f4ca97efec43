/*
 * A LinearLayout that, when inflated from XML, gets its content from AnnotionInit.bindIds and adds
 * it as one full-width, content-height child.
 */
package brarelix.chengnuovax.easyanontion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;

public class FrameViewGroup extends LinearLayout {


    /**
     * Built in code, it gets no bound child view.
     */
    public FrameViewGroup(Context context) {
        super(context);
    }

    public FrameViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view= AnnotionInit.getInstance().bindIds(this,context);
        addView(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);


    }
}
