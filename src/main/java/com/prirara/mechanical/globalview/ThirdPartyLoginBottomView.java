/*
 * A login footer panel whose content comes entirely from the layout named in @Layout. It adds no
 * behaviour beyond the two view constructors.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;

/**
 * 第三方登录
 */
@Layout(R.layout.third_party_login_bottom_view)
public class ThirdPartyLoginBottomView extends FrameViewGroup {

    /**
     * Creation from code passes null attributes to the two-argument constructor used for XML
     * inflation.
     */
    public ThirdPartyLoginBottomView(Context context) {
        this(context, null);
    }

    public ThirdPartyLoginBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
