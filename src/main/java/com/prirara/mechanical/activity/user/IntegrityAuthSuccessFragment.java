/*
 * Shows the successful integrity-authentication page and lets the member request a refund.
 * initData creates the presenter and sets up the fragment's own header with a refund action. It
 * then asks the presenter for the member's fee record and for the rights text, and the presenter
 * reports back through the contract's success and failure callbacks. The loaded fee record, kept
 * in mFeeData, supplies the ids for the refund call. A successful refund opens the state activity
 * in the refund state, calls PayUtils.removeIsPay for the member and finishes the current host.
 */
package com.prirara.mechanical.activity.user;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.IntegrityAuthSuccessContract;
import com.prirara.mechanical.activity.user.presenter.IntegrityAuthSuccessPresenter;
import com.prirara.mechanical.adapter.IntegrityAuthRightsAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.MemberVerifyFeeBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.PayUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.Arrays;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_integrity_auth_success)
public class IntegrityAuthSuccessFragment
        extends BaseMvpFragment<IntegrityAuthSuccessPresenter>
        implements IntegrityAuthSuccessContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.vip_label_2)
    TextView mTvLabel2;
    @ViewById(R.id.call_service_tel)
    TextView mTvServiceTel;
    @ViewById(R.id.rv_equity)
    RecyclerView mRvRights;
    @ViewById(R.id.name)
    TextView mTvName;
    /**
     * Null until getMemberVerifyFeeSuccess stores it, so a refund tap before then is ignored.
     */
    private MemberVerifyFeeBean mFeeData;

    public static IntegrityAuthSuccessFragment newInstance() {
        return new IntegrityAuthSuccessFragment();
    }

    @Override
    protected void refreshData(int flag) { }

    @Override
    protected void initData() {
        // The returned object is not kept here; the calls below go through mPresenter, so this
        // construction has to come before them.
        new IntegrityAuthSuccessPresenter(this);
        mHeadView.setTitle(R.string.integrity_auth_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setRightText(R.string.integrity_auth_refund, R.color.colorPrimaryDark);
        mHeadView.setOnActionBtnListener(() -> {
            // fee data is only available once it has been loaded
            if (mFeeData == null) {
                return;
            }
            mPresenter.integrityAuthRefund(mFeeData.getMemberId(), mFeeData.getMemberVerifyId());
        });
        if (getActivity() != null) {
            mHeadView.setOnBackBtnListener(() -> getActivity().onBackPressed());
        }

        // The member id from UserManager selects the fee record whose member and verify ids the
        // refund action later sends.
        mPresenter.getMemberVerifyFee(UserManager.getMember(attachActivity).getId());
        mPresenter.getRights();
    }

    @Override
    public void getRightsSuccess(DevelopSettingBean data) {
        // The rights arrive as one '|'-separated string, so "A|B|C" gives three rows. split takes
        // a regex, hence the escaped pipe, and it drops trailing empty pieces.
        String[] strings = data.getValue().split("\\|");
        mRvRights.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRights.setAdapter(new IntegrityAuthRightsAdapter(Arrays.asList(strings)));
    }

    @Override
    public void getRightsFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void getMemberVerifyFeeSuccess(MemberVerifyFeeBean data) {
        mFeeData = data;
        // The two-decimal pay price is inserted into the label's format string.
        mTvLabel2.setText(String.format(getString(R.string.integrity_auth_label2_open),
                MyTools.keepTwoDecimals(data.getPayPrice())));
    }

    @Override
    public void getMemberVerifyFeeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void integrityAuthRefundSuccess() {
        // The state screen opens in STATE_REFUND and attachActivity is then finished, so going
        // back does not return to the success page.
        Intent intent = new Intent(attachActivity, IntegrityAuthStateActivity.class);
        intent.putExtra("state", IntegrityAuthStateActivity.STATE_REFUND);
        startActivity(intent);
        PayUtils.removeIsPay(UserManager.getMember(attachActivity).getId());
        attachActivity.finish();
    }

    @Override
    public void integrityAuthRefundFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
