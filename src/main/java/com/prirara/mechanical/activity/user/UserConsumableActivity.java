/*
 * Shows the signed-in member's consumable-parts list inside a fragment and shows or hides a
 * real-name verification hint from the member info that fragment reports. initData sets up the
 * header and presenter. If no member is stored it closes the screen; otherwise it builds the list
 * fragment for the member id and places it in the container. The header action opens the publish
 * screen for a result, and an OK result makes the fragment reload. The verify button asks the
 * presenter for verify info. Success stores the info and opens the result screen for types 1 to 3;
 * failure shows the error as a toast.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.publish.PublishConsumablePartsActivity;
import com.prirara.mechanical.activity.user.contract.UserConsumableContract;
import com.prirara.mechanical.activity.user.list.UserConsumableListFragment;
import com.prirara.mechanical.activity.user.presenter.UserConsumablePresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_merchandise_control)
public class UserConsumableActivity extends BaseMvpActivity<UserConsumablePresenter>
        implements UserConsumableContract.View {
    @ViewById(R.id.cant_putaway_hint_layout)
    private ConstraintLayout mClHintLayout;

    @ViewById(R.id.headView)
    private HeadView mHeadView;

    @ViewById(R.id.btn_go_realname_verify)
    private TextView mTvGoRealNameVerify;

    /**
     * Request code that onActivityResult matches to know the publish screen returned; it only
     * needs to differ from this activity's other request codes.
     */
    private final int RC_PUBLISH = 101;

    /**
     * Set only after a stored member is found in initData; onActivityResult calls it to reload
     * after publishing.
     */
    private UserConsumableListFragment mFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserConsumableActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mHeadView.setTitle(R.string.merchandise_control_title);

        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mHeadView.setRightText(R.string.my_equipment_add
                , R.color.colorPrimaryDark);

        /*发布配件*/
        mHeadView.setOnActionBtnListener(() -> {
            // The publish screen's result comes back through onActivityResult under RC_PUBLISH.
            startActivityForResult(new Intent(UserConsumableActivity.this,
                    PublishConsumablePartsActivity.class), RC_PUBLISH);
        });
        // Assigned here because onGoRealNameVerifyClick calls mPresenter later.
        mPresenter = new UserConsumablePresenter(this);

        MemberBean member = UserManager.getMember(this);

        // Without a stored member the screen closes before any fragment is added, so nothing below
        // runs.
        if (member == null) {
            finish();
            return;
        }

        mFragment = UserConsumableListFragment
                .newInstance(member.getId(), 3, 11);

        // Only verifyType 2 hides the hint and its button; 1 and every other value show both. For
        // example, type 3 falls to the else branch and both views become visible.
        mFragment.setOnMemberInfoAliveListener(bean -> {
            int verifyType = bean.getRealNameVerifyTypeInsure();

            /* 只有类型 2 时隐藏实名认证提示 */
            if (verifyType == 1) {
                mClHintLayout.setVisibility(View.VISIBLE);
                mTvGoRealNameVerify.setVisibility(View.VISIBLE);
            } else if (verifyType == 2) {
                mClHintLayout.setVisibility(View.GONE);
                mTvGoRealNameVerify.setVisibility(View.GONE);
            } else {
                mClHintLayout.setVisibility(View.VISIBLE);
                mTvGoRealNameVerify.setVisibility(View.VISIBLE);
            }
        });

        // replace drops the list restored with a recreated screen; this one has the listener.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mFragment, "")
                .commit();
    }

    @Override
    protected void refreshData(int operation) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed publish leaves the list as it is.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case RC_PUBLISH:
                // Reloads the list so the newly published part appears.
                mFragment.requestData(true);
                break;
        }
    }


    @Click(R.id.btn_go_realname_verify)
    public void onGoRealNameVerifyClick() {
        MemberBean member = UserManager.getMember(this);

        if (member == null) {
            return;
        }

        // The reply arrives in getMemberVerifySuccess or getMemberVerifyFailure.
        mPresenter.getMemberVerify(true, member.getId());
    }


    @Override
    public void getMemberVerifySuccess(MemberVerifyBean data) {
        // Drops the reply if it is empty or the user logged out while the request ran.
        if (data == null || UserManager.isNotLogin()) {
            return;
        }

        // The info is saved for every verify type, including types that do not open the result
        // screen.
        UserManager.saveVerifyInfo(data);

        int verifyType = data.getVerifyType();

        // Types other than 1, 2 and 3 only update the saved info and stay on this screen.
        if (verifyType == 1 || verifyType == 2 || verifyType == 3) {
            RealNameAuthResultActivity.start(this, data);
        }
    }

    @Override
    public void getMemberVerifyFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

}
