/*
 * Shows a job-seeker list in which ordinary items and TTNativeExpressAd ads share one adapter,
 * with the row layout chosen from FindJobItem.isAd(). addAdToPosition inserts ads into the data.
 * They are rendered when bound and removed when the user picks a dislike option. Ordinary rows are
 * filled from the item: name, up to two highlighted work-type tags, identity, description, age,
 * avatar, top flag and a dial button. The from mode only changes styling: detail-page rows get a
 * white background and no side margins.
 */
package com.prirara.mechanical.job.findjob.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.LogUtil;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.ad.ExpressAdItemType;
import com.prirara.mechanical.job.findjob.bean.FindJobItem;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.DialButton;

import java.util.Arrays;

public class FindjobAdapter extends BaseAdapter<FindJobItem, BaseViewHolder> {

    /**
     * 来源于列表页
     */
    public static final int FROM_LIST = 1;

    /**
     * 来源于详情页
     */
    public static final int FROM_DETAIL = 2;

    private static final String TAG = "FindjobAdapter";

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_AD = 2;

    private int mFrom;

    public FindjobAdapter() {
        this(FROM_LIST);
    }

    public FindjobAdapter(int from) {
        // No single layout is passed here; the multi-type delegate registered below maps each view
        // type to its own layout.
        super(0);
        mFrom = from;
        // Keeps a header visible while the empty view is shown.
        setHeaderAndEmpty(true);
        setMultiTypeDelegate(new MultiTypeDelegate<FindJobItem>() {
            @Override
            protected int getItemType(FindJobItem findJobItem) {
                if (findJobItem.isAd()) {
                    return TYPE_AD;
                }
                return TYPE_NORMAL;
            }
        });

        getMultiTypeDelegate().registerItemType(TYPE_NORMAL, R.layout.findjob_item)
                .registerItemType(TYPE_AD, R.layout.list_item_express_ad);
    }

