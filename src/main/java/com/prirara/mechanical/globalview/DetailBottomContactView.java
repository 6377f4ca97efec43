/*
 * Bottom action bar for a detail page with report, favourite, phone and comment buttons, all
 * acting on the business id and type id given through setBusinessId. The click handlers are
 * attached in the two-argument constructor and read those ids at click time, so setBusinessId must
 * be called before the buttons are used. Each handler either defers to a listener supplied by the
 * caller or checks login first, sending logged-out users to the login screen. The favourite button
 * sends a like or unlike request, shows a loading popup while it runs, and changes the icon, text
 * colour and stored state only on success.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.LoadingPopupHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ReportDialog;
import com.prirara.mechanical.widget.dialog.AddCommentDialog;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_bottom_contact_view)
public class DetailBottomContactView extends FrameViewGroup {
    /**
     * When set, a phone tap calls this listener instead of doing the built-in login check and
     * dial.
     */
    private View.OnClickListener mDialListener;

    /**
     * Receives the current ids on a comment tap and replaces the built-in comment dialog when
     * registered.
     */
    public interface OnCommentClickListener{
        void onCommentClick(long businessId,int  businessTypeId);
    }


    @ViewById
    LinearLayout mCollect;

    @ViewById
    ImageView mCollectType;
    @ViewById
    TextView mPhoneContact, mCollectText;

    @ViewById(R.id.comment_lay)
    LinearLayout mCommentLay;
    @ViewById(R.id.report_lay)
    LinearLayout mReportLay;
    @ViewById(R.id.phone_layout)
    ConstraintLayout mPhoneLayout;
    /**
     * Favourite state currently shown; toggleFavorite reads it to choose between unlike (true) and
     * like (false).
     */
    private boolean mFavorite = false;
    /**
     * Built on the first report tap and reused afterwards, so it keeps the ids and member id from
     * that first tap.
     */
    private ReportDialog mReportDialog;
    private DataRelatedRepository mRepository = new DataRelatedRepository();
    private OnCommentClickListener mOnCommentClickListener;

    /**
     * Both ids stay 0 until setBusinessId is called.
     */
    private long mBusinessId;
    private int  mBusinessTypeId;

    public DetailBottomContactView(Context context) {
        this(context, null);
    }


    /**
     * This constructor attaches the click handlers; the single-argument constructor delegates here.
     * Layout inflation calls the (Context, AttributeSet) constructor.
     */
    public DetailBottomContactView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView dereferences the @ViewById fields, so it relies on the superclass constructor
        // having bound them.
        initView();
    }

    private void initView() {
        mReportLay.setOnClickListener(view1 -> {

            // The dialog is built only once. A logged-out user goes to login, and a null member
            // leaves the dialog null so nothing is shown.
            if (mReportDialog == null) {
                if (!UserManager.isLogin()) {
                    LoginEntryActivity.start(getContext());
                    return;
                }
                MemberBean member = UserManager.getMember(getContext());
                if (member != null) {
                    mReportDialog = ReportDialog.newInstance(mBusinessId, mBusinessTypeId, member.getId());
                }
            }

            Context context = getContext();
            // The dialog needs the activity's fragment manager, so it appears only when the
            // context is a BaseActivity.
            if (context instanceof BaseActivity && mReportDialog != null) {
                mReportDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
            }

        });

        mCollect.setOnClickListener(view -> {
            toggleFavorite();
        });

        mPhoneLayout.setOnClickListener(view -> {
            // A custom listener takes precedence, and no login check is made in that case.
            if (mDialListener !=null){
                mDialListener.onClick(view);
            }else {
                if (MemberHelper.isNotLogin()) {
                    LoginEntryActivity.start(getContext());
                } else {
                    DialHelper.getInstance().dial(getContext(), mBusinessTypeId, mBusinessId);
                }
            }

        });

        mCommentLay.setOnClickListener(v -> {
            // Same precedence as the phone button: the callback gets the ids and the built-in
            // dialog is skipped.
            if (mOnCommentClickListener !=null){
                mOnCommentClickListener.onCommentClick(mBusinessId,mBusinessTypeId);
            }else {
                if (MemberHelper.isNotLogin()) {
                    LoginEntryActivity.start(getContext());
                    return;
                }
                AddCommentDialog commentDialog = new AddCommentDialog(getContext(), mBusinessId, mBusinessTypeId);
                // A new comment popup is built on each tap.
                new XPopup.Builder(getContext())
                        .asCustom(commentDialog)

                        .show();
            }

        });

    }

    public void setReportBtnVisible(boolean b) {
        mReportLay.setVisibility(b ? VISIBLE : GONE);
    }

    public void setCommentBtnVisible(boolean b) {
        mCommentLay.setVisibility(b ? VISIBLE : GONE);
    }

    public void setFavorite(boolean b) {
        setFavourite(b);
    }

    /**
     * Changes state and UI only, with no network call. true gives the filled icon and primary
     * colour, false the grey border icon and dark grey text.
     */
    public void setFavourite(boolean b) {
        mFavorite = b;
        mCollectType.setImageResource(b ? R.drawable.ic_favorite : R.drawable.ic_favorite_gray_border);
        int color = b ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : ContextCompat.getColor(getContext(), R.color.color_text_dark_gray);
        mCollectText.setTextColor(color);
    }

    /**
     * Text containing '*' is shown unchanged; other text goes through formatPhone. Null or empty
     * clears the field. setPhoneText writes the same TextView, so the last call wins.
     */
    public void setContactPhone(String text) {
        if (text != null && !text.isEmpty()) {
            if (text.contains("*")) {
                mPhoneContact.setText(text);
            }else{
                mPhoneContact.setText(CommonExt.formatPhone(text));
            }
        } else {
            mPhoneContact.setText("");
        }
    }

    /**
     * Privacy type 3 shows the contact_free string and any other value shows contact_boss. A null
     * provider leaves the text unchanged.
     */
    public void setPhoneText(DialInfoProvider dialInfoProvider) {
        if (dialInfoProvider == null) return;
        if (dialInfoProvider.getPrivacyTypeId() ==3){
            mPhoneContact.setText(getContext().getString(R.string.contact_free));
        }else{
            mPhoneContact.setText(getContext().getString(R.string.contact_boss));
        }
    }

    public void setDialListener(View.OnClickListener OnClickListener) {
        mDialListener = OnClickListener;
    }


    public void setOnCommentClickListener(OnCommentClickListener OnCommentClickListener) {
        mOnCommentClickListener = OnCommentClickListener;
    }

    public void setBusinessId(long businessId,int businessTypeId) {
        mBusinessId = businessId;
        mBusinessTypeId = businessTypeId;
    }

    /**
     * Passes the current state: if already a favourite, the request is unlike, otherwise like.
     */
    public void toggleFavorite() {
        requestLike(mFavorite);
    }

    private void requestLike(boolean like) {
        // No request is sent while logged out; the login screen opens instead.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }
        (like ? mRepository.unLike(mBusinessTypeId, mBusinessId, MemberHelper.getMember().getId()) : mRepository.like(mBusinessTypeId, mBusinessId, MemberHelper.getMember().getId()))
                .compose(RxScheduler.flo_io_main()).subscribe(new NetSubscriber<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The loading popup is shown as the subscription starts and is hidden in both
                // success and failure.
                showLoading();
            }

            @Override
            protected void onSuccess(String b) {
                hideLoading();
                // like is the state before the request. For example, mFavorite false sends like(),
                // then on success shows the favourite toast and calls setFavourite(true).
                if (!like){
                    ToastKit.make(R.string.szjx_favorite_success).show();
                }else{
                    ToastKit.make(R.string.szjx_cancel_favorite_success).show();
                }
                setFavourite(!like);
            }

            @Override
            protected void onFailure(HttpException exception) {
                // On failure the favourite state and icon stay as they were.
                hideLoading();
                ToastKit.make(exception.getDisplayMessage()).show();
            }
        });
    }

    private void showLoading() {
        LoadingPopupHelper.INSTANCE.show(getContext());
    }

    private void hideLoading() {
        LoadingPopupHelper.INSTANCE.dismiss();
    }

}
