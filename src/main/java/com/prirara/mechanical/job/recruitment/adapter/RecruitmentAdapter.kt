/*
 * Multi-type adapter that chooses one of five row layouts for each recruitment item: person or
 * company, each in a single or folded form, plus express ad rows. convert sends ad rows to
 * convertAd and all other rows through convertProfile and then convertBody, and both branch again
 * on the view type. addAdToPosition inserts ads as wrapper items, and the dislike callback removes
 * them again.
 */
package com.prirara.mechanical.job.recruitment.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.lannetix.lib.AnoLabelView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.LogUtil
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.ad.ExpressAdItemType
import com.prirara.mechanical.ext.addIconBeforeText
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MediaHelper
import com.prirara.mechanical.widget.DialButton
import com.prirara.mechanical.widget.ItemFoldView

/**
 * Layout id 0 is passed because every layout comes from the registered multiTypeDelegate types.
 */
class RecruitmentAdapter : BaseAdapter<RecruitmentItem, BaseViewHolder>(0) {

    init {
        setHeaderAndEmpty(true)
        multiTypeDelegate = object : MultiTypeDelegate<RecruitmentItem>() {
            // isAd is checked before isCompany, and innerTotal above 1 selects the folded form.
            // Example: a company item with innerTotal 3 gets TYPE_COMPANY_FOLD, and with
            // innerTotal 1 it gets TYPE_COMPANY.
            override fun getItemType(item: RecruitmentItem): Int {
                return if (item.isAd) {
                    TYPE_AD
                } else when {
                    item.isCompany -> if (item.innerTotal > 1) TYPE_COMPANY_FOLD else TYPE_COMPANY
                    else -> if (item.innerTotal > 1) TYPE_PERSON_FOLD else TYPE_PERSON
                }
            }
        }
        multiTypeDelegate?.run {
            registerItemType(TYPE_PERSON, R.layout.home_list_item_person)
            registerItemType(TYPE_PERSON_FOLD, R.layout.home_list_item_person_fold)
            registerItemType(TYPE_COMPANY, R.layout.home_list_item_company)
            registerItemType(TYPE_COMPANY_FOLD, R.layout.home_list_item_company_fold)
            registerItemType(TYPE_AD, R.layout.list_item_express_ad)
        }
    }

