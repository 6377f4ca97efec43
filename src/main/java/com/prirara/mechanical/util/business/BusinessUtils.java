/*
 * Static helpers that turn raw bean fields and numeric codes into display strings, plus one map
 * copy. They share no state. Most return an empty string for null input or unknown codes instead
 * of throwing.
 */
package com.prirara.mechanical.util.business;

import android.content.res.Resources;

import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.PublishWorkTypeBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentWorkTypeBean;
import com.prirara.mechanical.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessUtils {

    public static HashMap<Integer, IFilterData> getFilterItems(Map<Integer, IFilterData> tags) {
        // Always returns a new HashMap, and null input gives an empty one. Entries are copied by
        // reference, so the values themselves are shared with the input.
        HashMap<Integer, IFilterData> realTags = new HashMap<>();
        if (tags == null) {
            return realTags;
        }

        for (Integer key : tags.keySet()) {
            realTags.put(key, tags.get(key));
        }

        return realTags;
    }

    public static String getDetailTimeStr(Resources res, long createTime, long updateTime) {
        // Differing timestamps mean the item was edited, so the update time goes with the update
        // text; equal ones show the creation time with the publish text. Both use the pattern
        // yyyy/MM/dd HH:mm.
        if (createTime != updateTime) {
            return res.getString(R.string.detail_datetime_update, DateUtils.format(updateTime, "yyyy/MM/dd HH:mm"));
        }
        return res.getString(R.string.detail_datetime_publish, DateUtils.format(createTime, "yyyy/MM/dd HH:mm"));
    }

    /**
     * @deprecated 已弃用
     * 串起多工种 用、逗号分割
     */
    @Deprecated
    public static String joinWorkTypeName(List<PublishWorkTypeBean> list) {
        StringBuilder stringBuilder = new StringBuilder();

        // Puts a comma before every name but the first, e.g. names A and B give "A,B"; an empty
        // list gives "" and a null list throws.
        boolean first = true;
        for (PublishWorkTypeBean bean : list) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(",");
            }
            stringBuilder.append(bean.getName());
        }

        return stringBuilder.toString();
    }

    /**
     * @deprecated 已弃用
     * 计算多工种的招聘总人数
     */
    @Deprecated
    public static String getPeopleNumStr(List<RecruitmentWorkTypeBean> workTypeList) {
        if (workTypeList == null || workTypeList.size() == 0) {
            return "";
        }

        int peopleNum = 0;
        // Null entries are skipped, e.g. quantities 3, a null entry and 2 give "5人"; a list
        // holding only nulls gives "0人".
        for (RecruitmentWorkTypeBean bean : workTypeList) {
            if (bean == null) {
                continue;
            }

            peopleNum += bean.getQuantity();
        }

        return String.valueOf(peopleNum) + "人";
    }

    /**
     * @deprecated 已弃用
     * 获取薪资描述
     */
    @Deprecated
    public static String getSalaryStr(RecruitmentDataBean data) {
        if (data == null) {
            return "";
        }
        // Null data gives "" before any field is read; otherwise the min price, max price and
        // pay-unit text go to the shared helper.
        return BusinessHelper.getSalaryStr(data.getMinPrice(), data.getMaxPrice(), data.getPayMeasureTypeString());
    }

    /**
     * @deprecated 已弃用
     * 获取薪资描述
     */
    @Deprecated
    public static String getSalaryStr(HuntJobDataBean data) {
        if (data == null) {
            return "";
        }
        return BusinessHelper.getSalaryStr(data.getMinPrice(), data.getMaxPrice(), data.getPayMeasureTypeString());
    }

    public static String getStayConditionStr(Integer stayCondition) {
        if (stayCondition == null) {
            return "";
        }
        String str = "";
        // Only 1 and 0 map to text; any other number falls through and returns "".
        switch (stayCondition) {
            case 1:
                str = "包";
                break;
            case 0:
                str = "不包";
                break;
        }
        return str;
    }

    public static String getGenderStr(Integer gender) {
        if (gender == null) {
            return "";
        }
        String str = "";
        // Only 1 and 2 map to text; 0 or any other value returns "".
        switch (gender) {
            case 1:
                str = "男";
                break;
            case 2:
                str = "女";
                break;
        }
        return str;
    }

    public static String getSkillCertificateStr(int skillCertificate) {
        // Primitive int, so there is no null check; values other than 1 and 0 return "".
        if (skillCertificate == 1) {
            return "有";
        } else if (skillCertificate == 0) {
            return "无";
        }
        return "";
    }

}
