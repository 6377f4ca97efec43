/*
 * Detail-page block showing location, work types and experience, with labels that initHuntJob can
 * switch for job hunting. Work types come either as beans, formatted into a name-and-count line,
 * or as ready-made text. Both forms fall back to "不限" when there is nothing to show.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.job.RecruitmentWorkTypeBean;

import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_base_info_view)
public class DetailBaseInfoView extends FrameViewGroup {

    @ViewById
    TextView mLocation;

    @ViewById
    TextView mWorkType;

    @ViewById
    TextView mWorkExperience;

    @ViewById
    TextView mLocationHint;

    @ViewById
    TextView mWorkTypeHint;

    public DetailBaseInfoView(Context context) {
        super(context);
    }

    public DetailBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Changes only the location and work-type labels; the experience label keeps its layout text.
     */
    public void initHuntJob() {
        mLocationHint.setText(R.string.address);
        mWorkTypeHint.setText(R.string.hunt_job_work_type);
    }

    /**
     * Each bean adds its name, a space, its count with "名", and two spaces. For example, [Welder,
     * 2] and [Driver, 1] give "Welder 2名  Driver 1名  ", including the trailing spaces.
     */
    public void setData(String location, List<RecruitmentWorkTypeBean> workTypes, String experience) {
        mLocation.setText(location);
        if (workTypes.size() > 0) {
            // Reset is needed because the loop appends, which would otherwise add to text from an
            // earlier call.
            mWorkType.setText("");
            for (RecruitmentWorkTypeBean bean : workTypes) {
                mWorkType.append(bean.getName());
                mWorkType.append(" ");
                mWorkType.append(bean.getQuantity() + "名");
                mWorkType.append("  ");
            }
        } else {
            mWorkType.setText("不限");
        }
        mWorkExperience.setText(experience);
    }

    /**
     * Variant for text that is already formatted; null or empty text shows the same "不限" fallback.
     */
    public void setData(String location, String workTypeTxt, String experience) {
        mLocation.setText(location);
        if (!TextUtils.isEmpty(workTypeTxt)) {
            mWorkType.setText(workTypeTxt);
        } else {
            mWorkType.setText("不限");
        }
        mWorkExperience.setText(experience);
    }

}
