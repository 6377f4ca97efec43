/*
 * Binds each hunt-job entry to a list row: the poster's avatar, nickname and verification badges,
 * date, salary, city, distance, title, and the working-life, gender and age fields with their
 * dividers. Tapping a row opens the job detail screen by id. For a logged-out user it instead
 * records the id and a pre-login action and opens login. A mode set through setFromMode decides
 * whether the row shows a delete button or the operation bar. Each operation button forwards its
 * click, with a header-adjusted position, to the adapter's child-click listener, and
 * setFragmentForResult makes the detail screen report back to that fragment under RC_DETAIL.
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
import com.prirara.mechanical.activity.detail.HuntJobDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessUtils;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class HuntJobAdapter extends BaseAdapter<HuntJobDataBean, BaseViewHolder> implements UserListOperation {
    /**
     * Request code for the detail screen; whichever fragment or activity launched it receives the
     * result under this value.
     */
    public static final int RC_DETAIL = 101;

    /**
     * Used for image loading, string formatting and launching screens.
     */
    private Context context;
    /**
     * Display mode read by convert on every bind: 1 and 2 show the delete button, 3 hides the
     * operation bar and 4 shows it. 0 and any other value change neither.
     */
    private int mFromMode = 0;
    /**
     * When set, the detail screen is started from this fragment, so its onActivityResult receives
     * the result.
     */
    private Fragment mFragment;

    public HuntJobAdapter(Context context, List<HuntJobDataBean> data) {
        super(R.layout.hunt_job_item_view, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HuntJobDataBean item) {
        MemberSmallVOBean member = item.getMemberSmallVO();
        ImageView avatar = helper.getView(R.id.avatar);
        // Posted so it runs after layout, when the avatar's height is known. Using half the height
        // as the corner radius rounds the image into a circle, so a 96 px view gets radius 48.
        avatar.post(() -> GlideUtils.setRoundAvatar(context, member.getAvatar(), avatar, avatar.getHeight() / 2));

        helper.setText(R.id.nickname, member.getNickname());

        MyTools.setupRealNameVerify(member.getRealNameVerifyTypeInsure(), helper.getView(R.id.member_auth));
        helper.setGone(R.id.skill_certificate_icon, item.isCertificate());

        String gender = BusinessUtils.getGenderStr(item.getGender());
        String workingLife = BusinessHelper.getWorkExperienceDisplayStr(item.getWorkingLife());
        // Age stays empty when the bean has none, and that empty text also hides the age divider
        // below.
        String age = "";
        if (item.getAge() != null) {
            age = BusinessHelper.getAgeStr(item.getAge());
        }
        helper.setText(R.id.datetime, DateUtil.format(item.getDisplayDatetime(), "MM/dd HH:mm"))
                .setText(R.id.salary, BusinessUtils.getSalaryStr(item))
                .setText(R.id.nickname, member.getNickname())
                .setText(R.id.city, item.getCity())
                .setText(R.id.distance, String.format(context.getString(R.string.distance_km), item.getDistance()))
                .setText(R.id.title, MyTools.fromHtml(item.getTitle()))
                .setText(R.id.work_experience, workingLife)
                .setText(R.id.gender, gender)
                .setText(R.id.age, age);
        // Each divider's visibility follows whether its field text is empty, so no separator
        // stands beside a blank field.
        if (StrUtil.isEmpty(workingLife)) {
            helper.setGone(R.id.work_experience_divider, false);
        } else {
            helper.setGone(R.id.work_experience_divider, true);
        }

        if (StrUtil.isEmpty(gender)) {
            helper.setGone(R.id.gender_divider, false);
        } else {
            helper.setGone(R.id.gender_divider, true);
        }

        if (StrUtil.isEmpty(age)) {
            helper.setGone(R.id.age_divider, false);
        } else {
            helper.setGone(R.id.age_divider, true);
        }

        View itemView = helper.getView(R.id.item_layout);
        // The bound item is kept as the row's tag and read back on click to get the id for the
        // detail screen.
        itemView.setTag(item);
        itemView.setOnClickListener(view -> {

            // Logged-out users are sent to login instead. The job id and pre-login action 7 are
            // stored first so the flow can resume after login.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("hunt_job_detail_pre_login", item.getId());
                PreLoginController.register(7);
                LoginEntryActivity.start(context);
                return;
            }

            Intent intent = new Intent(context, HuntJobDetailActivity.class);
            HuntJobDataBean tag = (HuntJobDataBean) view.getTag();
            intent.putExtra("id", tag.getId());
            // Launch order is the registered fragment first, then a FragmentActivity context, both
            // for result under RC_DETAIL. Any other context starts the screen with no result
            // returned.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else {
                if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                } else {
                    context.startActivity(intent);
                }
            }
        });

        // Modes not listed here leave the delete button and operation bar as they are.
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

        // Every operation button is wired the same way; the click target is chosen by the id
        // passed in.
        operationResponse(helper, R.id.out_away_btn);
        operationResponse(helper, R.id.put_away_btn);
        operationResponse(helper, R.id.refresh_btn);
        operationResponse(helper, R.id.edit_btn);
        operationResponse(helper, R.id.delete_btn);
        operationResponse(helper, R.id.illegal_delete_btn);

        MyPublishOperationView operationView = helper.getView(R.id.operation_view);
        setRefreshTime(item.getRefreshTime(), operationView);
        operationView.changeState(item.getStatus(), item);
    }

    /**
     * Routes a click on one operation button to the item-child click listener, if one is set. The
     * position is read from the holder at click time and has the header count subtracted, so with
     * one header a row at adapter position 3 reports data index 2.
     */
    private void operationResponse(BaseViewHolder helper, int viewId) {
        View view = helper.getView(viewId);
        view.setOnClickListener(v -> {
            int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(HuntJobAdapter.this, view, pos);
            }
        });
    }

    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * convert reads the mode on each bind, so rows bound before this call keep the old mode until
     * they rebind.
     */
    public void setFromMode(int mode) {
        mFromMode = mode;
    }
}
