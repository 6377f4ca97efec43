/*
 * Binds rent-request list rows: each NeedRentDataBean fills one item's publisher avatar, name,
 * verification badge, times, city, distance, HTML title, rental days, one line of labels and a
 * phone-privacy widget. A row tap sends a user who is not logged in to login with the item id
 * recorded, and otherwise opens the detail screen, preferring a result-returning start through the
 * fragment from setFragmentForResult, then the hosting FragmentActivity. The phone icon and the
 * operation buttons pass taps to the item-child click listener with a header-adjusted position.
 * The mode from setFromMode decides which of the delete button, operation bar and phone icon show,
 * and whether the phone hint shows.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;
import com.prirara.mechanical.widget.PrivacyPhoneDisplaySzjxView;

import java.util.List;

/**
 * 求租列表适配器
 *
 */
@Deprecated
public class NeedRentListAdapter extends BaseAdapter<NeedRentDataBean, BaseViewHolder>
    implements UserListOperation {

    private Context context;
    /**
     * 详情页面回退码
     */
    public static final int RC_DETAIL = 101;
    /**
     * When set, detail screens start through this fragment, so its result callback receives
     * RC_DETAIL; otherwise the context is tried.
     */
    private Fragment mFragment;
    /**
     * 来源
     */
    private int mFromMode = 0;

    public NeedRentListAdapter(List<NeedRentDataBean> data, Context context) {
        super(R.layout.need_rent_list_item_view, data);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder item, NeedRentDataBean data) {
        MemberSmallVOBean memberSmallVO = data.getMemberSmallVO();
        ImageView ivAvatar = item.getView(R.id.mPublishImage);
        // Posting defers the load until the view has been laid out, so getHeight is real; half the
        // height as corner radius gives a circle, e.g. a 120px avatar gets radius 60.
        ivAvatar.post(() -> GlideUtils.setRoundAvatar(context, MediaHelper.safeMediaUrl(memberSmallVO.getAvatar()),
                ivAvatar, ivAvatar.getHeight() / 2));
        item.setText(R.id.mPublishName, memberSmallVO.getNickname());
        ImageView mVerify = item.getView(R.id.mVerify);
        Integer isRealNameInsure = memberSmallVO.getRealNameVerifyTypeInsure();
        MyTools.setupRealNameVerify(isRealNameInsure, mVerify);
        item.setText(R.id.mPublishTime, data.getRefreshTimeFormatStr());
        item.setText(R.id.mPublishLocation, data.getCity());
        item.setText(R.id.mPublishDistance, data.getDisplayDistance());
        item.setText(R.id.tvDatetime, data.getRefreshTimeFormatStr());
        // In this view holder, setGone with true shows the view and false hides it, so the top
        // marker shows only for pinned items.
        item.setGone(R.id.ivTop, data.isTop());

        LinearLayout labelLay = item.getView(R.id.mLabelsLay);
        // Pixel width of the labels tried so far; the compound assignment truncates each float
        // text width to int.
        int len = 0;
        // number of labels that fit into one line
        int count = 0;
        TextPaint paint = new TextPaint();
        paint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
        if (data.getLabels() != null && data.getLabels().size() > 0) {
            for (int i = 0; i < data.getLabels().size(); i++) {
                // Each label adds 10dp of padding, and each one after the first adds a 4dp gap;
                // the label that pushes the total past screen width minus 30dp is dropped, along
                // with every label after it. With a 1080px screen at 3px per dp (limit 990px) and
                // texts 200, 300 and 400px wide, the totals run 230, 572, then 1014, so two labels
                // show.
                len +=
                    DisplayUtil.dp2px(context, 10);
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

        // No labels, or a first label too wide for the line, hides the label row; otherwise only
        // the fitting prefix is drawn.
        if (count == 0) {
            labelLay.setVisibility(View.GONE);
        } else {
            labelLay.setVisibility(View.VISIBLE);
            List<LabelBean> list = data.getLabels().subList(0, count);
            MyTools.addLabelsInList(context, labelLay, list);
        }

        item.setText(R.id.mPublishTitle, Html.fromHtml(data.getTitle()));
        item.setText(R.id.mRentTime, data.getDays() + "天");

        View itemView = item.getView(R.id.mItemLay);
        itemView.setTag(data);
        itemView.setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                // The id is stored under this key and pre-login code 2 is registered, so the flow
                // after login can reach this item.
                ResultExtra.put("need_rent_detail_pre_login", data.getId());
                PreLoginController.register(2);
                LoginEntryActivity.start(context);
            } else {
                Intent intent = new Intent(context, NeedRentDetailActivity.class);
                intent.putExtra("id", data.getId());
                // A fragment start returns the result to the fragment and an activity start
                // returns it to the activity; a context that is neither gets a plain start with no
                // result.
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, RC_DETAIL);
                } else if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                } else {
                    context.startActivity(intent);
                }
            }
        });

        ImageView mPhoneCall = item.getView(R.id.mPhoneCall);
        mPhoneCall.setTag(data);
        mPhoneCall.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                // Subtracting the header rows turns the adapter position into an index in the data
                // list.
                int position = item.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(this, v, position);
            }
        });

        PrivacyPhoneDisplaySzjxView phoneDisplayView = item.getView(R.id.privacyPhoneDisplaySzjxView);
        phoneDisplayView.setup(data);
        phoneDisplayView.showHint(mFromMode != 4);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) item.getView(R.id.mTopLay).getLayoutParams();
        // Mode 1 or 2 shows the delete button, registers it for child clicks and sets a 15dp right
        // margin; mode 3 hides the operation bar; mode 4 shows it and hides the phone icon. Any
        // other mode, including the default 0, changes none of these views.
        switch (mFromMode) {
            case 1:
            case 2:
                item.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
                lp.rightMargin = DisplayUtil.dp2px(mContext, 15);
                break;

            case 3:
                item.setGone(R.id.operation_view, false);
                break;

            case 4:
                item.setGone(R.id.operation_view, true)
                        .setGone(R.id.mPhoneCall, false);
                break;
        }

        UserListHelper.showItemMask(item, data.getStatus(), mFromMode);
        // Every operation button, and the more link, reports to the same child-click listener,
        // which tells them apart by the view passed in.
        operationResponse(item, new int[]{
            R.id.btnTop,
            R.id.btnRefresh,
            R.id.btnEdit,
            R.id.btnDelete,
            R.id.btnPutAway,
            R.id.tvMore});
        MyPublishOperationView2 operationView = item.getView(R.id.operation_view);
        operationView.changeState(data.getStatus(), data);
        operationView.setTop(data.isTop());
    }

    /**
     * The position is read at click time rather than bind time, so it stays correct after rows
     * move.
     */
    private void operationResponse(BaseViewHolder helper, int[] ids) {
        for (int id : ids) {
            View view = helper.getView(id);
            view.setOnClickListener(v -> {
                int position = helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(NeedRentListAdapter.this, view, position);
                }
            });
        }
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
