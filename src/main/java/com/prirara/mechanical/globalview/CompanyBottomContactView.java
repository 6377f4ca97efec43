/*
 * A bottom contact bar showing a masked phone number, a phone area, a share area and a report
 * button. The child views are bound through the @Layout and @ViewById annotations used with
 * FrameViewGroup, and initView runs after the superclass constructor and uses mReportLay directly.
 * The host supplies the phone and share actions through setters, while the report button is
 * handled internally by a lazily created MemberReportDialog.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.MemberReportDialog;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.company_bottom_contact_view)
public class CompanyBottomContactView extends FrameViewGroup {

    @ViewById
    TextView mPhoneContact;

    @ViewById(R.id.phone_layout)
    ConstraintLayout mPhoneLayout;

    @ViewById(R.id.report_lay)
    LinearLayout mReportLay;

    @ViewById(R.id.mCollect)
    LinearLayout mShareLay;

    private MemberReportDialog mReportDialog;
    /**
     * Read once, when the dialog is first created, so it must be set before the first report tap
     * to take effect.
     */
    private long mReportMemberId;

    public CompanyBottomContactView(Context context) {
        super(context, null);
        initView();
    }

    public CompanyBottomContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mReportLay.setOnClickListener(v -> {
            // The login check runs only while no dialog exists; once created, the dialog is reused
            // without checking login again.
            if (mReportDialog == null) {
                if (!UserManager.isLogin()) {
                    LoginEntryActivity.start(getContext());
                    return;
                }
                mReportDialog = MemberReportDialog.newInstance(mReportMemberId);
            }
            Context context = getContext();
            // The dialog needs a FragmentManager, so it is shown only when the context is a
            // BaseActivity.
            if (context instanceof BaseActivity) {
                mReportDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
            }
        });
    }

    public void setContactPhone(String phone) {
        // hutool's StrUtil.hide masks the characters from index 3 up to 7, so 12345678901 appears
        // as 123****8901.
        mPhoneContact.setText(StrUtil.hide(phone, 3, 7));
    }

    public void setPhoneCall(View.OnClickListener onClickListener) {
        // A null listener is ignored, leaving any earlier listener in place; setShareListener
        // below follows the same rule.
        if (onClickListener != null) {
            mPhoneLayout.setOnClickListener(onClickListener);
        }
    }

    public void setShareListener(View.OnClickListener listener) {
        if (listener != null) {
            mShareLay.setOnClickListener(listener);
        }
    }

    public void setReportMemberId(long memberId) {
        this.mReportMemberId = memberId;
    }

    public void setReportBtnVisible(boolean visible) {
        mReportLay.setVisibility(visible ? VISIBLE : GONE);
    }
}
