/*
 * Builds share content for the app's business records and opens a share dialog for it. Each share
 * method first checks its input and shows a share-failed toast when the data or the fragment
 * manager is missing. It then composes a title, a description, a link and, where available, an
 * image URL from the bean. Most business shares pass through startBusinessShare, which prefixes
 * relative links with the web host and picks ShareDialog or PublishSuccessShareDialog by the type
 * flag; the others call ShareDialog directly. The private helpers at the bottom join and filter
 * title fragments and format prices.
 */
package com.prirara.mechanical.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.constant.Constant;
import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.MyTool;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentWorkTypeBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.widget.dialog.PublishSuccessShareDialog;
import com.prirara.mechanical.widget.dialog.ShareDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareUtils {
    /**
     * Dialog selectors for startBusinessShare and the job shares: TYPE_NORMAL opens ShareDialog
     * and TYPE_PUBLISH_SUCCESS opens PublishSuccessShareDialog. Any other value shows no dialog.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PUBLISH_SUCCESS = 1;

    /**
     * Dispatches a bean handed over from the web layer by its runtime class to the message, FAQ or
     * advert share. Any other object, including null, is ignored without a toast.
     */
    public static void executeWebShare(Object javaObj, FragmentManager manager) {
        if (javaObj instanceof MessageBean) {
            shareMessage((MessageBean) javaObj, manager);
        } else if (javaObj instanceof FaqChildItemBean) {
            shareFaq((FaqChildItemBean) javaObj, manager);
        } else if (javaObj instanceof AdvertBean) {
            shareAdvert((AdvertBean) javaObj, manager);
        }
    }

    public static void shareMessage(MessageBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // The H5 base plus the policy path; the two placeholders take the message id and the fixed
        // type marker message. The FAQ share uses the same path with help.
        String url = MyTools.getUrlByParamsNew(ApiConfig.getH5() + "/szjx/policy?id=%s&type=%s", data.getId(), "message");

        ShareDialog.newInstance(
                "云帆快讯",
                data.getTitle(),
                url
        ).show(manager, "");
    }

    /**
     * Shares the app itself with a fixed title, a resource text and the fixed web host link; no
     * image is passed.
     */
    public static void shareApp(FragmentManager manager) {
        if (manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        ShareDialog.newInstance(
                "【云帆】",
                MyApplication.getInstance().getString(R.string.share_text_app),
                "https://web.share.example"
        ).show(manager, "");
    }

    public static void shareFaq(FaqChildItemBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Falls back to the FAQ screen title when the item's title is null or empty, so the dialog
        // never gets an empty heading.
        String title;
        if (TextUtils.isEmpty(data.getTitle())) {
            title = MyApplication.getInstance().getString(R.string.user_faq_title);
        } else {
            title = data.getTitle();
        }
        String url = MyTools.getUrlByParamsNew(ApiConfig.getH5() + "/szjx/policy?id=%s&type=%s", data.getHelpId().toString(), "help");
        ShareDialog.newInstance(
                title,
                MyApplication.getInstance().getString(R.string.share_text_faq),
                url
        ).show(manager, "");
    }

    public static void shareAdvert(AdvertBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        String url = "";

        // Advert type 1 carries its own link and type 2 is shared through the H5 policy page. For
        // any other type the url stays empty and the dialog still opens.
        if (data.getType() == 1) {
            url = data.getUrl();
        } else if (data.getType() == 2) {
            url = MyTools.getUrlByParamsNew("https://web.share.example/szjx/policy?id=%s&type=%s", data.getId(), "advert");
        }

        ShareDialog.newInstance(
                MyApplication.getInstance().getString(R.string.app_name),
                data.getTitle(),
                url
        ).show(manager, "");
    }

    public static void shareMember(MemberBean bean, int publishCount, FragmentManager manager) {
        if (bean == null) {
            ToastKit.make(R.string.share_member_null_failed).show();
            return;
        }

        // A negative count returns silently, without the toast shown for a null bean.
        if (publishCount < 0) {
            return;
        }

        String title;
        // Zero gets its own wording. A positive count is substituted into the resource's format
        // placeholder, e.g. 3 fills it with 3.
        if (publishCount == 0) {
            title = MyApplication.getInstance().getString(R.string.share_title_member_no_publish);
        } else {
            title = String.format(MyApplication.getInstance().getString(R.string.share_title_member), publishCount);
        }
        ShareDialog.newInstance(title,
                MyApplication.getInstance().getString(R.string.share_text_member),
                MyTools.getUrlByParamsNew("https://web.share.example/menberdetails?id=%s", bean.getId()),
                MyTools.getMediaSafeUrl(bean.getAvatar())
        ).show(manager, "");
    }

    public static void startBusinessShare(String title, String text, String url, String imgUrl, FragmentManager manager) {
        startBusinessShare(title, text, url, imgUrl, TYPE_NORMAL, manager);
    }

    public static void startBusinessShare(String title, String text, String url, String imgUrl, int type, FragmentManager manager) {
        // 非 http 链接自动添加域名前缀
        if (!MyTool.isHttp(url)) {
            url = "https://web.share.example" + url;
        }

        // Only the two type constants open a dialog; any other value returns without showing
        // anything.
        if (type == TYPE_NORMAL) {
            ShareDialog.newInstance(title, text, url, imgUrl)
                    .show(manager, "");
        } else if (type == TYPE_PUBLISH_SUCCESS) {
            PublishSuccessShareDialog.newInstance(title, text, url, imgUrl).show(manager, "");
        }
    }

    public static void shareTransport(TransportDetail data, FragmentManager manager) {
        // classify 1 goes to shareGoodsFindCar and 2 to shareCarFindGoods; other values share
        // nothing.
        int category = data.getClassify();
        if (category == 1) {
            shareGoodsFindCar(data, manager);
        } else if (category == 2) {
            shareCarFindGoods(data, manager);
        }
    }

    public static void shareCarFindGoods(TransportDetail data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Uses the description as the title, or a fixed label when the description is empty. A
        // fixed suffix is then appended in both cases.
        String title;
        if (TextUtils.isEmpty(data.getDescription())) {
            if (TextUtils.isEmpty(data.getDescription())) {
                title = "车找货";
            } else {
                title = data.getDescription();
            }
        } else {
            title = data.getDescription();
        }
        title = title + "低价帮我运输";
        String desc = MyApplication.getInstance().getString(R.string.share_text_car_find_goods);
        // Both transport directions share through the same detail page with business type 31; only
        // the title and description differ between them.
        String url = String.format("/szjx/detailShare?id=%s&bussinessTypeId=31", data.getId());
        startBusinessShare(title, desc, ApiConfig.getH5() + url, MyTools.getImgUrlByPictures(data.getPictures()), manager);
    }

    public static void shareGoodsFindCar(TransportDetail data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Same title rule as the opposite transport direction, with its own fallback label and
        // suffix.
        String title;
        if (TextUtils.isEmpty(data.getDescription())) {
            if (TextUtils.isEmpty(data.getDescription())) {
                title = "货找车";
            } else {
                title = data.getDescription();
            }
        } else {
            title = data.getDescription();
        }
        title = title + "大件设备高价求我运输";
        String desc = MyApplication.getInstance().getString(R.string.share_text_goods_find_car);
        String url = String.format("/szjx/detailShare?id=%s&bussinessTypeId=31", data.getId());
        startBusinessShare(title, desc, ApiConfig.getH5() + url, MyTools.getImgUrlByPictures(data.getPictures()), manager);
    }

    public static void shareRent(RentDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Only the first price entry decides the title suffix: its unit name selects a rental
        // period label and a price text. An unknown unit, or a null or empty list, leaves both
        // strings empty, so the title ends after the machine name.
        List<PriceVOBean> priceVOS = data.getPriceVOList();
        String priceUnitStr = "";
        String priceStr = "";

        if (priceVOS != null && priceVOS.size() > 0) {
            PriceVOBean priceVO = priceVOS.get(0);

            switch (priceVO.getName()) {
                case "元/小时":
                    priceUnitStr = "时租";
                    priceStr = BusinessHelper.formatPrice(priceVO.getPrice()) + "/台";
                    break;
                case "元/日":
                    priceUnitStr = "日租";
                    priceStr = BusinessHelper.formatPrice(priceVO.getPrice()) + "/台";
                    break;
                case "元/月":
                    priceUnitStr = "月租";
                    // Monthly prices are shown in units of 10,000 through formatRentSellPrice,
                    // e.g. 25000 becomes 2.5万. Hourly and daily prices go through
                    // BusinessHelper.formatPrice instead.
                    priceStr = formatRentSellPrice(priceVO.getPrice()) + "/台";
                    break;
            }
        }

        // formatTitle concatenates brand, model and type with no separators and skips placeholder
        // values.
        String title = "【出租】" + formatTitle(data.getBrandName(), data.getModelName(), data.getTypeName()) + priceUnitStr + priceStr;

        // Constant.RENT_SHARE_URL is filled with the id and the number 1. The need-rent, sell, buy
        // and consumable shares fill their URL constants the same way with 2, 3, 4 and 11.
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_rent),
                MyTools.getUrlByParamsNew(Constant.RENT_SHARE_URL, data.getId(), 1),
                MyTools.getImgUrlByPictures(data.getPictureVOs()),
                manager);
    }

    public static void shareNeedRent(NeedRentDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // Wanted-to-rent posts carry no price or image, so the title ends with a fixed count word
        // and the image url is empty.
        String title = "【求租】" + formatTitle(data.getBrandName(), data.getModelName(), data.getTypeName()) + "一台";
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_need_rent),
                MyTools.getUrlByParamsNew(Constant.NEED_RENT_SHARE_URL, data.getId(), 2),
                "",
                manager);
    }

    public static void shareSell(SellDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        String priceStr = "";
        // A price of zero or less is left out of the title; formatRentSellPrice would return an
        // empty string for it anyway.
        if (data.getPrice() > 0) {
            priceStr = "价格" + formatRentSellPrice(data.getPrice()) + "/台";
        }
        String title = "【出售】" + formatTitle(data.getBrandName(), data.getModelName(), data.getTypeName()) + priceStr;

        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_sell),
                MyTools.getUrlByParamsNew(Constant.SELL_SHARE_URL, data.getId(), 3),
                MyTools.getImgUrlByPictures(data.getPictureVOs()),
                manager);
    }

    public static void shareBuy(BuyDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        String title = "【求购】" + formatTitle(data.getBrandName(), data.getModelName(), data.getTypeName()) + "一台";
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_buy),
                MyTools.getUrlByParamsNew(Constant.BUY_SHARE_URL, data.getId(), 4),
                "",
                manager);
    }

    public static void shareMaintenance(MaintenanceDetail data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Description and location are joined by formatTitle, so either one equal to 不限 or 其他 is
        // dropped.
        String title = "【维修保养】" + formatTitle(data.getDescription(), data.getLocation());
        String desc = MyApplication.getInstance().getString(R.string.share_text_maintenance);
        String url = String.format("/szjx/repairDetailShare?id=%s", data.getId());
        startBusinessShare(title, desc, ApiConfig.getH5() + url, MyTools.getImgUrlByPictures(data.getPictures()), manager);
    }

    public static void shareRepairStore(RepairStoreDetail data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // Store name and mechanical type names are concatenated directly, and the store
        // description becomes the share text.
        String title = data.getStoreName() + data.getMechanicalTypeNames();
        String desc = data.getDescription();
        String url = String.format("/szjx/partsStoreDetailShare?id=%s", data.getId());
        startBusinessShare(title, desc, ApiConfig.getH5() + url, MyTools.getImgUrlByPictures(data.getPictures()), manager);
    }

    public static void shareHuntJob(HuntJobDataBean data, FragmentManager manager) {
        shareHuntJob(data, TYPE_NORMAL, manager);
    }

    public static void shareHuntJob(HuntJobDataBean data, int type, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // The salary text is built by BusinessHelper from the min and max price and the pay unit.
        // It is appended after the city, the slash-joined work types and the experience.
        String salaryStr = BusinessHelper.getSalaryStr(
                data.getMinPrice(),
                data.getMaxPrice(),
                data.getPayMeasureTypeString()
        );
        String title = "【求职】" +
                formatTitle(data.getCity()) +
                formatWorkType(data.getWorkTypeVos()) +
                formatTitle(data.getWorkExperienceString()) +
                salaryStr;
        // The link starts with a path, which startBusinessShare prefixes with the web host
        // whenever MyTool.isHttp rejects it.
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_hunt_job),
                "/qiujob?id=" + data.getId(),
                "",
                type,
                manager);
    }

    public static void shareRecruitment(RecruitmentDataBean data, FragmentManager manager) {
        shareRecruitment(data, TYPE_NORMAL, manager);
    }

    public static void shareRecruitment(RecruitmentDataBean data, int type, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        String freeSalaryStr = "";
        String fixedSalaryStr = "";
        // The normal share uses the record's ready-made salary range. The publish-success share
        // rebuilds the range from min, max and pay unit, as the job-seeker share does. An unknown
        // type leaves both strings empty, and startBusinessShare then shows nothing.
        if (type == TYPE_NORMAL) {
            freeSalaryStr = data.getWorkingLife();
            fixedSalaryStr = data.getSalaryRange();
        } else if (type == TYPE_PUBLISH_SUCCESS) {
            freeSalaryStr = data.getWorkingLife();
            fixedSalaryStr = BusinessHelper.getSalaryStr(
                    data.getMinPrice(),
                    data.getMaxPrice(),
                    data.getPayMeasureTypeString()
            );
        }
        // The city is appended as is, whereas the job-seeker share passes it through formatTitle.
        String title = "【招聘】" +
                data.getCity() +
                formatWorkType(data.getWorkTypeVos()) +
                formatTitle(freeSalaryStr, fixedSalaryStr);
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_recruitment),
                "/zhaojob?id=" + data.getId(),
                "",
                type,
                manager);
    }

    public static void shareSecondHand(SecondHandDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // The title places the item name between fixed phrases. The relative link is host-prefixed
        // by startBusinessShare, like the job links.
        String title = "【二手市场】诚心出售 " + data.getName() + " 欢迎来电";
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_second_hand),
                "/erpdetails?id=" + data.getId(),
                MyTools.getImgUrlByPictures(data.getPictures()),
                manager);
    }

    public static void shareProjectInfo(ProjectInfoDetail data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        // emptyIfNull turns a missing title into an empty string before concatenation.
        String title = "【施工信息】" + emptyIfNull(data.getTitle()) + "，正在进行中";
        String desc = emptyIfNull(data.getDescription());
        // Keeps only the first 10 characters before the fixed app suffix, e.g. a 15-character
        // description is cut to 10. A null or empty description leaves just the suffix.
        if(StrUtil.isNotEmpty(desc) && desc.length() > 10){
            desc = desc.substring(0, 10);
        }
        desc += "来自云帆APP分享";
        String url = String.format("/szjx/detailShare?id=%s&bussinessTypeId=13", data.getId());
        startBusinessShare(title, desc, ApiConfig.getH5() + url, MyTools.getImgUrlByPictures(data.getPictures()), manager);
    }

    public static void shareTraining(TrainingDataBean data, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // Same 10-character cut as the project share, applied before the location and description
        // are placed into the title.
        String description = data.getDescription();
        if(!TextUtils.isEmpty(description) && description.length() > 10){
            description = description.substring(0, 10);
        }
        String title = "【培训办证】" + data.getLocation() + "，" + description + "，了解一下";
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_training),
                "/accreditation?id=" + data.getId(),
                MyTools.getImgUrlByPictures(data.getPictureVOs()),
                manager);
    }

    public static void shareConsumableParts(ConsumableDataBean data, FragmentManager manager){
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        // Same 10-character cut; the name leads the title and a fixed sale phrase ends it.
        String description = data.getDescription();
        if(!TextUtils.isEmpty(description) && description.length() > 10){
            description = description.substring(0, 10);
        }
        String title = data.getName() + description + "抢购中";
        startBusinessShare(title,
                MyApplication.getInstance().getString(R.string.share_text_consumable_parts),
                MyTools.getUrlByParamsNew(Constant.CONSUMABLE_PARTS_SHARE_URL, data.getId(), 11),
                MyTools.getImgUrlByPictures(data.getPictureVOs()),
                manager);
    }

    public static void shareGoods(GoodsDetailBean data, FragmentManager manager) {
        // InfoVo is required because both the title and the link come from it.
        if (data == null || data.getInfoVo() == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }
        String title = "";

        // The catch turns a missing minimum price into the share-failed toast instead of an
        // exception. The pattern 0.## prints at most two decimals, e.g. 12.50 gives 12.5 and 12.00
        // gives 12.
        try {
            String priceStr = NumberUtil.decimalFormat("0.##", data.getMinPrice().doubleValue());
            title = data.getInfoVo().getTitle() + " ￥" + priceStr;
        } catch (NullPointerException e) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        ShareDialog.newInstance(title,
                MyApplication.getInstance().getString(R.string.share_text_goods),
                MyTools.getUrlByParamsNew(ApiConfig.getH5() + "/szjx/shop?id=%s", data.getInfoVo().getId()),
                data.getThumbnailUrl()).show(manager, "");
    }

    public static void shareCompany(CompanyCard data, int businessId, int businessType, FragmentManager manager) {
        if (data == null || manager == null) {
            ToastKit.make(R.string.share_failed).show();
            return;
        }

        String companyName = data.getCompanyName();
        String desc;

        // The mechanical brands joined with spaces form the description; without any brands a
        // fixed slogan is used.
        if (CollUtil.isNotEmpty(data.getMechanicalBrands())) {
            desc = CollUtil.join(data.getMechanicalBrands(), " ");
        } else {
            desc = "真实、高效、免费，用心服务，让您省钱、省心";
        }

        // 公司链接
        String url = "https://m.share.example/enterprise";

        // 会员id
        Map<String, String> urlParas = new HashMap<>();
        // memberId is always sent. id and businessTypeId are added only for positive values, so 0
        // or a negative value means the link has no business context.
        urlParas.put("memberId", String.valueOf(data.getMemberId()));

        // 业务id
        if (businessId > 0) {
            urlParas.put("id", String.valueOf(businessId));
        }

        // 业务类型id
        if (businessType > 0) {
            urlParas.put("businessTypeId", String.valueOf(businessType));
        }

        // The joined parameter string is appended after WebUtil.safeUrlH5 has processed the base
        // link.
        String urlParaStr = WebUtil.joinUrlParas(urlParas);

        ShareDialog.newInstance(companyName,
                desc,
                WebUtil.safeUrlH5(url) + urlParaStr,
                data.getThumbnailUrl())
                .show(manager, "");
    }

    public static void shareSecondHandMarket(SecDetail data, FragmentManager manager){
        // Null data returns silently, with no toast.
        if (data == null) {
            return;
        }
        // The title resource is formatted with the item title.
        String title = AppUtil.getContext().getString(R.string.sec_share_title, data.getTitle());
        String desc = AppUtil.getContext().getString(R.string.sec_share_desc);
        String urlParas = WebUtil.joinUrlPara("id", String.valueOf(data.getId()), true);
        // A hash route on the H5 host; the id parameter from joinUrlPara is appended to it.
        String url = "/#/sjzxSecondHandMarket";
        ShareDialog
                .newInstance(
                        title, desc, WebUtil.safeUrlH5(url) + urlParas,
                        ""
                ).show(manager, "");
    }

    public static void shareInviteRegister(FragmentManager manager){
        String code = "";
        // The invite code is taken only when a member is logged in. Without a code the parameter
        // map stays empty.
        if(MemberHelper.isLogin()){
            code = MemberHelper.getMember().getCode();
        }
        String title = AppUtil.getContext().getString(R.string.share_invite_register_title);
        String desc = AppUtil.getContext().getString(R.string.share_invite_register_desc);
        Map<String, String> paras = new HashMap<>();
        if(StrUtil.isNotEmpty(code)){
            paras.put("inviteCode", code);
        }
        String  urlParas = WebUtil.joinUrlParas(paras);
        String url = "https://m.share.example/home";
        ShareDialog
                .newInstance(
                        title, desc, WebUtil.safeUrlH5(url) + urlParas,
                        ""
                ).show(manager, "");
    }


    ///////////////////////////////////////////////////////////////////////////
    // util
    ///////////////////////////////////////////////////////////////////////////

    private static String formatWorkType(List<RecruitmentWorkTypeBean> workTypes) {
        // Joins work type names with slashes, e.g. names A, B and C give A/B/C. A null or empty
        // list gives an empty string.
        if (workTypes == null || workTypes.size() == 0) {
            return "";
        }
        StringBuilder shareTitle = new StringBuilder();
        for (int i = 0; i < workTypes.size(); i++) {
            RecruitmentWorkTypeBean workType = workTypes.get(i);
            shareTitle.append(workType.getName());
            if (i != workTypes.size() - 1) {
                shareTitle.append("/");
            }
        }
        return shareTitle.toString();
    }

    /**
     * Concatenates the fragments without separators and skips the values 不限 and 其他. StringBuilder
     * appends a null fragment as the text null.
     */
    private static String formatTitle(String... params) {
        if (params == null || params.length == 0) {
            return "";
        }
        StringBuilder format = new StringBuilder();
        for (String param : params) {
            if ("不限".equals(param) || "其他".equals(param)) {
                continue;
            }
            format.append(param);
        }
        return format.toString();
    }

    /**
     * Converts to units of 10,000 with at most two decimals, truncating rather than rounding:
     * 123456 gives 12.3456, printed as 12.34万, and 10000 gives 1万. Zero or negative prices give an
     * empty string.
     */
    private static String formatRentSellPrice(double price) {
        if (price <= 0) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(price / 10000) + "万";
    }

    /**
     * Delegates to hutool's StrUtil, which turns null into an empty string.
     */
    private static String emptyIfNull(String content){
        return StrUtil.emptyIfNull(content);
    }
}
