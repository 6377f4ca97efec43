/*
 * Handles taps on child views inside rows of a BaseQuickAdapter list of NeedRentDataBean items.
 * Each tap first needs a non-null row item and a logged-in user; a user who is not logged in is
 * sent to the login entry screen instead. The tapped view id then picks the action: dial the
 * poster, run the want-top flow with business type 2, or open the member-type view for the row.
 */
package com.prirara.mechanical.interf.datalist;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;

public class NeedRentOnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final Context mContext;

    public NeedRentOnItemChildClickListener(Context context) {
        mContext = context;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds only NeedRentDataBean items. A null item ends the tap
        // with no action.
        NeedRentDataBean item = (NeedRentDataBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (UserManager.isNotLogin()) {
            LoginEntryActivity.start(mContext);
            return;
        }

        int id = view.getId();
        if (id == R.id.btnDial) {
            // Dialing also needs a member record; without one, the tap is dropped silently.
            if (UserManager.getMember(mContext) == null) {
                return;
            }
            DialHelper.getInstance().dial(mContext, item);
        } else if (id == R.id.tvWantTop) {
            // WantTop runs only once the login-and-bind-phone check passes.
            if (LoginHelper.forceLoginAndBindPhone(mContext)) {
                new WantTop(mContext, 2).run();
            }
        } else if (id == R.id.fl_top_container) {
            // Type 2 matches the value passed to WantTop above and marks this as a need-rent item.
            MemberTypeInfo memberTypeInfo = new MemberTypeInfo(
                    item.getUserEnumTypeId(),
                    item.getMemberId(),
                    item.getId(),
                    2,
                    item.getMechanicalTypeId());

            DeviceMemberTypeHelperKt.onMemberTypeViewClick(mContext, memberTypeInfo, item);
        }
    }
}
