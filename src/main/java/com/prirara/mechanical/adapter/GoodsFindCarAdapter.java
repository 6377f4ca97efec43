/*
 * Binds goods-wanted-vehicle items to list rows. Each row shows the first picture or video
 * thumbnail, the title, transport and current distance, the price and refresh time, as many labels
 * as fit one line, and delete or operation controls that depend on mFromMode. A row tap opens the
 * detail screen for RC_DETAIL, or sends a logged-out user to login. Phone and operation-button
 * taps go to the item-child click listener with a data-list position. convert reads mFromMode and
 * mFragment on every bind or click, so setter calls affect rows bound or tapped after them.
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
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.GoodsFindCarDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class GoodsFindCarAdapter extends BaseAdapter<GoodsFindCarBean, BaseViewHolder> implements UserListOperation {
    /**
     * Request code for the detail screen, so the host's onActivityResult can recognise results
     * from it.
     */
    public static final int RC_DETAIL = 101;

    private Context context;
    private Fragment mFragment;
    /**
     * Mode 0 and any value other than 1 to 4 leave control visibility alone. Modes 1 and 2 show
     * the delete button, mode 3 hides the operation view and phone icon, and mode 4 shows the
     * operation view and hides the phone icon.
     */
    private int mFromMode = 0;

    public GoodsFindCarAdapter(Context context, List<GoodsFindCarBean> data) {
        super(R.layout.common_car_goods_item_view, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsFindCarBean item) {
        ImageView mRentSellImage = helper.getView(R.id.mRentSellImage);
        ImageView mIsVideo = helper.getView(R.id.mIsVideo);
        // Only the first picture is used, and a non-empty video URL wins over the picture URL. An
        // empty or null list shows the placeholder. The video marker is set on every path because
        // rows are recycled.
        if (item.getPictures() != null && item.getPictures().size() > 0) {
            PictureBean bean = item.getPictures().get(0);
            if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                mIsVideo.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(bean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            } else {
                mIsVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, bean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            }
        } else {
            mIsVideo.setVisibility(View.GONE);
            mRentSellImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }
        // In this view holder the boolean means visible, so a new item shows the new-shelves badge
        // and any other item hides it.
        helper.setGone(R.id.new_shelves, item.isNew());
        helper.setText(R.id.mTitle, item.getTitle());
        helper.setText(R.id.mInfoText, "运输距离" + item.getTransportDistance() + "km");
        helper.setText(R.id.mDistance, String.format(context.getString(R.string.distance_km), item.getDistance()));
        // A price of zero or below shows no text and hides the currency sign.
        if (item.getPrice() > 0) {
            helper.setText(R.id.mPrice, BusinessHelper.formatPrice(item.getPrice(), "元"))
                .setGone(R.id.rmb, true);
        } else {
            helper.setText(R.id.mPrice, "").setGone(R.id.rmb, false);
        }
        ImageView mPhoneCall = helper.getView(R.id.mPhoneCall);
        mPhoneCall.setTag(item);
        mPhoneCall.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                // The adapter position counts header rows, so headers are subtracted to index the
                // data list. With one header, adapter position 3 becomes item 2.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(GoodsFindCarAdapter.this, v, position);
            }
        });
        LinearLayout mItemLay = helper.getView(R.id.mItemLay);
        mItemLay.setTag(item);
        mItemLay.setOnClickListener(v -> {
            // A logged-out user gets the item id stored under the pre-login key and controller
            // code 8 registered before login opens. The detail screen is not opened on this tap.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("goods_find_car_detail_pre_login", item.getId());
                PreLoginController.register(8);
                LoginEntryActivity.start(context);
                return;
            }
            Intent intent = new Intent(context, GoodsFindCarDetailActivity.class);
            // The id comes from the view tag, which is reset to the current item on every bind, so
            // a recycled row opens the item it shows now.
            intent.putExtra("id", ((GoodsFindCarBean) v.getTag()).getId());
            // A set fragment receives the result first, then a FragmentActivity context. A plain
            // Context starts the screen with no result.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
            } else {
                context.startActivity(intent);
            }
        });
        helper.setText(R.id.datetime, item.getRefreshTimeFormatStr());
        /*标签操作*/
        LinearLayout mLabelsLay = helper.getView(R.id.mLabelsLay);
        // Each label costs 10dp padding plus its 12sp text width, with a 4dp gap before every
        // label after the first. The loop stops at the first label that pushes the total past the
        // screen width minus 160dp, and i counts the labels that fit. At density 3 on a 1080px
        // screen the limit is 600px. Texts of 150, 200 and 260px give running totals of 180, 422
        // and then 724, so i is 2.
        TextPaint paint = new TextPaint();
        paint.setTextSize((context.getResources().getDimension(R.dimen.sp_12sp)));
        // number of labels that fit into the available width
        int i = 0;
        int width = 0;
        if (item.getLabels().size() > 0) {
            for (int j = 0; j < item.getLabels().size(); j++) {
                width += DisplayUtil.dp2px(context, 10);
                if (j > 0) {
                    width += DisplayUtil.dp2px(context, 4);
                }
                width += paint.measureText(item.getLabels().get(j).getTag());
                if (width > (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 160))) {
                    break;
                }
                i = j + 1;
            }
        }
        // With no labels, or none that fit, the row clears label views left over from a recycled
        // row.
        if (i == 0) {
            mLabelsLay.removeAllViews();
        } else {
            MyTools.addLabelsInList(context, mLabelsLay, item.getLabels().subList(0, i));
        }

        // Any mode outside 1 to 4 sets no visibility here, so recycled rows keep what the layout
        // or an earlier bind set.
        switch (mFromMode) {
            case 1:
            case 2:
                helper.addOnClickListener(R.id.item_delete_btn)
                    .setGone(R.id.item_delete_btn, true);
                break;

            case 3:
                helper.setGone(R.id.operation_view, false)
                    .setGone(R.id.mPhoneCall, false);
                break;

            case 4:
                helper.setGone(R.id.operation_view, true)
                    .setGone(R.id.mPhoneCall, false);
                break;

            default:
                break;
        }
        UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);
        // Each operation button reports its own view to the item-child listener, so the host can
        // tell the buttons apart by id.
        operationResponse(helper, R.id.out_away_btn);
        operationResponse(helper, R.id.put_away_btn);
        operationResponse(helper, R.id.refresh_btn);
        operationResponse(helper, R.id.edit_btn);
        operationResponse(helper, R.id.delete_btn);
        operationResponse(helper, R.id.illegal_delete_btn);
        MyPublishOperationView operationView = helper.getView(R.id.operation_view);
        // The operation view gets the refresh time first and then switches its buttons by item
        // status.
        setRefreshTime(item.getRefreshTime(), operationView);
        operationView.changeState(item.getStatus(), item);
    }

    /**
     * The position is read at tap time, not bind time, so it stays correct after rows above it are
     * inserted or removed.
     */
    private void operationResponse(BaseViewHolder helper, int id) {
        View layout = helper.getView(id);
        layout.setOnClickListener(v -> {
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(GoodsFindCarAdapter.this, layout, position);
            }
        });
    }

    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    public void setFromMode(int fromMode) {
        mFromMode = fromMode;
    }
}
