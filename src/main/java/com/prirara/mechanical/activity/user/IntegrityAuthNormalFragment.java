/*
 * Lets the user pick personal or company verification and then opens the payment step for that
 * choice. initData decides from the member's stored verify type whether one tab is locked. It then
 * asks the presenter for the deposit amounts and the list of rights. onChooseTab keeps
 * mSelectVerifyType and the two layouts' selected states in step. The confirm button maps the
 * selection to a fee type and pushes ModeOfPaymentFragment onto the host's container back stack.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.IntegrityAuthNotOpenContract;
import com.prirara.mechanical.activity.user.presenter.IntegrityAuthNormalPresenter;
import com.prirara.mechanical.adapter.IntegrityAuthRightsAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;

import java.util.Arrays;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_integrity_auth_normal)
public class IntegrityAuthNormalFragment extends BaseMvpFragment<IntegrityAuthNormalPresenter>
        implements IntegrityAuthNotOpenContract.View {


    @ViewById(R.id.rv_rights)
    RecyclerView mRvRights;

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.personal_amount)
    TextView mTvPersonalAmount;
    @ViewById(R.id.company_amount)
    TextView mTvCompanyAmount;
    @ViewById(R.id.personal_layout)
    ConstraintLayout mPersonalLayout;
    @ViewById(R.id.company_layout)
    ConstraintLayout mCompanyLayout;
    /**
     * 1:个人认证，2:企业认证
     */
    private int mFixedVerifyType;
    /**
     * The tab currently chosen, 1 for personal or 2 for company. initData always sets it, since
     * every branch there selects a tab.
     */
    private int mSelectVerifyType;

    public static IntegrityAuthNormalFragment newInstance() {
        Bundle args = new Bundle();
        IntegrityAuthNormalFragment fragment = new IntegrityAuthNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        new IntegrityAuthNormalPresenter(this);
        mHeadView.setTitle(R.string.integrity_auth_title);
        mHeadView.setProgressEnabled(false);
        if (getActivity() != null) {
            // Back on this header goes through the activity's onBackPressed, which closes the
            // activity when this fragment is the only back-stack entry.
            mHeadView.setOnBackBtnListener(() -> getActivity().onBackPressed());
        }
        Integer verifyType = UserManager.getMember(getContext()).getVerifyType();
        // A member with no verify type is treated as 0: the personal tab is preselected and both
        // tabs stay selectable.
        if (verifyType == null) {
            verifyType = 0;
        }
        if (verifyType == 1) {
            mFixedVerifyType = 1;
            onChooseTab(mPersonalLayout);
        } else if (verifyType == 2) {
            mFixedVerifyType = 2;
            onChooseTab(mCompanyLayout);
        } else {
            onChooseTab(mPersonalLayout);
        }
        mPersonalLayout.setOnClickListener(this::onChooseTab);
        mCompanyLayout.setOnClickListener(this::onChooseTab);
        // The two requests are independent; each callback fills its own views.
        mPresenter.getSetting();
        mPresenter.getRights();
    }

    private void onChooseTab(View view) {
        // A tab that conflicts with the locked type is refused with a toast, and the selection
        // stays unchanged. The toast is shown only while a fragment manager is attached.
        if (view == mPersonalLayout && mFixedVerifyType == 2) {
            if (getFragmentManager() != null) {
                ToastKit.make(R.string.company_auth_ready_no_personal_integrity_auth).show();
            }
            return;
        }
        if (view == mCompanyLayout && mFixedVerifyType == 1) {
            if (getFragmentManager() != null) {
                ToastKit.make(R.string.personal_auth_ready_no_company_integrity_auth).show();
            }
            return;
        }
        // Exactly one layout is marked selected, matching mSelectVerifyType.
        if (view == mPersonalLayout) {
            mSelectVerifyType = 1;
            mPersonalLayout.setSelected(true);
            mCompanyLayout.setSelected(false);
        } else if (view == mCompanyLayout) {
            mSelectVerifyType = 2;
            mPersonalLayout.setSelected(false);
            mCompanyLayout.setSelected(true);
        }
    }

    @Click(R.id.action)
    void onConfirmClick() {
        // Personal maps to "personFee" and company to "companyFee". The empty default would only
        // remain if no tab had been chosen.
        String feeType = "";
        if (mSelectVerifyType == 1) {
            feeType = "personFee";
        } else if (mSelectVerifyType == 2) {
            feeType = "companyFee";
        }
        ModeOfPaymentFragment fragment = ModeOfPaymentFragment.newInstance(feeType);
        String tag = fragment.getClass().getSimpleName();
        if (getFragmentManager() != null) {
            // Added on top of this fragment, not in place of it, so back returns here.
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        }
    }

    @Override
    public void getSettingSuccess(SystemSettingBean data) {
        Double amountPerson = data.getPersonalDeposit();
        Double amountCompany = data.getCorporateDeposit();
        // String.valueOf prints the Double as Java formats it, e.g. 500.0 becomes "¥500.0". A null
        // amount becomes "¥null".
        mTvPersonalAmount.setText(setupAmount(String.valueOf(amountPerson)));
        mTvCompanyAmount.setText(setupAmount(String.valueOf(amountCompany)));
    }

    private CharSequence setupAmount(String amount) {
        SpannableString spannableString = new SpannableString("\u00a5" + amount);
        // Only the first character, the yen sign, is sized to 16dp; the digits keep the TextView's
        // size.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void getSettingFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // Without deposit amounts the choice cannot be priced, so the host activity is closed.
        attachActivity.finish();
    }

    @Override
    public void getRightsSuccess(DevelopSettingBean data) {
        String values = data.getValue();
        // The pipe is escaped because split takes a regex. "a|b|c" gives three rows, and trailing
        // empty parts are dropped.
        String[] split = values.split("\\|");
        mRvRights.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRights.setAdapter(new IntegrityAuthRightsAdapter(Arrays.asList(split)));
    }

    @Override
    public void getRightsFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}