    public void addAdToPosition(int position, Object ad) {
        // Positions beyond the end of the current data and null ads are ignored.
        if (position >= 0 && position <= getData().size() && ad != null) {
            FindJobItem findJobItem = new FindJobItem();
            if (ad instanceof TTNativeExpressAd) {
                findJobItem.setAdType(ExpressAdItemType.PANGLE_AD);
                findJobItem.setAd((TTNativeExpressAd) ad);
            }
            // A position equal to the size appends. For example, with 10 items, position 10
            // appends and position 3 inserts before the current fourth item.
            if (position == getData().size()) {
                addData(findJobItem);
            } else {
                addData(position, findJobItem);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FindJobItem item) {
        // Only detail-page rows are restyled; list rows keep the layout's defaults.
        if (mFrom == FROM_DETAIL) {
            helper.itemView.setBackgroundResource(R.color.sz_white);
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(0);
            }
        }
        if (helper.getItemViewType() == TYPE_AD) {
            // The position passed on excludes header rows, so it indexes getData().
            int adapterPosition = helper.getAdapterPosition();
            convertAd(item, (ViewGroup) helper.itemView,
                    adapterPosition - getHeaderLayoutCount());
        } else {
            // The dial button's click is reported through the adapter's child-click listener.
            helper.addOnClickListener(R.id.btnDial);

            // 标签
            String[] workTypeNameArray = getWorkTypeNameArray(
                    item.getWorkTypeNames());
            StringBuilder temp = new StringBuilder();
            // Tags are joined with two spaces. For example, "A,B,C" becomes "A  B", because only
            // the first two names are kept.
            for (int i = 0; i < workTypeNameArray.length; i++) {
                temp.append(workTypeNameArray[i]);
                if (i != workTypeNameArray.length - 1) {
                    temp.append("  ");
                }
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(temp);
            int start = 0;
            for (String s : workTypeNameArray) {
                BackgroundColorSpan colorSpan = new BackgroundColorSpan(
                        Color.parseColor("#F2F3F8"));
                builder.setSpan(colorSpan, start, start + s.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Skips past the tag and its two-space separator so each span covers one tag. For
                // example, "ab" and "cde" get spans 0–2 and 4–7 in "ab  cde".
                start = start + s.length() + 2;
            }
            // setGone takes visibility: true shows the view and false hides it, so the auth tag
            // appears only for member-authenticated items.
            helper.setText(R.id.tvWorkType, builder)
                    .setText(R.id.tvName, item.getRealname())
                    .setGone(R.id.tv_realname_auth_tag, item.isMemberAuth()) // 设置实名认证
                    .setText(R.id.tvProfile, getExtraInfo(item))
                    .setText(R.id.tvLocation, getContext().getString(
                            R.string.intent_info_address2_label, item.getLocation()));

            // 身份标签
            String identityLabel = item.getWorkIdentityName();
            // The text is cleared as well as hidden, so a recycled row shows no leftover label.
            if (TextUtils.isEmpty(identityLabel)) {
                helper.setText(R.id.tvIdentity, "")
                        .setGone(R.id.tvIdentity, false);
            } else {
                helper.setText(R.id.tvIdentity, identityLabel)
                        .setGone(R.id.tvIdentity, true);
            }

            // 自我介绍
            boolean descHasContent;
            String tmpDesc;
            if (StrUtil.isNotEmpty(item.getDescription())) {
                descHasContent = true;
                tmpDesc = item.getDescription();
            } else {
                descHasContent = false;
                tmpDesc = "";
            }
            helper.setText(R.id.tvDesc, tmpDesc)
                    .setGone(R.id.tvDesc, descHasContent)
                    .setGone(R.id.ivDesc, descHasContent);

            // 年龄
            int age = item.getAge();
            // An age of zero or below shows an empty text instead of a number.
            if (age > 0) {
                helper.setText(R.id.tvAge, age + "岁");
            } else {
                helper.setText(R.id.tvAge, "");
            }

            // 头像
            ImageView imageView = helper.getView(R.id.ivAvatar);
            GlideLoader.getInstance().showImageCircle(
                    getContext(),
                    MyTools.getMediaSafeUrl(item.getAvatar()),
                    R.drawable.ic_person_avatar_default,
                    R.drawable.ic_person_avatar_default,
                    imageView
            );

            helper.setGone(R.id.ivTop, item.isTop());

            DialButton dialButton = helper.getView(R.id.btnDial);
            dialButton.setDialInfo(item);
        }
    }

    private void convertAd(FindJobItem item, ViewGroup adLayout, int position) {
        View view = null;
        // Only the TTNativeExpressAd type produces a view; for any other type, view stays null and
        // the row keeps its current children.
        if (item.getAdType() == ExpressAdItemType.PANGLE_AD) {
            TTNativeExpressAd ad = item.getAd();
            bindDislike(ad, position);
            ad.render();
            view = ad.getExpressAdView();
        }
        // An ad view may have only one parent. It is detached from any other container before
        // being attached, and it replaces whatever the row held.
        if (view != null && view.getParent() != adLayout) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            adLayout.removeAllViews();
            adLayout.addView(view);
        }
    }

    private void bindDislike(TTNativeExpressAd ad, int position) {
        // The dislike dialog needs an Activity; without one, no dislike callback is set and the ad
        // cannot be removed this way.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ad.setDislikeCallback((Activity) getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                LogUtil.d(TAG, "onShow");
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                LogUtil.d(TAG, "onSelected{i=" + i + ", " + "s=" + s + "}");
                // Removes the item holding this ad, looked up at the time of the choice.
                for (int j = 0; j < getData().size(); j++) {
                    if (getData().get(j).getAd() == ad) {
                        // Matching by ad identity, not by the bound position, removes the right
                        // row even after items were inserted or removed since binding.
                        remove(j);
                        break;
                    }
                }
            }

            @Override
            public void onCancel() {
                LogUtil.d(TAG, "onCancel");
            }
        });
    }

    /**
     * 获取最多显示2个标签
     */
    private String[] getWorkTypeNameArray(String nameString) {
        // Null or empty input gives no tags. Otherwise the string is split on commas and cut to
        // the first two names, so "a,b,c" gives [a, b].
        if (StrUtil.isEmpty(nameString)) {
            return new String[0];
        }
        String[] temp = nameString.split(",");
        return Arrays.copyOf(temp, Math.min(temp.length, 2));
    }

    @Deprecated
    private String getPersonInfo(FindJobItem item, Context context) {
        StringBuilder builder = new StringBuilder();

        String gender;
        if (item.getGender() == 1) {
            gender = getContext().getString(R.string.base_info_gander_male);
        } else {
            gender = getContext().getString(R.string.base_info_gander_female);
        }
        if (StrUtil.isNotEmpty(gender)) {
            builder.append(gender);
            builder.append(" ");
        }

        int age = item.getAge();
        if (age > 0) {
            builder.append(context.getString(R.string.findjob_unit_age, age));
            builder.append(" ");
        }

        String artWorker = item.getWorkIdentityValueName();
        if (StrUtil.isNotEmpty(artWorker)) {
            builder.append(artWorker);
            builder.append(" ");
        }

        return builder.toString();
    }

    @Deprecated
    private String getTeamInfo(FindJobItem item, Context context) {
        StringBuilder builder = new StringBuilder();

        String gender;
        if (item.getGender() == 1) {
            gender = getContext().getString(R.string.base_info_gander_male);
        } else {
            gender = getContext().getString(R.string.base_info_gander_female);
        }
        if (StrUtil.isNotEmpty(gender)) {
            builder.append(gender);
            builder.append(" ");
        }

        int age = item.getAge();
        if (age > 0) {
            builder.append(context.getString(R.string.findjob_unit_age, age));
            builder.append(" ");
        }

        String artWorker = item.getWorkIdentityValueName();
        if (StrUtil.isNotEmpty(artWorker)) {
            builder.append(artWorker);
            builder.append(" ");
        }

        int numTeam = item.getTeamNumber();
        if (numTeam > 0) {
            builder.append(context.getString(R.string.findjob_unit_team_num, numTeam));
        }
        return builder.toString();
    }

    /**
     * Builds the profile line as gender text, a space, then the nationality name. With no
     * nationality, the line ends in that space. A gender of 1 is male, and any other value, 0
     * included, is female.
     */
    private String getExtraInfo(FindJobItem item) {
        StringBuilder builder = new StringBuilder();
        String gender;
        if (item.getGender() == 1) {
            gender = getContext().getString(R.string.base_info_gander_male);
        } else {
            gender = getContext().getString(R.string.base_info_gander_female);
        }
        if (StrUtil.isNotEmpty(gender)) {
            builder.append(gender);
            builder.append(" ");
        }

        // 国籍
        String nationalityName = item.getNationalityName();
        if (StrUtil.isNotEmpty(nationalityName)) {
            builder.append(nationalityName);
        }
        return builder.toString();
    }
}
