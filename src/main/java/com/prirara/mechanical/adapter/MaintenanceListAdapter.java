/*
 * Binds maintenance shop entries to list rows, showing the first picture or video frame, the name,
 * location and distance, and as many service tags as fit on one line. The tag count is worked out
 * by measuring each label against a width budget, and MyTools then builds that many tag views.
 * Tapping the phone icon is passed on to the item-child listener. Tapping the row either starts
 * login or opens the detail screen, sending the result to the fragment given to
 * setFragmentForResult when there is one. setFromMode decides which operation controls each row
 * shows.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.MaintenanceDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

@Deprecated
public class MaintenanceListAdapter extends BaseAdapter<MaintenanceDataBean, BaseViewHolder> {
    /**
     * When non-null, the detail screen is started from this fragment, so its onActivityResult
     * receives RC_DETAIL instead of the activity's.
     */
    private Fragment mFragment;
    /**
     * Read on every bind: 1 or 2 shows and wires the delete button, 3 hides the operation view,
     * and any other value touches neither.
     */
    private int mFromMode = 0;
    private Context context;
    /**
     * Request code used when the detail screen is started for a result, whether from the fragment
     * or from the activity.
     */
    public static final int RC_DETAIL = 101;

    public MaintenanceListAdapter(Context context, List<MaintenanceDataBean> mData) {
        super(R.layout.maintenance_list_item_view, mData);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final MaintenanceDataBean item) {
        // 物品图片
        ImageView mRentSellImg = holder.getView(R.id.mRentSellImage);
        ImageView mIsVideoImg = holder.getView(R.id.mIsVideo);
        // Only the first picture is shown. A video gets a frame derived from its URL plus the play
        // badge. With no pictures, the placeholder is shown and the badge is hidden.
        if (item.getPictureVOs() != null && item.getPictureVOs().size() > 0) {
            PictureBean pictureBean = item.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(pictureBean.getVideoUrl())) {
                mIsVideoImg.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(pictureBean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mRentSellImg);
            } else {
                mIsVideoImg.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImg);
            }
        } else {
            mIsVideoImg.setVisibility(View.GONE);
            mRentSellImg.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }
        // 店铺标题
        holder.setText(R.id.mTitle, MyTools.fromHtml(item.getName()));
        // 位置
        holder.setText(R.id.mLocation, item.getLocation());
        // 距离
        holder.setText(R.id.mDistance, String.format(context.getString(R.string.distance_km), item.getDistance()));
        // 标签
        LinearLayout mLabelsLay = holder.getView(R.id.mLabelsLay);
        // Uses the same text size as the 12sp label dimension, so measureText estimates how wide
        // each tag will be on screen.
        TextPaint labelPaint = new TextPaint();
        labelPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
        int canAppendCount = 0;
        // Fits tags greedily from the start of the list. Each tag costs 10dp of padding plus its
        // text width, and every tag after the first also costs a 4dp gap. getServiceTypes() must
        // be non-null here.
        if (item.getServiceTypes().size() > 0) {
            int totalWidth = 0;
            for (int i = 0; i < item.getServiceTypes().size(); i++) {
                totalWidth = totalWidth + DisplayUtil.dp2px(context, 10);
                if (i > 0) {
                    totalWidth = totalWidth + DisplayUtil.dp2px(context, 4);
                }
                totalWidth = (int) (totalWidth + labelPaint.measureText(item.getServiceTypes().get(i)));
                canAppendCount = canAppendCount + 1;
                // The budget is the screen width minus 207dp, and a tag that crosses it is not
                // counted. Example at density 3 on a 1080px screen: the limit is 459px. Texts of
                // 100, 150 and 200px give running totals of 130, 322 and 564, so two tags are
                // shown.
                if (totalWidth > DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 207)) {
                    canAppendCount = canAppendCount - 1;
                    break;
                }
            }
        }
        // An empty tag list, or a first tag that alone overflows the budget, hides the whole tag
        // row.
        if (canAppendCount == 0) {
            mLabelsLay.setVisibility(View.GONE);
        } else {
            mLabelsLay.setVisibility(View.VISIBLE);
            MyTools.addServiceTagsInList(context, mLabelsLay, item.getServiceTypes().subList(0, canAppendCount));
        }
        ImageView mPhoneCall = holder.getView(R.id.mPhoneCall);
        mPhoneCall.setTag(item);
        mPhoneCall.setOnClickListener(view -> {
            if (getOnItemChildClickListener() != null) {
                // Subtracts header rows so the listener gets an index into the data list rather
                // than the raw adapter position.
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(MaintenanceListAdapter.this, view, position);
            }
        });
        LinearLayout mItemLay = holder.getView(R.id.mItemLay);
        mItemLay.setTag(item);
        mItemLay.setOnClickListener(view -> {
            // A guest is sent to login instead. The item id is stored under a fixed key and
            // pre-login code 10 is registered, which keeps this entry available after login; the
            // detail screen is not opened.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("maintenance_detail_pre_login", item.getId());
                PreLoginController.register(10);
                LoginEntryActivity.start(context);
                return;
            }

            Intent intent = new Intent(context, MaintenanceDetailActivity.class);
            // Reads the entry from the view tag, which is reset to the current item on every bind,
            // so a recycled row opens the entry it now shows.
            MaintenanceDataBean info = (MaintenanceDataBean) view.getTag();
            intent.putExtra("id", info.getId());

            // A registered fragment takes priority, then a FragmentActivity context; any other
            // context starts the screen with no result returned.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
            } else {
                context.startActivity(intent);
            }
        });
        // 区分操作按钮
        if (mFromMode == 1 || mFromMode == 2) {
            holder.addOnClickListener(R.id.item_delete_btn);
            holder.setGone(R.id.item_delete_btn, true);
        } else if (mFromMode == 3) {
            holder.setGone(R.id.operation_view, false);
        }
    }

    /**
     * @param fragment 详情页结果回调到该 Fragment
     */
    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    public void setFromMode(int mode) {
        mFromMode = mode;
    }
}
