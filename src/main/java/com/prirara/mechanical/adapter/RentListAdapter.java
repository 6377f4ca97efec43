/*
 * Binds a mixed list of rental items with three row types: feed ads, company cards and normal
 * rental rows. The row type is chosen from each bean when the row is bound. Normal rows show the
 * first picture or a video frame, title, a joined line of city, build year and working hours, the
 * price, tags and a dial button. Tapping a normal row opens the detail screen, or the login screen
 * when no user is logged in. The mode from setFromMode decides which controls appear, and the
 * operation buttons send the item's data index to the item-child click listener.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyListConverter;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.ad.FeedAdHelperKt;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.widget.DialButton;

import java.util.List;

public class RentListAdapter extends BaseAdapter<RentDataBean, BaseViewHolder>
        implements UserListOperation {
    public static final int RC_DETAIL = 101;

    /**
     * When set, this fragment launches the detail screen so it receives the RC_DETAIL result;
     * otherwise the context is used.
     */
    private Fragment mFragment;
    private Context context;
    /**
     * Selects which controls a normal row shows and whether the detail screen gets the extra
     * "from" flag; the default 0 shows the want-top label for items that are on top.
     */
    private int mFromMode = 0;
    /**
     * Created on the first company row and reused for all later company rows.
     */
    private CompanyListConverter mCompanyListConverter;

    public RentListAdapter(Context mContext, List<RentDataBean> data) {
        super(R.layout.rent_list_item_view, data);
        this.context = mContext;

        // Ads are checked first, so an ad bean is type 2 even if it also asks to show a company;
        // otherwise showCompany picks type 1 over the normal type 0.
        setMultiTypeDelegate(new MultiTypeDelegate<RentDataBean>() {
            @Override
            protected int getItemType(RentDataBean rentDataBean) {
                if (rentDataBean.isAd()) {
                    return 2;
                } else {
                    return rentDataBean.isShowCompany() ? 1 : 0;
                }
            }
        });

        // Each type number from getItemType needs a layout registered here, and convert's switch
        // must handle the same three numbers.
        getMultiTypeDelegate().registerItemType(0, R.layout.rent_list_item_view)
                .registerItemType(1, R.layout.company_list_item)
                .registerItemType(2, R.layout.list_item_express_ad);
    }

    @Override
    public void convert(BaseViewHolder helper, RentDataBean item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 0:
                convertNormal(helper, item);
                break;
            case 1:
                convertCompany(helper, item);
                break;
            case 2:
                // The ad's data index, adapter position minus header rows, is passed to
                // bindDisLike.
                int position = helper.getAdapterPosition() - getHeaderLayoutCount();
                FeedAdHelperKt.convertAd(item.getAd(), (ViewGroup) helper.itemView);
                FeedAdHelperKt.bindDisLike(context, this, item.getAd(), position);
                break;
        }
    }

    private void convertNormal(BaseViewHolder helper, RentDataBean bean) {
        // Modes 3 and 4 skip the top-container, want-top and dial click wiring and the member type
        // header.
        if (mFromMode != 3 && mFromMode != 4) {
            helper.addOnClickListener(R.id.fl_top_container, R.id.tvWantTop, R.id.btnDial);
            ViewGroup flHead = helper.getView(R.id.fl_top_container);
            DeviceMemberTypeHelperKt.addMemberTypeView(flHead, bean);
        }

        // 首张图片、是否显示有视频标志显示
        ImageView ivPhoto = helper.getView(R.id.mRentSellImage);
        ImageView ivVideo = helper.getView(R.id.mIsVideo);
        // Only the first picture is shown; if it carries a video URL, a frame from the video is
        // loaded and the video badge is shown, and with no pictures the placeholder is shown and
        // the badge hidden.
        if (CollUtil.isNotEmpty(bean.getPictureVOs())) {
            PictureBean type = bean.getPictureVOs().get(0);
            if (!TextUtils.isEmpty(type.getVideoUrl())) {
                ivVideo.setVisibility(View.VISIBLE);
                String videoPic = MyTools.getVideoPicUrl(type.getVideoUrl());
                GlideUtils.setRoundImage(context, videoPic,
                        R.drawable.szjx_image_placeholder_250_188, ivPhoto, 5);
            } else {
                ivVideo.setVisibility(View.GONE);
                GlideUtils.setRoundImage(context, type.getUrl(),
                        R.drawable.szjx_image_placeholder_250_188, ivPhoto, 5);
            }
        } else {
            ivVideo.setVisibility(View.GONE);
            ivPhoto.setImageResource(R.drawable.szjx_image_placeholder_250_188);
        }
        helper.setImageResource(R.id.iv_business_tag, R.drawable.corner_mark_rent);
        helper.setText(R.id.mTitle, Html.fromHtml(bean.getTitle()));

        // 拼接：城市、出厂年份、工作时长
        TextView tv = helper.getView(R.id.mExpansion);
        // The text is cleared first because recycled rows keep their old text and append would add
        // to it.
        tv.setText("");
        // Parts are joined with " | "; when the city is empty the text starts with the separator.
        if (!TextUtils.isEmpty(bean.getCity())) {
            tv.append(bean.getCity());
        }
        // Only the first four characters are kept as the year, so "2015-06" shows " | 2015年"; a
        // date of four characters or fewer is skipped.
        if (!TextUtils.isEmpty(bean.getManufactureDate()) && bean.getManufactureDate().length() > 4) {
            tv.append(" | " + bean.getManufactureDate().substring(0, 4) + "年");
        }

        // Zero working hours are left out rather than shown as 0小时.
        if (bean.getWorkTime() != 0) {
            tv.append(" | " + bean.getWorkTime() + "小时");
        }

        helper.setText(R.id.mDistance, bean.getDisplayDistance());
        //计算价格
        if (bean.getPriceVOList().size() > 0) {
            PriceVOBean area = bean.getPriceVOList().get(0);
            helper.setText(R.id.mPrice, BusinessHelper.formatPrice(area.getPrice(), area.getName()));
        } else { //价格面议
            helper.setText(R.id.mPrice, R.string.szjx_negotiable);
        }

        View itemView = helper.getView(R.id.mItemLay);
        itemView.setTag(bean);
        // A logged-out tap saves the whole bean under a result key and opens login without
        // starting the detail screen.
        itemView.setOnClickListener(v -> {
            if (UserManager.isNotLogin()) {
                ResultExtra.put("rent_detail_pre_login", bean);
                LoginEntryActivity.start(context);
            } else {
                Intent intent = new Intent(context, RentDetailActivity.class);
                intent.putExtra("id", bean.getId());
                // Passes the item's city and coordinates as a Region alongside the id.
                intent.putExtra("extra_region", new Region(bean.getCity(), bean.getLat(), bean.getLng()));
                // Only mode 3 adds the "from" extra with value 1.
                if (mFromMode == 3)
                    intent.putExtra("from", 1);

                // A set fragment is used first, then a FragmentActivity context, so the result
                // returns with RC_DETAIL; any other context starts the screen with no result.
                if (mFragment != null)
                    mFragment.startActivityForResult(intent, RC_DETAIL);
                else if (context instanceof FragmentActivity)
                    ((FragmentActivity) context).startActivityForResult(intent, RC_DETAIL);
                else
                    context.startActivity(intent);
            }
        });
        helper.setText(R.id.datetime, bean.getRefreshTimeFormatStr())
                .setGone(R.id.ivTop, bean.isTop());

        MyTools.addTagsInList(context, helper.getView(R.id.mLabelsLay), bean.getTagStyles());
        DialButton tvPhone = helper.getView(R.id.btnDial);
        tvPhone.setDialInfo(bean);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.mTitle).getLayoutParams();
        // Mode 0 shows the want-top label for items that are on top; modes 1 and 2 show the delete
        // button and widen the title's right margin; mode 3 hides the operation view; mode 4 shows
        // it and hides the dial button.
        switch (mFromMode) {
            case 0:
                helper.setGone(R.id.tvWantTop, bean.isTop());
                break;
            case 1:
            case 2:
                helper.addOnClickListener(R.id.item_delete_btn)
                        .setGone(R.id.item_delete_btn, true);
                // The margin is set on the title's existing layout params object, which stays 15dp
                // on this row.
                params.rightMargin = DisplayUtil.dp2px(mContext, 15);
                break;
            case 3:
                helper.setGone(R.id.operation_view, false);
                break;
            case 4:
                helper.setGone(R.id.operation_view, true)
                        .setGone(R.id.btnDial, false);
                break;
        }
        UserListHelper.showItemMask(helper, bean.getStatus(), mFromMode);
        // Wires the six operation buttons, including the more button, so each click reports the
        // item's data index.
        operationResponse(helper, new int[]{
                R.id.btnTop,
                R.id.btnRefresh,
                R.id.btnEdit,
                R.id.btnDelete,
                R.id.btnPutAway,
                R.id.tvMore
        });

        MyPublishOperationView2 mpov = helper.getView(R.id.operation_view);
        mpov.changeState(bean.getStatus(), bean);
        mpov.setTop(bean.isTop());
    }

    private void convertCompany(BaseViewHolder helper, RentDataBean item) {
        if (mCompanyListConverter == null)
            mCompanyListConverter = new CompanyListConverter();
        mCompanyListConverter.convert(context, this, helper, item.getCompanyCard());
    }

    private void operationResponse(BaseViewHolder helper, int[] vIds) {
        for (int vId : vIds) {
            final View view = helper.getView(vId);
            view.setOnClickListener(v -> {
                // The absolute position is read when clicked and the header count subtracted, so
                // with two headers a row at position 5 reports index 3. With no listener set,
                // nothing happens.
                int adapterPosition = helper.getAbsoluteAdapterPosition();
                int index = adapterPosition - getHeaderLayoutCount();
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(RentListAdapter.this, view, index);
                }
            });
        }
    }

    public void setFragmentForResult(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setFromMode(int mode) {
        this.mFromMode = mode;
    }

}
