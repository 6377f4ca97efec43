/*
 * Binds a mixed list of sale listings, company cards and feed ads into rows, choosing one of three
 * layouts per item and filling each from its bean. Normal listing rows get image, title, summary
 * line, price, tags, dial button and owner controls. Which controls show depends on a caller-set
 * mode, which should be set before rows are bound. Taps on the row open the detail screen or, when
 * logged out, the login screen. Operation buttons and child views report back through the shared
 * item child click listener. Company rows go to a lazily created converter, and ad rows go to the
 * feed ad helpers.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyListConverter;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.ad.FeedAdHelperKt;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.widget.DialButton;

import java.util.List;

public class SellListAdapter extends BaseAdapter<SellDataBean, BaseViewHolder> implements UserListOperation {

    /* 从列表跳转到详情页 */
    public static final int RC_DETAIL = 101;

    /**
     * Selects the row variant and defaults to 0. Modes 1 and 2 add a delete button, mode 3 hides
     * the operation view and marks detail launches, and mode 4 shows the operation view without
     * the dial button. Modes 3 and 4 also skip the top container clicks and member type view.
     */
    private int mFromMode = 0;
    private Context context;

    private CompanyListConverter mCompanyListConverter;

    /**
     * When set, detail screens are started from this fragment so that the RC_DETAIL result is
     * delivered to it rather than to the activity.
     */
    private Fragment mFragment;

    public SellListAdapter(Context context, List<SellDataBean> data) {
        super(R.layout.rent_list_item_view, data);
        this.context = context;

        // Ads are checked first, so an item that is both an ad and flagged to show a company still
        // renders as an ad (type 2).
        setMultiTypeDelegate(new MultiTypeDelegate<SellDataBean>() {
            @Override
            protected int getItemType(SellDataBean sellDataBean) {
                if (sellDataBean.isAd()) {
                    return 2;
                } else if (sellDataBean.isShowCompany()) {
                    return 1;
                }
                return 0;
            }
        });
        // These type numbers must match the ones returned by getItemType above and the cases in
        // convert.
        getMultiTypeDelegate()
            .registerItemType(0, R.layout.rent_list_item_view)
            .registerItemType(1, R.layout.company_list_item)
            .registerItemType(2, R.layout.list_item_express_ad);
    }

    @Override
    public void convert(BaseViewHolder helper, SellDataBean item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 0:
                convertNormal(helper, item);
                break;
            case 1:
                convertCompany(helper, item);
                break;
            case 2:
                // The holder position counts header views, so headers are subtracted to get the
                // ad's index in the data list for the dislike callback.
                int adViewPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
                FeedAdHelperKt.convertAd(item.getAd(), (ViewGroup) helper.itemView);
                FeedAdHelperKt.bindDisLike(context, this, item.getAd(), adViewPosition);
                break;
            default:
        }
    }

    private void convertNormal(BaseViewHolder helper, SellDataBean item) {
        // The top container, want-top and dial buttons are registered as child clicks and the
        // member type badge is added only outside modes 3 and 4.
        if (mFromMode != 3 && mFromMode != 4) {
            helper.addOnClickListener(R.id.fl_top_container, R.id.tvWantTop, R.id.btnDial);
            DeviceMemberTypeHelperKt.addMemberTypeView((ViewGroup) helper.getView(R.id.fl_top_container), item);
        }

        ImageView image = helper.getView(R.id.mRentSellImage);
        ImageView videoIcon = helper.getView(R.id.mIsVideo);
        // Only the first picture is shown. A missing or empty picture list falls back to the
        // placeholder and hides the video badge.
        if (item.getPictureVOs() != null && item.getPictureVOs().size() > 0) { //设置图片

            PictureBean imageDataBean = (PictureBean) item.getPictureVOs().get(0);
            // A first entry with a video URL shows the video icon and loads a frame derived from
            // that URL instead of the picture URL.
            if (!TextUtils.isEmpty(imageDataBean.getVideoUrl())) {
                videoIcon.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(context,
                        MyTools.getVideoPicUrl(imageDataBean.getVideoUrl()),
                        R.drawable.szjx_image_placeholder_250_188,
                        image,
                        5);
            } else {
                videoIcon.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context,
                        imageDataBean.getUrl(),
                        R.drawable.szjx_image_placeholder_250_188,
                        image,
                        5);
            }
        } else {
            videoIcon.setVisibility(View.GONE);
            image.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }

        helper.setImageResource(R.id.iv_business_tag, R.drawable.corner_mark_sell);
        helper.setText(R.id.mTitle, Html.fromHtml(item.getTitle()));

        TextView expansionText = helper.getView(R.id.mExpansion);
        // The summary view is recycled, so it is cleared before appending. Otherwise text from a
        // previous item would accumulate.
        expansionText.setText("");

        if (!TextUtils.isEmpty(item.getCity())) {
            expansionText.append(item.getCity());
        }

        // Only the first four characters are kept. For example "2018-06" appends " | 2018年", but a
        // value of exactly four characters such as "2018" is skipped because the length must
        // exceed 4.
        if (!TextUtils.isEmpty(item.getManufactureDate()) && item.getManufactureDate().length() > 4) {
            expansionText.append(" | " + item.getManufactureDate().substring(0, 4) + "年");
        }

        // With city "CityA", date "2018-06" and work time 1200, the line reads "CityA | 2018年 |
        // 1200小时". An empty city leaves the line starting with " | ".
        if (item.getWorkTime() != 0) {
            expansionText.append(" | " + item.getWorkTime() + "小时");
        }

        helper.setText(R.id.mDistance, item.getDisplayDistance());

        // Zero or negative prices show an empty price field rather than a formatted zero.
        if (item.getPrice() > 0) {
            helper.setText(R.id.mPrice, BusinessHelper.formatPrice(Double.valueOf(item.getPrice()), "元"));
        } else {
            helper.setText(R.id.mPrice, "");
        }

        LinearLayout mItemLay = helper.getView(R.id.mItemLay);
        mItemLay.setTag(item);

        mItemLay.setOnClickListener(v -> {
            // Logged-out users have the tapped item stored under "sell_detail_pre_login" and are
            // sent to login instead of the detail screen.
            if (UserManager.isNotLogin()) {
                ResultExtra.put("sell_detail_pre_login", item);
                LoginEntryActivity.start(context);
            } else {
                Intent intent = new Intent(context, SellDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("extra_region",
                        new Region(item.getCity(), item.getLat(), item.getLng()));
                // Mode 3 is the only mode that adds the "from" extra, with value 1.
                if (mFromMode == 3) {
                    intent.putExtra("from", 1);
                }
                // The result goes to the fragment if one was set, otherwise to the hosting
                // FragmentActivity. A plain context starts the detail screen without any result.
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, RC_DETAIL);
                } else {
                    if (context instanceof FragmentActivity) {
                        ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        });

        helper.setText(R.id.datetime, item.getRefreshTimeFormatStr())
              .setGone(R.id.ivTop, item.isTop());

        MyTools.addTagsInList(context,
                (ViewGroup) helper.getView(R.id.mLabelsLay),
                item.getTagStyles());

        DialButton mDialButton = helper.getView(R.id.btnDial);
        mDialButton.setDialInfo(item);

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.mTitle).getLayoutParams();

        // Mode 0 ties the want-top button to the item's top flag. Any mode other than 0 to 4
        // changes none of these views.
        switch (mFromMode) {
            case 0:
                helper.setGone(R.id.tvWantTop, item.isTop());
                break;
            case 1:
            case 2:
                // Owner list modes show a clickable delete button and set the title's right margin
                // to 15dp.
                helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
                marginLayoutParams.rightMargin = DisplayUtil.dp2px(mContext, 15);
                break;
            case 3:
                helper.setGone(R.id.operation_view, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true).setGone(R.id.btnDial, false);
                break;
        }

        UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);
        // These buttons get click listeners that forward to the same item child click listener,
        // passing the item's index without headers.
        operationResponse(helper,
                R.id.btnTop,
                R.id.btnRefresh,
                R.id.btnEdit,
                R.id.btnDelete,
                R.id.btnPutAway,
                R.id.tvMore);

        MyPublishOperationView2 operationView = helper.getView(R.id.operation_view);
        operationView.changeState(item.getStatus(), item);
        operationView.setTop(item.isTop());
    }

    private void convertCompany(BaseViewHolder helper, SellDataBean sellDataBean) {
        // Created on the first company row and reused for every later one.
        if (mCompanyListConverter == null) {
            mCompanyListConverter = new CompanyListConverter();
        }

        mCompanyListConverter.convert(context, this, helper, sellDataBean.getCompanyCard());
    }

    private void operationResponse(BaseViewHolder baseViewHolder, int... resId) {
        for (int btnId : resId) {
            View itemBtn = baseViewHolder.getView(btnId);
            itemBtn.setOnClickListener(v -> {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after items move. Headers are subtracted to index the data list.
                int adapterPosition = baseViewHolder.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(SellListAdapter.this, itemBtn, adapterPosition);
                }
            });
        }
    }

    /**
     * Optional. Call it before rows are clicked so that detail results reach this fragment.
     */
    public void setFragmentForResult(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setFromMode(int fromMode) {
        this.mFromMode = fromMode;
    }
}
