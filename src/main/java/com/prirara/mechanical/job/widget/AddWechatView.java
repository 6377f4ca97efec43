/*
 * Shows a banner with a city-specific contact number fetched from CommonDataRepository, and lets
 * the user copy it. The view starts hidden. request picks one of two hint-text variants and
 * fetches the number, and only a successful fetch fills the text and makes the banner visible.
 * Tapping the copy button, or the whole banner while click response is on, copies the stored
 * number, opens a messaging app if its launch intent exists, and shows a toast. A disabled
 * setting, an empty city or a failed fetch hides the banner again.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DictHelper;

public class AddWechatView extends ConstraintLayout {

    /**
     * Switch types accepted by request(cityName, switchType). They choose which pair of hint
     * strings is shown; the fetch is the same for both.
     */
    public static final int TYPE_GYT = 1;
    public static final int TYPE_SZJX = 2;

    TextView mTvHint1;

    TextView mTvHint2;

    private CommonDataRepository mRepository;

    /**
     * Set only after a successful fetch; until then onCopyClick returns without doing anything.
     */
    private String mWechatNumber;

    /**
     * Only this constructor runs init; the other two delegate here, so every instance gets its
     * repository and layout.
     */
    public AddWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRepository = new CommonDataRepository();

        init(context);
    }

    public AddWechatView(Context context) {
        this(context, null);
    }

    public AddWechatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void init(Context context) {
        // Hidden until a fetch succeeds and setContentText makes it visible.
        setVisibility(GONE);
        setBackgroundResource(R.color.add_wechat_background);
        // Posted so the full-width, fixed 57dp LinearLayout params are applied after the view has
        // been added, replacing the params the parent assigned.
        post(() -> setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(context, 57))));
        LayoutInflater.from(context).inflate(R.layout.add_wechat_view, this);
        mTvHint1 = findViewById(R.id.tv_add_wechat_hint1);
        mTvHint2 = findViewById(R.id.tv_add_wechat_hint2);

        findViewById(R.id.tv_add_wechat_copy).setOnClickListener(v -> onCopyClick());

        // By default the whole banner, not only the copy button, triggers a copy.
        setViewResponseCopyClick(true);
    }

    private void setContentText(String text1, String text2) {
        setVisibility(VISIBLE);
        mTvHint1.setText(text1);
        mTvHint2.setText(text2);
    }

    /**
     * Passing false removes only the banner-wide listener; the copy button keeps its own listener
     * either way.
     */
    public void setViewResponseCopyClick(boolean response) {
        if (response) {
            setOnClickListener(v -> onCopyClick());
        } else {
            setOnClickListener(null);
        }
    }

    void onCopyClick() {
        if (StrUtil.isEmpty(mWechatNumber)) {
            return;
        }
        ClipboardUtil.copyTextToClipboard(mWechatNumber);
        // getLaunchIntentForPackage returns null when the package has no launchable activity. The
        // copy and the toast happen regardless of whether the app opens.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // WeChat may not be installed
        if (intent != null) {
            getContext().startActivity(intent);
        }
        ToastKit.make(R.string.copied).show();
    }

    public void request(String cityName) {
        // Defaults to the TYPE_SZJX text variant.
        request(cityName, AddWechatView.TYPE_SZJX);
    }

    /**
     * A switchType other than the two constants does nothing and leaves visibility as it was.
     */
    public void request(String cityName, int switchType) {
        if (switchType == TYPE_GYT) {
            requestGyt(cityName);
        } else if (switchType == TYPE_SZJX) {
            requestSzjx(cityName);
        }
    }

    private void requestGyt(String cityName) {
        // Hides the banner without any request when DictHelper turns the group off or no city is
        // given.
        if (!DictHelper.showWechatGroup() || StrUtil.isEmpty(cityName)) {
            setVisibility(GONE);
            return;
        }
        mRepository.getWechatNum(cityName)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String wechatNumber) {
                        // An empty response still shows the banner, with a fixed default number
                        // used both in the text and for copying.
                        if (StrUtil.isEmpty(wechatNumber)) {
                            wechatNumber = "EXAMPLEWX01";
                        }
                        mWechatNumber = wechatNumber;
                        String hint1 = getContext().getString(R.string.recruitment_add_wechat_hint1, wechatNumber);
                        String hint2 = getContext().getString(R.string.recruitment_add_wechat_hint2);
                        setContentText(hint1, hint2);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Shows the error's display message as a toast and hides the banner.
                        ToastKit.make(ex.getDisplayMessage()).show();
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * Same flow as requestGyt; only the string resources for the two hint lines differ.
     */
    private void requestSzjx(String cityName) {
        if (!DictHelper.showWechatGroup() || StrUtil.isEmpty(cityName)) {
            setVisibility(GONE);
            return;
        }
        mRepository.getWechatNum(cityName)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String wechatNumber) {
                        if (StrUtil.isEmpty(wechatNumber)) {
                            wechatNumber = "EXAMPLEWX01";
                        }
                        mWechatNumber = wechatNumber;
                        String hint1 = getContext().getString(R.string.add_wechat_hint1, wechatNumber);
                        String hint2 = getContext().getString(R.string.add_wechat_hint2);
                        setContentText(hint1, hint2);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                        setVisibility(GONE);
                    }
                });
    }
}
