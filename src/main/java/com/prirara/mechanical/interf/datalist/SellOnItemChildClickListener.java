/*
 * Handles taps on child views inside rows of a BaseQuickAdapter list of SellDataBean items. Each
 * tap first needs a non-null row item and a logged-in user; a user who is not logged in is sent to
 * the login entry screen. The view id then picks the action: dial the poster, run want-top with
 * business type 3, call or like the row's company card, or open the member-type view. Company
 * actions use type 22 with the card's id rather than the row item.
 */
package com.prirara.mechanical.interf.datalist;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.CompanyItem;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LikeHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;

/**
 * 机械市场，供应转让
 */
public class SellOnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final Context mContext;

    public SellOnItemChildClickListener(Context context) {
        mContext = context;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds only SellDataBean items. A null item ends the tap
        // with no action.
        SellDataBean item = (SellDataBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (UserManager.isNotLogin()) {
            LoginEntryActivity.start(mContext);
            return;
        }

        // A view id not listed below falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btnDial: {
                if (UserManager.getMember(mContext) == null) {
                    return;
                }
                DialHelper.getInstance().dial(mContext, item);
                break;
            }
            case R.id.tvWantTop: {
                if (LoginHelper.forceLoginAndBindPhone(mContext)) {
                    new WantTop(mContext, 3).run();
                }
                break;
            }
            case R.id.tv_call: {
                CompanyItem companyCard = item.getCompanyCard();
                // Rows without a company card ignore the call and like taps.
                if (companyCard == null) {
                    return;
                }
                if (UserManager.getMember(mContext) == null) {
                    return;
                }
                // Company calls pass type 22 and the card id, not the row item as btnDial does.
                DialHelper.getInstance().dial(mContext, 22, companyCard.getId());
                break;
            }
            case R.id.tv_like: {
                CompanyItem companyCard = item.getCompanyCard();
                if (companyCard == null) {
                    return;
                }
                // On success, the callback stores the returned count and flips the local like
                // flag, then redraws the row.
                LikeHelper.getInstance().like(mContext, 22, companyCard.getId(), thumbsNum -> {
                    companyCard.setThumbsNum(thumbsNum);
                    companyCard.setLike(!companyCard.isLike());
                    // The position counts data items only, so the header views are added to get
                    // the adapter index. For example, position 0 with two headers refreshes index
                    // 2.
                    int index = position + adapter.getHeaderLayoutCount();
                    adapter.notifyItemChanged(index);
                });
                break;
            }
            case R.id.fl_top_container: {

                // Type 3 matches the value passed to WantTop above and marks this as a sell item.
                MemberTypeInfo memberTypeInfo = new MemberTypeInfo(
                        item.getUserEnumTypeId(),
                        item.getMemberId(),
                        item.getId(),
                        3,
                        item.getMechanicalTypeId());

                DeviceMemberTypeHelperKt.onMemberTypeViewClick(mContext, memberTypeInfo, item);
                break;
            }
        }
    }
}
