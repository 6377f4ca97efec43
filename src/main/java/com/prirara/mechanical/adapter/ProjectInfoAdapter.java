/*
 * Binds project-information list rows: each ProjectDataBean fills publisher avatar, name,
 * verification badge, time, city, formatted distance, HTML title, one line of labels, up to three
 * pictures and up to three business tags. A row tap sends a user who is not logged in to login
 * with the item id recorded, and otherwise opens the detail screen. Picture taps also open it,
 * preferring a result-returning start through the fragment from setFragmentForResult, then the
 * hosting FragmentActivity. The phone icon and six operation buttons pass taps to the item-child
 * click listener with header-adjusted positions, and the mode from setFromMode picks which of the
 * delete button and operation bar show.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.ProjectInfoDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.adapter.holder.ListImageHolder;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;

/**
 * 工程信息列表适配器
 *
 */
public class ProjectInfoAdapter extends BaseAdapter<ProjectDataBean, BaseViewHolder>
        implements UserListOperation {

    private Context context;
    public static final int RC_DETAIL = 101;
    private Fragment mFragment;
    /**
     * 来源
     */
    private int mFromMode = 0;
    /**
     * Avatar corner radius in pixels; it stays -1 until the first avatar has been laid out and is
     * then shared by all later rows.
     */
    private int mAvatarRadius = -1;

    public ProjectInfoAdapter(Context context, List<ProjectDataBean> data) {
        super(R.layout.project_info_item_view, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder item, ProjectDataBean data) {
        MemberSmallVOBean memberSmallVO = data.getMemberSmallVO();
        ImageView ivAvatar = item.getView(R.id.mPublishImage);
        // Once one avatar has been measured, later rows reuse its radius and load at once instead
        // of waiting for layout; a first avatar 120px high sets the radius to 60.
        if (mAvatarRadius != -1) {
            setAvatar(memberSmallVO.getAvatar(), ivAvatar, mAvatarRadius);
        } else {
            ivAvatar.post(() -> {
                mAvatarRadius = ivAvatar.getHeight() / 2;
                setAvatar(memberSmallVO.getAvatar(), ivAvatar, mAvatarRadius);
            });
        }
        item.setText(R.id.mPublishName, memberSmallVO.getNickname());
        ImageView mVerify = item.getView(R.id.mVerify);
        Integer isRealNameInsure = memberSmallVO.getRealNameVerifyTypeInsure();
        MyTools.setupRealNameVerify(isRealNameInsure, mVerify);
        item.setText(R.id.mPublishTime, data.getRefreshTimeFormatStr());
        item.setText(R.id.mPublishLocation, data.getCity());

        String format = context.getString(R.string.distance_km);
        // The distance value is inserted into the distance_km format string from resources.
        item.setText(R.id.mPublishDistance, String.format(format, data.getDistance()));
        item.setText(R.id.mDes, MyTools.fromHtml(data.getTitle()));

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) item.getView(R.id.mTitleLay).getLayoutParams();
        LinearLayout labelLay = item.getView(R.id.mLabelsLay);
        int len = 0;
        // number of labels that fit into one line
        int count = 0;
        TextPaint paint = new TextPaint();
        paint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
        if (data.getLabels().size() > 0) {
            for (int i = 0; i < data.getLabels().size(); i++) {
                // A label costs 10dp of padding, plus a 4dp gap after the first; the label that
                // pushes the int total past screen width minus 30dp is dropped, along with every
                // label after it. With 990px available at 3px per dp and two texts 500px wide, the
                // totals run 530 then 1072, so one label shows.
                len += DisplayUtil.dp2px(context, 10);
                if (i > 0) {
                    len += DisplayUtil.dp2px(context, 4);
                }
                String tag = data.getLabels().get(i).getTag();
                len += paint.measureText(tag);
                count++;
                if (len > DisplayUtil.getScreenWidth(context)
                        - DisplayUtil.dp2px(context, 30)) {
                    count--;
                    break;
                }
            }
        }

        // Zero fitting labels hides the label row; otherwise only the fitting prefix is added.
        if (count == 0) {
            labelLay.setVisibility(View.GONE);
        } else {
            labelLay.setVisibility(View.VISIBLE);
            List<LabelBean> list = data.getLabels().subList(0, count);
            MyTools.addLabelsInList(context, labelLay, list);
        }

        View convertView = item.getView(R.id.mItemLay);
        convertView.setTag(data);
        convertView.setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                ResultExtra.put("project_info_detail_pre_login", data.getId());
                PreLoginController.register(13);
                LoginEntryActivity.start(context);
            } else {
                // The bean comes from the view tag set just above, so it matches the row last
                // bound to this view.
                ProjectDataBean dataBean = (ProjectDataBean) v.getTag();
                Intent intent = new Intent(context, ProjectInfoDetailActivity.class);
                intent.putExtra("id", dataBean.getId());
                // Unlike the picture grid, this path starts the detail screen without a result
                // code.
                context.startActivity(intent);
            }
        });

        ImageView mPhoneCall = item.getView(R.id.mPhoneCall);
        mPhoneCall.setTag(data);
        mPhoneCall.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                int position = item.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(this, v, position);
            }
        });

        NonScrollGridView imageGrid = item.getView(R.id.mImageList);
        imageGrid.setTag(data);
        imageGrid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, ProjectInfoDetailActivity.class);
            // The grid's tag holds the bean of the row it is currently bound to.
            ProjectDataBean projectDataBean = (ProjectDataBean) parent.getTag();
            intent.putExtra("id", projectDataBean.getId());

            // A fragment start returns RC_DETAIL results to that fragment and an activity start
            // returns them to the activity; a context that is neither gets a plain start.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
            } else {
                context.startActivity(intent);
            }
        });

        List list = new ArrayList<>();
        // No pictures hides the grid; one picture uses a single column; two or more use three
        // columns and show at most three, so five pictures show the first three.
        if (data.getPictureVOs().size() > 0) {
            imageGrid.setVisibility(View.VISIBLE);
            if (data.getPictureVOs().size() > 1) {
                imageGrid.setNumColumns(3);
                if (data.getPictureVOs().size() > 3) {
                    list.addAll(data.getPictureVOs().subList(0, 3));
                } else {
                    list.addAll(data.getPictureVOs());
                }
            } else {
                imageGrid.setNumColumns(1);
                list.addAll(data.getPictureVOs());
            }
        } else {
            imageGrid.setVisibility(View.GONE);
        }
        // A new adapter is set on every bind, even with an empty list, so a reused grid shows only
        // this row's pictures, each rendered through ListImageHolder.
        imageGrid.setAdapter(new SimpleBaseAdapter(list, ListImageHolder.class));
        TagFlowLayout tagsList = item.getView(R.id.mTagList);
        if (data.getBusinessTags() != null && data.getBusinessTags().size() > 0) {
            tagsList.setVisibility(View.VISIBLE);
            List shownTags = new ArrayList<>();
            // Only the first three business tags are kept, and DetailDesTagAdapter renders them.
            if (data.getBusinessTags().size() > 3) {
                shownTags.addAll(data.getBusinessTags().subList(0, 3));
            } else {
                shownTags.addAll(data.getBusinessTags());
            }
            tagsList.setAdapter(new DetailDesTagAdapter(shownTags, context));
        } else {
            tagsList.setVisibility(View.GONE);
        }

        // Mode 1 or 2 shows and registers the delete button and sets a 15dp right margin on the
        // title layout; mode 3 hides the operation bar and mode 4 shows it. Any other mode changes
        // none of these views.
        switch (mFromMode) {
            case 1:
            case 2:
                item.addOnClickListener(R.id.item_delete_btn)
                        .setGone(R.id.item_delete_btn, true);
                lp.rightMargin = DisplayUtil.dp2px(mContext, 15);
                break;
            case 3:
                item.setGone(R.id.operation_view, false);
                break;
            case 4:
                item.setGone(R.id.operation_view, true);
                break;
        }

        UserListHelper.showItemMask(item, data.getStatus(), mFromMode);
        // Each call wires one operation button to the shared child-click listener, which tells the
        // buttons apart by the view passed in.
        operationResponse(item, R.id.out_away_btn);
        operationResponse(item, R.id.put_away_btn);
        operationResponse(item, R.id.refresh_btn);
        operationResponse(item, R.id.edit_btn);
        operationResponse(item, R.id.delete_btn);
        operationResponse(item, R.id.illegal_delete_btn);
        MyPublishOperationView operationView = item.getView(R.id.operation_view);
        setRefreshTime(data.getRefreshTime(), operationView);
        operationView.changeState(data.getStatus(), data);
    }

    private void setAvatar(String url, ImageView iv, int radius) {
        GlideUtils.setRoundAvatar(context, url, iv, radius);
    }

    private void operationResponse(BaseViewHolder helper, int id) {
        View v = helper.getView(id);
        v.setOnClickListener(v1 -> {
            // The position is read when the button is clicked and the header count is removed, so
            // the listener gets the current data-list index.
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(ProjectInfoAdapter.this, v, position);
            }
        });
    }

    public void setFragmentForResult(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * 设置来源
     */
    public void setFromMode(int fromMode) {
        // This value is read on each bind, so rows already on screen keep the old mode until they
        // are rebound.
        this.mFromMode = fromMode;
    }

}
