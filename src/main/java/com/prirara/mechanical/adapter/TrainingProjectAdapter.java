/*
 * Binds each training or certification listing to a feed row: publisher avatar, name and
 * verification icon, time, city, distance, title, a row of labels cut to fit the screen width, up
 * to three pictures and up to three business tags. Tapping the row opens the detail screen, while
 * tapping the picture grid opens it for a result through the fragment from setFragmentForResult,
 * else the hosting activity. The phone icon and the operation buttons forward clicks to the
 * item-child listener with a header-adjusted position. mFromMode, set through setFromMode, picks
 * which mode-specific views show and is also passed to UserListHelper for the row mask.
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
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.TrainingCertificationDetailActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.adapter.holder.ListImageHolder;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;

public class TrainingProjectAdapter extends BaseAdapter<TrainingDataBean, BaseViewHolder> implements UserListOperation {

    /**
     * Request code used only when the picture grid opens the detail screen for a result; the
     * receiving onActivityResult must match on it.
     */
    public static final int RC_DETAIL = 101;

    /**
     * When non-null, picture-grid clicks start the detail screen from this fragment, so the
     * fragment's onActivityResult gets the result instead of the activity's.
     */
    private Fragment mFragment;
    /**
     * Values 1 to 4 select a branch of the switch in convert; the default 0 matches no case, so no
     * mode-specific visibility is applied.
     */
    private int mFromMode = 0;

    /**
     * Constructor context used for strings, dimensions, image loading and starting activities;
     * only the title margin uses the base adapter's mContext.
     */
    private Context context;

    public TrainingProjectAdapter( Context context, List<TrainingDataBean> data) {
        super(R.layout.training_certification_item_view, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TrainingDataBean item) {
        // Every item must carry a member object, because it is read here without a null check.
        MemberSmallVOBean memberSmallVOBean = item.getMemberSmallVO();
        GlideUtils.setAvatar(context, memberSmallVOBean.getAvatar(), ((ImageView) helper.getView(R.id.mPublishImage)));
        helper.setText(R.id.mPublishName, memberSmallVOBean.getNickname());
        MyTools.setupRealNameVerify(memberSmallVOBean.getRealNameVerifyTypeInsure(), (ImageView) helper.getView(R.id.mVerify));
        helper.setText(R.id.mPublishTime, DateUtils.format(item.getShowGmtModified(), "MM/dd HH:mm"))
                .setText(R.id.mPublishLocation,item.getCity());

        helper.setText(R.id.mPublishDistance, String.format(context.getString(R.string.distance_km), item.getDistance()));
        helper.setText(R.id.mDes, item.getTitle());
        LinearLayout labelsLayout = (LinearLayout) helper.getView(R.id.mLabelsLay);
        // Label fitting: each label costs 10dp of padding plus its text width at 12sp, and every
        // label after the first adds a 4dp gap; cursor counts labels that fit. The label that
        // pushes the total past the screen width minus 30dp is backed out and the loop stops.
        // Example at density 3 on a 1080px screen: the limit is 990px, and labels with 200px text
        // add 230, 242, 242, 242, giving 230, 472, 714, 956, then 1198 on the fifth, so cursor
        // ends at 4.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
        int cursor = 0;
        // getLabels() must not return null; it is dereferenced without a check.
        if (item.getLabels().size() > 0) {
            int labelsWidth = 0;
            for (int i = 0; i < item.getLabels().size(); i++) {
                labelsWidth += DisplayUtil.dp2px(context, 10);
                if (i > 0) {
                    labelsWidth += DisplayUtil.dp2px(context, 4);
                }
                labelsWidth += textPaint.measureText(item.getLabels().get(i).getTag());
                cursor++;
                if (labelsWidth > DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 30)) {
                    cursor--;
                    break;
                }
            }
        }
        // cursor is 0 when there are no labels or when the first label alone is wider than the
        // limit; either way the whole layout is hidden.
        if (cursor == 0) {
            labelsLayout.setVisibility(View.GONE);
        } else {
            labelsLayout.setVisibility(View.VISIBLE);
            // Only the first cursor labels are added, as a subList view of the item's list.
            MyTools.addLabelsInList(context, labelsLayout, item.getLabels().subList(0, cursor));
        }

        View itemLayout = helper.getView(R.id.mItemLay);
        // The item travels as the view tag and is read back at click time, so a recycled row opens
        // whichever item was bound to it last.
        itemLayout.setTag(item);
        // Row clicks use a plain startActivity, so unlike picture-grid clicks they return no
        // result.
        itemLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, TrainingCertificationDetailActivity.class);
            intent.putExtra("id", ((TrainingDataBean) v.getTag()).getId());
            context.startActivity(intent);
        });

        ImageView callPhone = (ImageView) helper.getView(R.id.mPhoneCall);
        callPhone.setTag(item);
        callPhone.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null){
                // The position is read at click time and has the header count removed, so it
                // indexes the data list rather than the adapter.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(TrainingProjectAdapter.this, v, position);
            }
        });

        NonScrollGridView waterImageList = ((NonScrollGridView)helper.getView(R.id.mImageList));
        waterImageList.setTag(item);
        // Which picture was tapped is ignored: any tap opens the detail screen for the item stored
        // in the grid's tag, trying the fragment, then a FragmentActivity context, then a plain
        // start.
        waterImageList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, TrainingCertificationDetailActivity.class);
            intent.putExtra("id", ((TrainingDataBean) parent.getTag()).getId());
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
            } else {
                context.startActivity(intent);
            }
        });
        // Shows at most three pictures: one picture uses a single column, two or more use three
        // columns. With no pictures the grid's adapter is cleared.
        List list = new ArrayList<>();
        if (item.getPictureVOs().size() > 0){
            if (item.getPictureVOs().size() > 1){
                waterImageList.setNumColumns(3);
                if (item.getPictureVOs().size() > 3){
                    list.addAll(item.getPictureVOs().subList(0, 3));
                } else {
                    list.addAll(item.getPictureVOs());
                }
            } else {
                waterImageList.setNumColumns(1);
                list.addAll(item.getPictureVOs());
            }

            // A new grid adapter is built on every bind, with ListImageHolder rendering each of
            // the copied pictures.
            SimpleBaseAdapter simpleImageAdapter = new SimpleBaseAdapter(list, ListImageHolder.class);
            waterImageList.setAdapter(simpleImageAdapter);
        } else {
            waterImageList.setAdapter(null);
        }

        TagFlowLayout tagLayout = helper.getView(R.id.mTagList);

        // A null or empty tag list hides the flow layout; otherwise at most the first three tags
        // are copied into a new list for the tag adapter.
        if (item.getBusinessTags() == null || item.getBusinessTags().size() <= 0){
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            List tagList = new ArrayList<>();
            if (item.getBusinessTags().size() > 3){
                tagList.addAll(item.getBusinessTags().subList(0, 3));
            } else {
                tagList.addAll(item.getBusinessTags());
            }
            DetailDesTagAdapter tagAdapter = new DetailDesTagAdapter(tagList, context);
            tagLayout.setAdapter(tagAdapter);
        }


        // In BaseViewHolder the boolean of setGone means visible: true shows the view, false hides
        // it. Modes 1 and 2 register and show the delete button and give the title a 15dp right
        // margin; mode 3 hides the operation view and phone icon; mode 4 shows the operation view
        // and hides the phone icon. Other values change none of these views.
        switch (mFromMode) {
            case 1:
            case 2:
                helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
                ((ViewGroup.MarginLayoutParams)helper.getView(R.id.mTitleLay).getLayoutParams()).rightMargin =
                        DisplayUtil.dp2px(mContext, 15);
                break;
            case 3:
                helper.setGone(R.id.operation_view, false).setGone(R.id.mPhoneCall, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true).setGone(R.id.mPhoneCall, false);
        }

        //设置蒙层显示
        UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);
        //设置点击事件
        operationResponse(helper, R.id.out_away_btn);
        operationResponse(helper, R.id.put_away_btn);
        operationResponse(helper, R.id.refresh_btn);
        operationResponse(helper, R.id.edit_btn);
        operationResponse(helper, R.id.delete_btn);
        operationResponse(helper, R.id.illegal_delete_btn);

        //设置状态
        MyPublishOperationView operationView = (MyPublishOperationView) helper.getView(R.id.operation_view);
        // setRefreshTime comes from UserListOperation and is not overridden in this class;
        // changeState then sets the operation view from the item's status.
        setRefreshTime(item.getRefreshTime(), operationView);
        operationView.changeState(item.getStatus(), item);
    }

    /**
     * Every operation button shares this forwarding, so the item-child listener tells them apart
     * by the clicked view's id; the position is taken at click time minus headers, and with no
     * listener the click does nothing.
     */
    private void operationResponse(BaseViewHolder helper, int id) {
        View view = helper.getView(id);
        view.setOnClickListener(v -> {
            final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null)
                getOnItemChildClickListener().onItemChildClick(TrainingProjectAdapter.this, view, position);
        });
    }

    /**
     * Must be set before the grid is clicked for the fragment to receive RC_DETAIL results.
     */
    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Does not notify the adapter, so only rows bound afterwards pick up the new mode.
     */
    public void setFromMode(int fromMode) {
        mFromMode = fromMode;
    }
}
