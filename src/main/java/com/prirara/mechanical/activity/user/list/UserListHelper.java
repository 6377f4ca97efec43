/*
 * Static helpers for the user list screens: one picks the RecyclerView dividers for a list mode,
 * and one shows or hides the status mask on a row. setItemDecoration clears every existing
 * decoration first, so calling it again for a new mode or new data replaces the dividers instead
 * of stacking them.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.SectionDateEntity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.prirara.mechanical.widget.divider.SectionDateDivider;

import java.util.List;

public class UserListHelper {

    private static void removeAllItemDecoration(RecyclerView rv) {
        // Goes from the last index down so each removal leaves the indexes still to visit
        // unchanged; with three decorations it removes 2, then 1, then 0.
        for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--) {
            rv.removeItemDecorationAt(i);
        }
    }

    public static void setItemDecoration(Fragment fragment, RecyclerView rv, int mode,
                                         List<? extends SectionDateEntity> data) {
        removeAllItemDecoration(rv);

        // The fragment's context may be null. Modes 3 and 4 then add no divider, while modes 1 and
        // 2 pass the context on unchecked. Any mode outside 1 to 4 leaves the list with no
        // decorations at all.
        Context context = fragment.getContext();
        switch (mode) {
            case 3:
            case 4:
                if (context != null) {
                    rv.addItemDecoration(new CommonItemDecoration(
                        context,
                        ContextCompat.getDrawable(context, R.drawable.divider_5dp)
                    ));
                }
                break;
            case 2:
                rv.addItemDecoration(new CommonItemDecoration(context));
                // Mode 2 adds a plain divider plus a date-section divider built from the given
                // data list.
                rv.addItemDecoration(new SectionDateDivider(context, data));
                break;
            case 1:
                rv.addItemDecoration(new CommonItemDecoration(context));
                break;
            default:
                break;
        }
    }

    /**
     * 显示整条数据的状态蒙层
     */
    public static void showItemMask(BaseViewHolder holder, int status, int mode) {
        // 仅在模式 1、2 下显示
        if (mode != 1 && mode != 2) {
            return;
        }

        // Status 1 makes both mask views visible; any other status, such as 0 or 2, sets both to
        // gone.
        boolean invisible = status != 1;
        holder.setGone(R.id.mask_frame, invisible).setGone(R.id.mask_sign_layout, invisible);
    }

    public static void setupTags() {
    }
}
