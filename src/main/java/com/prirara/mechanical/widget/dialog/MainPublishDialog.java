/*
 * Full-screen bottom dialog listing the publish actions behind the home screen's plus button. The
 * constructor binds views, then sets up the window, blur, click handlers and grid items in that
 * order. Each grid position opens one publish screen for a logged-in user. A tap while logged out
 * starts login for result and remembers the position, which the host replays by calling
 * onSignInSuccess. show and dismiss slide the blurred panel in and out, and the window only closes
 * when the slide-out ends.
 */
package com.prirara.mechanical.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenancePublishActivity;
import com.prirara.mechanical.activity.maintenance.ui.RepairStorePublishActivity;
import com.prirara.mechanical.activity.project.ui.ProjectInfoPublishActivity;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishConsumablePartsActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.secondarymarket.ui.SecPublishActivity;
import com.prirara.mechanical.activity.transport.ui.TransportPublishActivity;
import com.prirara.mechanical.adapter.holder.PublishActionHolder;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2;
import com.prirara.mechanical.job.interf.SimpleOnAuthListenerImpl;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.util.PublishHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollGridView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Arrays;
import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 这是首页的“+”按钮弹窗
 */

@Layout(R.layout.main_publish_dialog_view)
public class MainPublishDialog extends Dialog implements View.OnClickListener {
    /**
     * Request codes for the two job screens. Those screens are started from the host activity, so
     * their results arrive in its onActivityResult, not here.
     */
    public static final int REQ_RECRUITMENT = 201;
    public static final int REQ_FINDJOB = 202;

    @ViewById
    private RelativeLayout mMain;
    @ViewById
    private ImageView mClose;
    @ViewById
    private NonScrollGridView mPublishActions;
    @ViewById(R.id.blurView)
    private BlurView mBlurView;

    /**
     * Height of the blur panel, used as the slide distance; it stays 0 until the first show
     * measures it.
     */
    private int mYDistance = 0;
    /**
     * Grid position of the last tap, or -1 before any tap; onSignInSuccess replays it.
     */
    private int mLastIndex = -1;
    BaseAdapter actionAdapter;
    private Context mContext;
    /**
     * True only while a login started from this dialog is pending. It gates onSignInSuccess so
     * that a tap is replayed at most once.
     */
    private boolean mLoginForResult = false;

    public MainPublishDialog(Context context) {
        // 底部弹窗需用底部弹窗主题
        super(context, R.style.BottomViewTheme_Defalut);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflates the layout named by the class annotation and fills the @ViewById fields, which
        // every later step uses.
        View contentView = AnnotionInit.getInstance().bindIds(this, mContext);

        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            // Without a window, none of the later steps run: no content view, blur, handlers or
            // grid items.
            return;
        }

        // No dimming, because the blur panel serves as the backdrop. Zero decor padding, bottom
        // gravity and a transparent background let the content reach the screen edges.
        dialogWindow.setDimAmount(0);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 设置显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        // 设置窗口宽高为全屏
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // 点击外部可取消
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setContentView(contentView);

