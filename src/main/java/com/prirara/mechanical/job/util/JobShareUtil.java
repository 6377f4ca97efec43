/*
 * Starts share flows for recruitment posts, job-seeker posts and company cards by building a share
 * link from a base URL and an id. The two post shares hand off to ShareUtils.startBusinessShare
 * and differ only in the base constant; the company share opens ShareDialog directly.
 */
package com.prirara.mechanical.job.util;

import androidx.fragment.app.FragmentManager;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.company.bean.CompanyCard;
import com.prirara.mechanical.job.constant.JobShareConstant;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.widget.dialog.ShareDialog;

/**
 * 招聘相关的分享处理
 */
public class JobShareUtil {

    /**
     * 分享招聘信息
     */
    public static void shareRecruitment(
            String title, String desc, long recruitmentId, String shareImgPath, FragmentManager fm) {
        // The link is the base constant followed by the id's decimal digits, so an id of 42 just
        // appends 42.
        ShareUtils.startBusinessShare(title, desc, JobShareConstant.RECRUITMENT_URL + recruitmentId, shareImgPath, fm);
    }

    /**
     * 分享求职信息
     */
    public static void shareFindjob(
            String title, String desc, long recruitmentId, String shareImgPath, FragmentManager fm) {
        ShareUtils.startBusinessShare(title, desc, JobShareConstant.FINDJOB_URL + recruitmentId, shareImgPath, fm);
    }

    /**
     * 分享企业名片数据
     */
    public static void shareCompany(CompanyCard data, FragmentManager fragmentManager) {
        // Without card data or a fragment manager there is nothing to show, so a share-failed
        // toast is shown instead of the dialog.
        if (data == null || fragmentManager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // The logo goes through MediaHelper.safeMediaUrl, and the dialog is shown under an empty
        // tag.
        ShareDialog.newInstance(
                data.getCompanyName(),
                data.getDescription(),
                ApiConfig.getH5() + "/gyt/enterpriseCardShare?memberId=" + data.getMemberId(),
                MediaHelper.safeMediaUrl(data.getLogo())
        ).show(fragmentManager, "");
    }

}
