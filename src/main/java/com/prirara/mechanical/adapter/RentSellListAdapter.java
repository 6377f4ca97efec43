/*
 * Binds rent and sell listing beans to list rows, showing a thumbnail, a type badge, the title, a
 * city/year/hours line, the distance, the price, the date and tags. A tap on a row either sends a
 * logged-out user to login after storing the item id, or opens the rent or sell detail screen for
 * a result. That screen is started through the fragment given to setFragmentForResult, else
 * through the hosting activity. mFromMode, set by setFromMode, decides which controls are shown
 * and is passed to the item mask. Clicks on the phone, delete and operation buttons reach the item
 * child click listener with a header-adjusted position.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

public class RentSellListAdapter extends BaseAdapter<RentSellDataBean, BaseViewHolder> implements UserListOperation {

    /**
     * Request code passed to startActivityForResult for the rent and sell detail screens, so
     * whichever fragment or activity launched them can recognise the result.
     */
    public static final int RC_DETAIL = 101;

    /**
     * Optional; when set, detail screens are started through this fragment so the result is
     * delivered to it rather than to the activity.
     */
    private Fragment mFragment;

    private Context context;

    /**
     * Mode read on every bind: 1 and 2 show the delete button, 3 hides the operation bar and phone
     * button and adds from=1 to detail intents, 4 shows the operation bar and hides the phone
     * button; 0 and any other value change none of these.
     */
    private int mFromMode = 0;

    public RentSellListAdapter(Context context,
                               List<RentSellDataBean> rentSellDataBean) {
        super(R.layout.rent_sell_list_item_view, rentSellDataBean);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RentSellDataBean item) {
        ImageView mRentSellImage = helper.getView(R.id.mRentSellImage);
        ImageView isVideoIv = helper.getView(R.id.mIsVideo);
        // The thumbnail comes from the first picture entry: a non-empty url is loaded directly;
        // otherwise the entry is treated as a video, its cover is loaded and the play marker is
        // shown; with no entries the placeholder is set and the marker is hidden.
        if (CollUtil.isNotEmpty(item.getPictureVOs())) {
            PictureBean pictureBean = item.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                isVideoIv.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, pictureBean.getUrl(), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            } else {
                isVideoIv.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(pictureBean.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
            }
        } else {
            isVideoIv.setVisibility(View.GONE);
            mRentSellImage.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        Drawable typeFlag = null;

        // btype 1 is rent and 2 is sell; for any other value no badge drawable is set.
        if (item.getBtype() == 1) {
            typeFlag = ContextCompat.getDrawable(context, R.drawable.ic_rent_sell_list_rent);
        } else if (item.getBtype() == 2) {
            typeFlag = ContextCompat.getDrawable(context, R.drawable.ic_rent_sell_list_sell);
        }
        if (typeFlag != null)
            helper.setImageDrawable(R.id.rent_sell_type_flag, typeFlag);

        helper.setGone(R.id.new_shelves, item.isNew());

        helper.setText(R.id.mTitle, Html.fromHtml(item.getTitle()));
        TextView mExpansion = helper.getView(R.id.mExpansion);
        // Cleared first because row views are reused, then parts are appended: city "X", date
        // "2018-06-01" and 1200 hours give "X | 2018年 | 1200小时"; with no city the text starts with
        // " | ".
        mExpansion.setText("");
        if (!TextUtils.isEmpty(item.getCity())) {
            mExpansion.append(item.getCity());
        }
        // Only the first four characters are kept as the year, and only when the date is longer
        // than four characters, so a bare "2018" adds nothing.
        if (!TextUtils.isEmpty(item.getManufactureDate()) && item.getManufactureDate().length() > 4) {
            mExpansion.append(" | " + item.getManufactureDate().substring(0, 4) + "年");
        }
        // Zero hours is treated as unknown and omitted.
        if (item.getWorkTime() != 0) {
            mExpansion.append(" | " + item.getWorkTime() + "小时");
        }

        helper.setText(R.id.mDistance, String.format(context.getString(R.string.distance_km), item.getDistance()));
        helper.setText(R.id.mPrice, getPriceStr(item));

        ImageView mPhoneCall = helper.getView(R.id.mPhoneCall);
        mPhoneCall.setTag(item);
        mPhoneCall.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                // Header rows are subtracted so the listener receives the index into the data list
                // rather than the adapter position.
                int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                getOnItemChildClickListener().onItemChildClick(this, v, pos);
            }
        });

        LinearLayout mItemLay = helper.getView(R.id.mItemLay);
        mItemLay.setTag(item);
        mItemLay.setOnClickListener(v -> {
            // Logged-out users never reach the detail screen: the id is stored under a key chosen
            // by btype (rent uses pre-login type 1, sell type 3, other types an empty key with
            // type 0), the type is registered and login opens instead.
            if (UserManager.isNotLogin()) {
                int preLoginType = 0;
                String mark = "";
                switch (item.getBtype()) {
                    case 1:
                        preLoginType = 1;
                        mark = "rent_detail_pre_login";
                        break;
                    case 2:
                        preLoginType = 3;
                        mark = "sell_detail_pre_login";
                        break;
                    default:
                        break;
                }
                ResultExtra.put(mark, item.getId());
                PreLoginController.register(preLoginType);
                LoginEntryActivity.start(context);
                return;
            }
            Intent intent = null;
            if (item.getBtype() == 1) {
                intent = new Intent(context, RentDetailActivity.class);
                intent.putExtra("id", item.getId());
                // Mode 3 adds from=1 to the detail intent; other modes send only the id.
                if (mFromMode == 3) {
                    intent.putExtra("from", 1);
                }
            } else if (item.getBtype() == 2) {
                intent = new Intent(context, SellDetailActivity.class);
                intent.putExtra("id", item.getId());
                if (mFromMode == 3) {
                    intent.putExtra("from", 1);
                }
            }
            if (intent != null) {
                // Launch order: the registered fragment first, so the result returns to it, then a
                // FragmentActivity context, and otherwise a plain start that returns no result.
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, RC_DETAIL);
                } else if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                } else {
                    context.startActivity(intent);
                }
            }
        });
        // Display date rendered as month/day, e.g. 03/15.
        helper.setText(R.id.datetime, DateUtils.format(item.getDisplayDatetime(), "MM/dd"));
        MyTools.addTagsInList(context, helper.getView(R.id.mLabelsLay), item.getTagStyles());

        View mTitle = helper.getView(R.id.mTitle);
        ViewGroup.MarginLayoutParams mTitleLp = (ViewGroup.MarginLayoutParams) mTitle.getLayoutParams();

        switch (mFromMode) {
            case 1:
            case 2:
                // Modes 1 and 2 show the delete button, register it as a child click view and set
                // the title's right margin to 15dp.
                helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
                mTitleLp.rightMargin = DisplayUtil.dp2px(context, 15);
                break;
            case 3:
                // Mode 3 hides both the operation bar and the phone button; mode 4 shows the
                // operation bar but still hides the phone button.
                helper.setGone(R.id.operation_view, false).setGone(R.id.mPhoneCall, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true).setGone(R.id.mPhoneCall, false);
                break;
        }

        UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);

        //设置点击事件
        operationResponse(helper, R.id.out_away_btn);// 下架按钮
        // Each operation button reports through the same child click listener as the phone button,
        // passing the button view itself and the data position.
        operationResponse(helper, R.id.put_away_btn);// 上架按钮
        operationResponse(helper, R.id.refresh_btn);// 刷新按钮
        operationResponse(helper, R.id.edit_btn);// 编辑按钮
        operationResponse(helper, R.id.delete_btn);// 删除按钮
        operationResponse(helper, R.id.illegal_delete_btn);// 删除按钮

        MyPublishOperationView myPublishOperationView = helper.getView(R.id.operation_view);
        // Refresh time and status are applied to the operation bar on every bind, including modes
        // where it is hidden.
        setRefreshTime(item.getRefreshTime(), myPublishOperationView);
        myPublishOperationView.changeState(item.getStatus(), item);
    }

    /**
     * Replaces the view's click listener with one that forwards the view and the data position
     * (adapter position minus header count) to the item child click listener; it does nothing if
     * no listener is set.
     */
    private void operationResponse(BaseViewHolder helper, int viewId) {
        View actionView = helper.getView(viewId);
        actionView.setOnClickListener(v -> {
            int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, actionView, pos);
            }
        });
    }

    /**
     * Builds the price label by btype. Rent uses the first price entry, passing its name to the
     * formatter, and is empty when there are no entries or that price is 0 or less. Sell uses the
     * item price and is empty only at -1 or below. Any other btype, or a null item, gives an empty
     * string.
     */
    private String getPriceStr(RentSellDataBean item) {
        if (item == null) return "";
        String priceStr = "";
        if (item.getBtype() == 1) {
            if (CollUtil.isEmpty(item.getPriceVOList())) return "";
            PriceVOBean priceVOBean = item.getPriceVOList().get(0);
            double price = priceVOBean.getPrice();
            if (price <= 0) return "";
            priceStr = "¥" + BusinessHelper.formatPrice(price, priceVOBean.getName());
        } else if (item.getBtype() == 2) {
            if (item.getPrice() <= -1) return "";
            priceStr = "¥" + BusinessHelper.formatPrice(item.getPrice());
        }
        return priceStr;
    }

    /**
     * A null fragment makes taps fall back to launching through the context.
     */
    public void setFragmentForResult(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Only rows bound after this call use the new mode.
     */
    public void setFromMode(int fromMode) {
        mFromMode = fromMode;
    }

}