        initBlur();
        initListener();
        initData();
    }

    private void initBlur() {
        // Blur is set up only when the host is the main activity; with any other host this step
        // does nothing.
        if (!(mContext instanceof MainActivity)) {
            return;
        }

        Activity activity = (Activity) mContext;

        View decorView = activity.getWindow().getDecorView();
        // This R.id.mMain is looked up in the activity's window. It is the activity's root, not
        // this dialog's mMain field, and it is the view the blur draws from.
        ViewGroup rootView = decorView.findViewById(R.id.mMain);
        Drawable windowBackground = decorView.getBackground();

        mBlurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(getContext()))
                .setBlurRadius(25f)
                .setHasFixedTransformationMatrix(false);
    }

    private void initListener() {
        mMain.setOnClickListener(this);
        mClose.setOnClickListener(this);

        // The position is recorded before the login check so that a logged-out tap can be
        // replayed. If the user is logged out and the host is not a BaseActivity, the tap does
        // nothing and no replay is armed.
        mPublishActions.setOnItemClickListener((parent, view, position, id) -> {
            mLastIndex = position;
            if (UserManager.isNotLogin()) {
                if (mContext instanceof BaseActivity) {
                    LoginEntryActivity.startForResult((BaseActivity) mContext, 101);
                    mLoginForResult = true;
                }
                return;
            }

            onItemClick(position);
        });
    }

    /**
     * Meant for the host to call after the login screen started with request code 101 returns.
     * Example: a logged-out tap on position 5 stores 5 and arms the flag; this call then runs
     * onItemClick(5) and disarms the flag, so a second call does nothing.
     */
    public void onSignInSuccess() {
        if (mLastIndex >= 0 && mLoginForResult) {
            onItemClick(mLastIndex);
            mLoginForResult = false;
        }
    }

    /**
     * The cases follow the order of the string array that fills the grid, so that array and this
     * switch must change together; positions above 11 do nothing. The helper check runs first, and
     * a false result stops here.
     */
    private void onItemClick(int position) {
        // 发布去强制登录
        if (!LoginHelper.forceLoginAndBindPhone(mContext)) {
            return;
        }

        switch (position) {
            // 卖机器
            case 0:
                mContext.startActivity(new Intent(mContext, PublishSellActivity.class));
                break;
            // 买机器
            case 1:
                mContext.startActivity(new Intent(mContext, PublishBuyActivity.class));
                break;
            // 出租机器
            case 2:
                mContext.startActivity(new Intent(mContext, PublishRentActivity.class));
                break;
            // 租机器
            case 3:
                mContext.startActivity(new Intent(mContext, PublishNeedRentActivity.class));
                break;
            // 招工
            case 4:
                toPublishRecruitment();
                break;
            // 找活
            case 5:
                toPublishFindjob();
                break;
            // 拉货
            case 6:
                mContext.startActivity(new Intent(mContext, TransportPublishActivity.class));
                break;
            // 修机
            case 7:
                mContext.startActivity(new Intent(mContext, RepairStorePublishActivity.class));
                break;
            // 工程项目
            case 8:
                mContext.startActivity(new Intent(mContext, ProjectInfoPublishActivity.class));
                break;
            // 保养
            case 9:
                mContext.startActivity(new Intent(mContext, MaintenancePublishActivity.class));
                break;
            // 二手机器
            case 10:
                mContext.startActivity(new Intent(mContext, SecPublishActivity.class));
                break;
            // 易损件
            case 11:
                mContext.startActivity(new Intent(mContext, PublishConsumablePartsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Needs a FragmentActivity host. The helper's answer to request(1) picks the callback. Only
     * onFree opens the recruitment screen; the suspected-auth warning sends the user to real-name
     * auth instead.
     */
    private void toPublishRecruitment() {
        if (getActivity() == null) {
            return;
        }
        PublishHelper helper = new PublishHelper(mContext, getActivity());
        helper.setOnAuthListener(new SimpleOnAuthListenerImpl() {
            @Override
            public void onFree(MemberPublishVerify verify) {
                super.onFree(verify);
                Intent intent = new Intent(getContext(), RecruitmentPublishActivity.class);
                getActivity().startActivityForResult(intent, REQ_RECRUITMENT);
            }

            @Override
            public void onSuspectedAuthClick(RealnameAuthWarningDialog dialog) {
                dialog.dismiss();
                RealNameAuthHelper.toRealNameAuth(mContext);
            }
        });
        helper.request(1);
    }

    /**
     * A known account marked invalid for job finding gets a toast and goes no further. When no
     * member info is stored, this check is passed.
     */
    private void toPublishFindjob() {
        UserInfoBean userInfo = MemberHelper.getMemberInfo();
        if (userInfo != null && userInfo.isFindJobInvalid()) {
            ToastKit.make(R.string.the_account_is_abnormal_contact_service).show();
            return;
        }

        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), FindJobPublishActivity2.class);
        getActivity().startActivityForResult(intent, REQ_FINDJOB);
    }

    /**
     * Returns null for any host that is not a FragmentActivity, and then both job actions return
     * without effect.
     */
    private FragmentActivity getActivity() {
        if (mContext instanceof FragmentActivity) {
            return (FragmentActivity) mContext;
        }
        return null;
    }

    /**
     * Each string in this array becomes one grid item, and the item's position is what onItemClick
     * switches on.
     */
    private void initData() {
        String[] publishTypes = mContext.getResources()
                .getStringArray(R.array.main_publish_chose_action_names);
        List<String> datas = Arrays.asList(publishTypes);
        actionAdapter = new SimpleBaseAdapter<>(datas, PublishActionHolder.class);
        mPublishActions.setAdapter(actionAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // mMain is the full-screen root, so a tap on the backdrop closes the dialog just like the
        // close icon. Both go through the animated dismiss.
        if (id == R.id.mClose || id == R.id.mMain) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        //为了获取动画的高度，必须在window绘制完毕后
        if (mYDistance <= 0) {
            // On the first show the panel has not been laid out yet, so its height is read in a
            // task posted after layout. Later shows reuse the cached height.
            mBlurView.post(() -> {
                mYDistance = mBlurView.getMeasuredHeight();
                startEnterAnim();
            });
        } else {
            startEnterAnim();
        }
    }

    /**
     * Only starts the slide-out; the real dismiss runs when it ends, 200 ms later. Cancelling by
     * back key or outside touch also comes through here, because Dialog.cancel calls dismiss.
     */
    @Override
    public void dismiss() {
        startExitAnim();
    }

    private void startEnterAnim() {
        // Slides the panel from its full height below its resting place up to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBlurView, "translationY", mYDistance, 0);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    private void startExitAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBlurView, "translationY", 0, mYDistance);
        animator.setInterpolator(new FastOutLinearInInterpolator());
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog.dismiss directly, skipping this class's override, which would start
                // the animation again.
                MainPublishDialog.super.dismiss();
            }
        });
        animator.start();
    }
}