    /**
     * position is a data index from 0 to data.size inclusive. data.size appends, and an
     * out-of-range position or a null ad is ignored. Any ad that is not a TTNativeExpressAd throws
     * IllegalArgumentException before anything is added.
     */
    fun addAdToPosition(position: Int, ad: Any?) {
        if (position < 0 || position > data.size || ad == null) return

        val item = RecruitmentItem()
        if (ad is TTNativeExpressAd) {
            item.adType = ExpressAdItemType.PANGLE_AD
            item.ad = ad
        } else {
            throw IllegalArgumentException()
        }
        if (position == data.size){
            addData(item)
        }else{
            addData(position, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        if (holder.itemViewType == TYPE_AD) {
            val itemView = holder.itemView as ViewGroup
            // Subtracting headerLayoutCount turns the adapter position into the index within data.
            convertAd(item, itemView, holder.adapterPosition - headerLayoutCount)
        } else {
            convertProfile(holder, item)
            convertBody(holder, item)
        }
        holder.addOnClickListener(R.id.btnDial, R.id.cl_company_header)
    }

    private fun convertProfile(holder: BaseViewHolder, item: RecruitmentItem) {
        // 头像
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // The placeholder depends only on isCompany, so it also covers folded rows.
        val placeHolder = if (item.isCompany) R.drawable.ic_job_company_avatar_default
        else R.drawable.ic_person_avatar_default

        GlideLoader.getInstance()
            .showImageCircle(context, MediaHelper.safeMediaUrl(item.avatar), placeHolder, ivAvatar)
        // 昵称
        holder.setText(R.id.tv_nickname, item.realName)
        // 活跃状态
        when (holder.itemViewType) {
            TYPE_PERSON -> {
                holder.setGone(R.id.iv_realname_auth_tag, item.isMemberAuth)
                holder.setText(R.id.tv_active_status, item.activeState)
            }
            TYPE_PERSON_FOLD -> {
                holder.setGone(R.id.iv_realname_auth_tag, item.isMemberAuth)
                holder.setText(
                    R.id.tv_active_status,
                    getUnreadCountStr(item.innerTotal)
                )
            }
            TYPE_COMPANY_FOLD -> {
                holder.setText(R.id.tv_unread_count, getUnreadCountStr(item.innerTotal))
            }
            TYPE_COMPANY -> {
                holder.getView<AnoLabelView>(R.id.labels)
                    .run {
                        if (item.workTypes != null) {
                            visibility = View.VISIBLE
                            setData(item.workTypes)
                        } else {
                            visibility = View.GONE
                        }
                    }
            }
        }

        // The tag is hidden and its text cleared when there is no identity value, so a recycled
        // view never keeps the previous item's text.
        if (item.hasIdentityVal()) {
            holder.setGone(R.id.tvIdentityVal, true).setText(R.id.tvIdentityVal, item.identityVal)
        } else {
            holder.setGone(R.id.tvIdentityVal, false).setText(R.id.tvIdentityVal, "")
        }
    }

    private fun convertBody(holder: BaseViewHolder, item: RecruitmentItem) {
        holder.setText(R.id.tvLocation, item.location)
        holder.setText(R.id.tv_update_time, DateUtil.format(item.gmtModified, "MM月dd日 HH:mm"))
        holder.setGone(R.id.iv_top, item.isTop)

        holder.getView<DialButton>(R.id.btnDial).setDialInfo(item as DialInfoProvider)

        when (holder.itemViewType) {
            // Folded rows pass innerData to the fold view. Single rows instead show the
            // description, with the full-staff icon in front when isStop is set.
            TYPE_PERSON_FOLD, TYPE_COMPANY_FOLD -> {
                holder.getView<ItemFoldView>(R.id.foldView).setData(item.innerData)
            }
            TYPE_PERSON, TYPE_COMPANY -> {
                val tvContent = holder.getView<TextView>(R.id.tv_title)

                if (item.isStop) {
                    tvContent.text = addIconBeforeText(
                        context, item.description, R.drawable.recruitment_full_stuff_tag
                    )
                } else {
                    tvContent.text = item.description
                }
            }
        }
    }

    /**
     * Only PANGLE_AD items produce a view. render is called again every time the row binds.
     */
    private fun convertAd(item: RecruitmentItem, container: ViewGroup, position: Int) {
        val expressAdView: View?

        when (item.adType) {
            ExpressAdItemType.PANGLE_AD -> {
                val ttAd: TTNativeExpressAd = item.ad!!
                bindDislike(ttAd, position)
                ttAd.render()
                expressAdView = ttAd.expressAdView
            }
            else -> {
                expressAdView = null
            }
        }

        // The ad view is detached from any earlier parent before being added. This step is skipped
        // when the view already sits in this container, so rebinding the same row does not remove
        // and re-add it.
        if (expressAdView != null && expressAdView.parent !== container) {
            (expressAdView.parent as? ViewGroup)?.removeView(expressAdView)
            container.removeAllViews()
            container.addView(expressAdView)
        }
    }

    private fun bindDislike(
        ad: TTNativeExpressAd,
        position: Int
    ) {
        // Without an Activity context no dislike callback is set, so the ad cannot be removed from
        // this list.
        if (context !is Activity) return
        val activity = context as Activity
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
                LogUtil.d(TAG, "onShow")
            }

            override fun onSelected(i: Int, s: String, b: Boolean) {
                LogUtil.d(TAG, "onSelected{i=$i, s=$s}")
                // Searches by reference at the moment of selection, so the current index is
                // removed even if rows above it were added or removed after binding.
                val index = data.indexOfFirst { it.ad === ad }
                if (index >= 0) remove(index)
            }

            override fun onCancel() {
                LogUtil.d(TAG, "onCancel")
            }

        })
    }

    /**
     * Colours the span from the first digit to the last digit of the formatted text. For text of
     * the form "a 12 b", the span is "12". Any non-digit between two digits is coloured as well.
     */
    private fun getUnreadCountStr(count: Int): CharSequence {
        with(context) {
            val total = getString(R.string.recruitment_unread_count, count)
            val chars = total.toCharArray()
            var startIndex = chars.indexOfFirst { Character.isDigit(it) }
            var endIndex = chars.indexOfLast { Character.isDigit(it) }
            if (endIndex < startIndex) endIndex = startIndex
            return SpannableUtil.textColor(
                total,
                total.substring(startIndex, endIndex + 1),
                ContextCompat.getColor(this, R.color.sz_primary_light)
            )
        }
    }

    /**
     * The view type ids must stay distinct because each one maps to its own layout in init.
     */
    companion object {
        private const val TAG = "HomeListAdapter"

        private const val TYPE_PERSON = 1

        private const val TYPE_PERSON_FOLD = 4

        private const val TYPE_COMPANY = 2

        private const val TYPE_COMPANY_FOLD = 5

        private const val TYPE_AD = 3
    }
}
