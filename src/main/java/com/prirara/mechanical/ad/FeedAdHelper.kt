/*
 * Helpers for mixing Pangle express ads into a BaseQuickAdapter list. insertAd returns a copy of
 * the rows with ad rows spliced in, convertAd renders an ad into a row's container, and
 * bindDisLike removes the ad's row when the user dismisses it. Ad rows are built reflectively, so
 * clazz needs an accessible no-argument constructor.
 */
package com.prirara.mechanical.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Inserts an ad item after every [RECRUITMENT_AD_STEP] items until the ads run out.
 */
@Throws(IllegalAccessException::class, InstantiationException::class)
fun insertAd(
    items: List<ExpressAdItem>?,
    ads: List<TTNativeExpressAd>?,
    clazz: Class<out ExpressAdItem>
): List<ExpressAdItem> {
    if (items.isNullOrEmpty()) {
        return emptyList()
    }
    // Works on a copy, so the caller's list is left unchanged.
    val target = items.toMutableList()
    if (ads.isNullOrEmpty()) {
        return target
    }
    val iterator = target.listIterator()
    var index = 0
    var adIndex = 0
    var remainAd = ads.size
    while (iterator.hasNext()) {
        iterator.next()
        // index counts only original rows, because the iterator moves past each inserted row. For
        // example, 20 rows and 5 ads place ads after rows 9 and 18, giving 22 rows.
        if (++index % RECRUITMENT_AD_STEP == 0) {
            val temp = clazz.newInstance()
            temp.adType = ExpressAdItemType.PANGLE_AD
            temp.ad = ads[adIndex]
            remainAd--
            iterator.add(temp)
            adIndex++
        }
        // Stops once every ad is placed, so ads is never read past its size.
        if (remainAd <= 0) {
            break
        }
    }
    return target
}

fun convertAd(ad: TTNativeExpressAd?, container: ViewGroup) {
    if (ad == null) {
        return
    }
    ad.render()
    // Leaves the container unchanged when the view is missing or still has a parent.
    val expressAdView: View = ad.expressAdView?.takeUnless { it.parent != null } ?: return
    container.removeAllViews()
    container.addView(expressAdView)
}

fun bindDisLike(
    context: Context?,
    adapter: BaseQuickAdapter<*, *>,
    ad: TTNativeExpressAd?,
    position: Int
) {
    if (ad == null) {
        return
    }
    // The dislike callback is bound only for an Activity context; otherwise nothing happens.
    if (context !is Activity) {
        return
    }
    ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {}
        override fun onSelected(index: Int, value: String?, enforce: Boolean) {
            // Removes the item that currently holds this ad.
            val current = adapter.data.indexOfFirst { (it as? ExpressAdItem)?.ad === ad }
            // The lookup runs at selection time instead of using a stored position, so earlier
            // insertions or removals cannot misdirect it; nothing is removed when the ad is gone.
            if (current >= 0) {
                adapter.remove(current)
            }
        }

        override fun onCancel() {}
    })
}

/**
 * Number of original rows before each inserted ad.
 */
private const val RECRUITMENT_AD_STEP = 9
