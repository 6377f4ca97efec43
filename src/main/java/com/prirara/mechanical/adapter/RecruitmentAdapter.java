/*
 * Binds each recruitment item to a list row: poster avatar and verification badge, posting time,
 * salary, city, distance, title and work details, with the separator next to any empty field
 * hidden. Tapping a row opens the detail screen, or the login screen when no user is logged in.
 * The mode from setFromMode decides which row controls appear. Clicks on the operation buttons go
 * to the adapter's item-child click listener with the item's data index.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.RecruitmentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessUtils;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class RecruitmentAdapter extends BaseAdapter<RecruitmentDataBean, BaseViewHolder>
        implements UserListOperation {
    /**
     * Request code sent with the detail screen launch.
     */
    public static final int RC_DETAIL = 101;

    /**
     * When set, this fragment launches the detail screen, so its onActivityResult gets the
     * RC_DETAIL result; null falls back to the context.
     */
    private Fragment mFragment;
    private Context context;
    /**
     * Picks the row controls shown by the switch in convert and is also passed to
     * UserListHelper.showItemMask; the default 0 matches no case in that switch.
     */
    private int mFromMode = 0;

    public RecruitmentAdapter(Context mContext, List<RecruitmentDataBean> data) {
        super(R.layout.recruitment_item_view, data);
        this.context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, RecruitmentDataBean item) {
        MemberSmallVOBean user = item.getMemberSmallVO();
        final ImageView avatarView = helper.getView(R.id.avatar);
        // Posting delays the load until the view has a measured height; a radius of half that
        // height, such as 40 for an 80-pixel view, gives a round avatar.
        avatarView.post(() -> GlideUtils.setRoundAvatar(context, user.getAvatar(), avatarView, avatarView.getHeight() / 2));
        MyTools.setupRealNameVerify(user.getRealNameVerifyTypeInsure(), helper.getView(R.id.member_auth));
        String workExperienceDisplayStr = BusinessHelper.getWorkExperienceDisplayStr(item.getWorkingLife());
        String peopleNumStr = BusinessUtils.getPeopleNumStr(item.getWorkTypeVos());

        helper.setText(R.id.datetime, DateUtil.format(item.getDisplayDatetime(), "MM/dd HH:mm"))
                .setText(R.id.salary, BusinessUtils.getSalaryStr(item))
                .setText(R.id.nickname, user.getNickname())
                .setText(R.id.city, item.getCityName())
                .setText(R.id.distance, String.format(context.getString(R.string.distance_km),
                        item.getDistance()))
                .setText(R.id.title, MyTools.fromHtml(item.getTitle()))
                .setText(R.id.work_experience, workExperienceDisplayStr)
                .setText(R.id.people_num, peopleNumStr)
                .setText(R.id.clearing_form, item.getSettlementTypeString());

        // setGone shows the view when the flag is true, so each separator is hidden exactly when
        // its field is an empty string.
        if (StrUtil.isEmpty(workExperienceDisplayStr)) {
            helper.setGone(R.id.work_experience_divider, false);
        } else {
            helper.setGone(R.id.work_experience_divider, true);
        }

        if (StrUtil.isEmpty(peopleNumStr)) {
            helper.setGone(R.id.people_num_divider, false);
        } else {
            helper.setGone(R.id.people_num_divider, true);
        }

        if (StrUtil.isEmpty(item.getSettlementTypeString())) {
            helper.setGone(R.id.clearing_form_divider, false);
        } else {
            helper.setGone(R.id.clearing_form_divider, true);
        }

        View itemLay = helper.getView(R.id.item_layout);
        // The bean is stored as the view's tag and read back in the listener, so the id sent to
        // the detail screen comes from the item bound to this view.
        itemLay.setTag(item);
        itemLay.setOnClickListener(v -> {
            // A logged-out tap saves the item id under a result key and registers 6 with
            // PreLoginController before opening login; the detail screen is not opened.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("recruitment_detail_pre_login", item.getId());
                PreLoginController.register(6);
                LoginEntryActivity.start(context);
            } else {
                Intent intent = new Intent(context, RecruitmentDetailActivity.class);
                intent.putExtra("id", ((RecruitmentDataBean) v.getTag()).getId());

                // A set fragment is used first, then a FragmentActivity context, so the result
                // comes back with RC_DETAIL; any other context starts the screen with no result.
                if (mFragment != null)
                    mFragment.startActivityForResult(intent, RC_DETAIL);
                else if (context instanceof FragmentActivity)
                    ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                else
                    context.startActivity(intent);
            }
        });

        // Modes 1 and 2 show the delete button and send its taps to the item-child click listener;
        // mode 3 hides the operation view and mode 4 shows it.
        switch (mFromMode) {
            case 1:
            case 2:
                helper.addOnClickListener(R.id.item_delete_btn)
                        .setGone(R.id.item_delete_btn, true);
                break;
            case 3:
                helper.setGone(R.id.operation_view, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true);
                break;
        }
        UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);
        operationResponse(helper, R.id.out_away_btn);
        operationResponse(helper, R.id.put_away_btn);
        operationResponse(helper, R.id.refresh_btn);
        operationResponse(helper, R.id.edit_btn);
        operationResponse(helper, R.id.delete_btn);
        operationResponse(helper, R.id.illegal_delete_btn);

        MyPublishOperationView mpov = helper.getView(R.id.operation_view);
        setRefreshTime(item.getRefreshTime(), mpov);
        mpov.changeState(item.getStatus(), item);
    }

    private void operationResponse(BaseViewHolder helper, int viewId) {
        final View view = helper.getView(viewId);
        view.setOnClickListener(v -> {
            // Reading the position at click time and subtracting the header count gives the data
            // index even if rows moved after binding; adapter position 3 with one header gives
            // index 2. With no listener set, the click is dropped.
            int adapterPosition = helper.getAdapterPosition();
            int index = adapterPosition - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(RecruitmentAdapter.this, view, index);
            }
        });
    }

    public void setFragmentForResult(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setFromMode(int mode) {
        this.mFromMode = mode;
    }

}
