/*
 * Binds a user's consumable-part listings to rows: a cover image or video thumbnail, name, price
 * with a market-price fallback, labels cut to fit beside the price, and the publish-operation
 * controls. Tapping the row opens the detail screen for a result, through the fragment when one is
 * set. Operation buttons forward clicks to the item-child listener with a header-adjusted
 * position. mFromMode picks which delete or operation views show, adds a flag to the detail intent
 * in mode 3 and is passed to UserListHelper for the row mask.
 */
package com.prirara.mechanical.adapter;

import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.List;

public class UserConsumablePartsListAdapter extends BaseAdapter<ConsumableDataBean, BaseViewHolder> implements UserListOperation {

    /**
     * Request code for the detail screen started from a row click; onActivityResult in the
     * fragment or activity must match on it.
     */
    public static final int RC_DETAIL = 101;

    /**
     * When non-null, the detail screen is started from this fragment so that its onActivityResult
     * receives the result.
     */
    private Fragment mFragment;
    /**
     * Values 1 to 4 select the switch branches in convert; 3 also marks the detail intent, and the
     * default 0 matches none.
     */
    private int mFromMode = 0;

    public UserConsumablePartsListAdapter(List<ConsumableDataBean> data) {
        super(R.layout.user_item_second_hand_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumableDataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageView isVideoView = helper.getView(R.id.is_video);

        // Only the first picture is shown; an empty image URL means it is a video, so the
        // thumbnail is derived from its video URL and the video marker is shown.
        if (item.getPictureVOs() != null && item.getPictureVOs().size() > 0) {
            PictureBean imageBean = item.getPictureVOs().get(0);
            if (TextUtils.isEmpty(imageBean.getUrl())) {
                isVideoView.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(mContext,
                        MyTools.getVideoPicUrl(imageBean.getVideoUrl()),
                        R.drawable.szjx_image_placeholder_250_188, imageView, 0);
            } else {
                isVideoView.setVisibility(View.GONE);
                GlideUtils.setRoundImage(mContext, imageBean.getUrl(),
                        R.drawable.szjx_image_placeholder_250_188, imageView, 0);
            }
        } else {
            isVideoView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        helper.setText(R.id.title, item.getName());

        TextView priceTv = helper.getView(R.id.price);
        // Shows the price when positive, else the market price when positive, else nothing; for
        // example a price of 0 and a market price of 12.5 show "¥" followed by
        // keepTwoDecimals(12.5).
        if (item.getPrice() > 0) {
            priceTv.setText("¥" + MyTools.keepTwoDecimals(item.getPrice()));
        } else if (item.getMarketPrice() > 0) {
            priceTv.setText("¥" + MyTools.keepTwoDecimals(item.getMarketPrice()));
        } else {
            priceTv.setText("");
        }

        LinearLayout labelsLayout = helper.getView(R.id.label_layout);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(mContext.getResources().getDimension(R.dimen.sp_12sp));
        int cursor = 0;
        // The price text must be set before this loop, because its measured width shrinks the
        // label budget.
        if (item.getLabels().size() > 0) {
            int labelsWidth = 0;
            for (int i = 0; i < item.getLabels().size(); i++) {
                labelsWidth += DisplayUtil.dp2px(mContext, 10);
                if (i > 0) {
                    labelsWidth += DisplayUtil.dp2px(mContext, 4);
                }
                labelsWidth += textPaint.measureText(item.getLabels().get(i).getTag());
                cursor++;
                // Budget is half of the screen width minus 40dp, then minus 24dp and the price
                // text width. Example at density 3 on a 1080px screen with a 100px price: (1080 -
                // 120) / 2 = 480, minus 72 = 408, minus 100 leaves 308px. Each label costs 30px
                // plus its text, plus a 12px gap after the first, and the label that crosses the
                // budget is dropped.
                if (labelsWidth > (DisplayUtil.getScreenWidth(mContext)
                        - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_40dp)) / 2
                        - DisplayUtil.dp2px(mContext, 24)
                        - priceTv.getPaint().measureText(priceTv.getText().toString())) {
                    cursor--;
                    break;
                }
            }
        }
        // cursor is 0 when there are no labels or the first one alone exceeds the budget, so the
        // label row is hidden.
        if (cursor == 0) {
            labelsLayout.setVisibility(View.GONE);
        } else {
            labelsLayout.setVisibility(View.VISIBLE);
            MyTools.addLabelsInList(mContext, labelsLayout, item.getLabels().subList(0, cursor));
        }

        // The whole item view is the click target, and the item is carried in its tag so a
        // recycled row opens the item bound to it last.
        RelativeLayout itemLay = (RelativeLayout) helper.itemView;
        itemLay.setTag(item);
        itemLay.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConsumablePartsDetailActivity.class);
            intent.putExtra("id", ((ConsumableDataBean) v.getTag()).getId());
            // Only mode 3 adds the "from" extra with value 1.
            if(mFromMode == 3){
                intent.putExtra("from",1);
            }
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, RC_DETAIL);
            } else if (mContext instanceof FragmentActivity) {
                ((FragmentActivity) mContext).startActivityForResult(intent, RC_DETAIL);
            } else {
                mContext.startActivity(intent);
            }
        });

        // The boolean of setGone means visible: modes 1 and 2 register and show the delete button,
        // mode 3 hides the operation view and mode 4 shows it.
        switch (mFromMode) {
            case 1:
            case 2:
                helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
                break;
            case 3:
                helper.setGone(R.id.operation_view, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true);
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
        setRefreshTime(item.getRefreshTime(), operationView);
        // The refresh action is hidden for every row before changeState applies the item's status.
        operationView.setRefreshVisible(false);
        operationView.changeState(item.getStatus(), item);
    }

    /**
     * All operation buttons share this handler, so the listener distinguishes them by view id; the
     * position is read at click time minus the header count, and with no listener nothing happens.
     */
    private void operationResponse(BaseViewHolder helper, int id) {
        View view = helper.getView(id);
        view.setOnClickListener(v -> {
            final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null)
                getOnItemChildClickListener().onItemChildClick(UserConsumablePartsListAdapter.this, view, position);
        });
    }

    /**
     * Set before rows are clicked so results reach the fragment rather than the activity.
     */
    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Does not notify the adapter; only rows bound afterwards use the new mode.
     */
    public void setFromMode(int fromMode) {
        mFromMode = fromMode;
    }
}
