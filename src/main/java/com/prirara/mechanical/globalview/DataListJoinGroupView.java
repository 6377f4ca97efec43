/*
 * Shows a group-number hint and a join button for data lists. Tapping the button runs these checks
 * in order: with no number it does nothing, and with no logged-in user it opens the login screen.
 * If a caller has registered a listener, that listener takes over. Otherwise the number is copied
 * to the clipboard and WeChat is launched. setGroupNumber supplies the number that both the hint
 * and the click handler read.
 */
package com.prirara.mechanical.globalview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.data_list_join_group)
public class DataListJoinGroupView extends FrameViewGroup {

    @ViewById(R.id.one_key_join_group_hint)
    TextView mTvJoinGroupHint;

    @ViewById(R.id.one_key_join_group)
    TextView mTvJoinGroup;

    private String mNumber;
    private OnClickListener mOnJoinGroupClickListener;

    public DataListJoinGroupView(Context context) {
        this(context, null);
    }

    public DataListJoinGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context ctx) {
        // The order of the checks matters: the empty check stops taps before setGroupNumber runs,
        // and the login check comes before any caller listener, so a registered listener is only
        // reached for a logged-in user.
        mTvJoinGroup.setOnClickListener(v -> {
            // mNumber stays null until setGroupNumber is called, so taps before that are ignored.
            if (StrUtil.isEmpty(mNumber)) return;

            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(ctx);
                return;
            }

            // A registered listener fully replaces the default copy-and-launch action because of
            // the return.
            if (mOnJoinGroupClickListener != null) {
                mOnJoinGroupClickListener.onClick(v);
                return;
            }

            // Starting an activity from a non-Activity context would need a new-task flag, so the
            // default action runs only when the view sits in an Activity.
            if (getContext() instanceof Activity) {
                ClipboardUtil.copyTextToClipboard(mNumber);//粘贴文本到剪切板

                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");//获取微信
                // getLaunchIntentForPackage returns null when the app is not installed; the number
                // is still copied, but nothing is opened.
                if (intent != null) {
                    getContext().startActivity(intent);//打开微信
                }
            }
        });
    }

    public void setOnJoinGroupClickListener(OnClickListener listener) {
        mOnJoinGroupClickListener = listener;
    }

    /**
     * The number is stored for the click handler and also formatted into the hint string, so
     * calling this again updates both.
     */
    public void setGroupNumber(String number) {
        mNumber = number;
        String numberText = getContext().getString(R.string.wechat_group_number_text, number);
        mTvJoinGroupHint.setText(numberText);
    }
}
