/*
 * A FrameLayout that shows a MagicIndicator tab bar of area scopes (nationwide, province, city)
 * and keeps the selected tab index in sync with the stored scope value. Tab titles and scope ids
 * live in parallel arrays that getAreaScopeTabNames fills. changeScope turns a tab index into a
 * scope id and asks ScopeChangeListener whether to accept it, and only then stores the scope and
 * moves the indicator. Tab clicks pass through OnScopeIntercept first. changeScope indexes
 * mScopeIds, which updateCity fills, so updateCity must run before any tab is clicked.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.hutool.core.util.ArrayUtil
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.common.Municipality
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.LocationSaveHelper
import com.prirara.mechanical.widget.adapter.HomeAreaIndicatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AreaScopeTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // region scope

        const val SCOPE_NATIONWIDE = 0

        const val SCOPE_PROVINCE = 1

        const val SCOPE_CITY = 2

        private const val DEFAULT_SCOPE = SCOPE_NATIONWIDE

        // endregion

        // region tab

        private val AREA_SCOPE_TABS = arrayOf("全国信息", "本省信息", "本市信息")

        /**
         * Parallel to AREA_SCOPE_TABS, so the title at index i belongs to the id at index i; here
         * the index and the id coincide (0, 1, 2).
         */
        private val AREA_SCOPE_IDS = intArrayOf(SCOPE_NATIONWIDE, SCOPE_PROVINCE, SCOPE_CITY)

        private val MUNICIPALITY_SCOPE_TABS = arrayOf("全国信息", "本市信息")

        /**
         * With these two tabs, index 1 means SCOPE_CITY rather than SCOPE_PROVINCE.
         */
        private val MUNICIPALITY_SCOPE_IDS = intArrayOf(SCOPE_NATIONWIDE, SCOPE_CITY)

        // endregion
    }

    interface ScopeChangeListener {

        /**
         * Return true to accept the new scope; false makes changeScope keep the previous scope and
         * indicator position.
         */
        fun onScopeChanged(scope: Int): Boolean

    }

    interface OnScopeIntercept {

        /**
         *
         * 是否拦截，true 拦截后不再执行接下来的事件， false 不拦截继续执行事件
         */
        fun intercept(): Boolean

    }


    private var adapter: HomeAreaIndicatorAdapter = HomeAreaIndicatorAdapter()

    private val areaIndicator: MagicIndicator

    /**
     * Stays null until getAreaScopeTabNames runs; getScopeTabIndexByScope treats null as empty.
     */
    private var mScopeIds: IntArray? = null

    private lateinit var mScopeTabs: Array<String>

    private var mScope: Int = DEFAULT_SCOPE

    var scopeChangeListener: ScopeChangeListener? = null

    var onScopeIntercept: OnScopeIntercept? = null


    /**
     * adapter and mScope are declared above this block, so they are already set when
     * initAreaScopeTab uses them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.area_scope_tab, this)
        areaIndicator = findViewById(R.id.area_indicator)
        initAreaScopeTab()
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val padding = DisplayUtil.dp2px(context, 8f)
        setPadding(0, padding, 0, padding)
    }

    @JvmOverloads
    fun updateCity(region: Region?, callback: Boolean = true) {
        region ?: return
        // Municipalities are forced to province scope; otherwise region.level is used directly as
        // the scope, e.g. level 2 gives SCOPE_CITY.
        val scope = if (Municipality.match(region)) SCOPE_PROVINCE else region.level
        updateCity(region.safeName, scope, callback)
    }

    fun updateCity(
        cityName: String?,
        scope: Int?,
        callback: Boolean
    ) {
        val currentCity = cityName ?: "全国"
        // Each call resets the tabs to the three-entry title and id arrays.
        adapter.setTitles(getAreaScopeTabNames())
        adapter.notifyDataSetChanged()
        // A null scope keeps the previously stored mScope.
        if (scope != null) {
            setScope(scope)
        }
        // A null or "全国" name selects tab index 0, which holds SCOPE_NATIONWIDE.
        if (currentCity == "全国") {
            changeScope(SCOPE_NATIONWIDE, callback)
        } else {
            // Otherwise the stored scope is re-applied through its tab index, e.g. scope 2 gives
            // index 2; with callback set, the listener may still refuse it.
            changeScope(getCurrentTabIndex(), callback)
        }
    }

    /**
     * 设置当前范围，并选中全部范围中与之对应的指示器；范围小于 0 时选中第一个
     */
    fun setScope(scope: Int) {
        mScope = scope
        if (scope < 0) {
            setCurrentScopeIndicator(0)
            return
        }
        var i = 0
        // Matches against AREA_SCOPE_IDS, not mScopeIds; an unknown scope such as 5 is stored but
        // leaves the indicator where it was.
        for (scopeId in AREA_SCOPE_IDS) {
            if (scopeId == scope) {
                setCurrentScopeIndicator(i)
            }
            i++
        }
    }

    fun setScopeAndCallback(scope: Int) {
        setScope(scope)
        // The scope is applied before the listener runs, and the listener's return value is
        // ignored here.
        scopeChangeListener?.onScopeChanged(scope)
    }

    fun getScope(): Int = mScope

    private fun initAreaScopeTab() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        // The click handler receives the tab index; when the interceptor returns true, the click
        // is dropped.
        adapter.setOnIndicatorClickListener { i ->
            onScopeIntercept?.let { it ->
                if (!it.intercept()) {
                    changeScope(i, true)
                }
            } ?: let {
                changeScope(i, true)
            }
        }
        commonNavigator.adapter = adapter
        areaIndicator.navigator = commonNavigator
        setCurrentScopeIndicator(getScopeTabIndexByScope(mScope))
    }

    private fun changeScope(index: Int, callback: Boolean) {
        // Maps a tab index to a scope id, e.g. index 1 gives SCOPE_PROVINCE with three tabs.
        val scope = mScopeIds!![index]
        val changeScopeSuccess = if (callback) {
            // With no listener set, the change counts as accepted.
            scopeChangeListener?.onScopeChanged(scope) ?: true
        } else {
            true
        }
        if (changeScopeSuccess) {
            setScope(scope)
            // setScope has already moved the indicator for any id in AREA_SCOPE_IDS; this call
            // places it at the tab index that was asked for.
            setCurrentScopeIndicator(index)
        }
    }


    @Deprecated("业务更改，mScopeTabs不再考虑直辖市的情况")
    private fun getAreaScopeTabNames(cityName: String?): Array<String> {
        if (StrUtil.isEmpty(cityName)) {
            mScopeTabs = AREA_SCOPE_TABS
            mScopeIds = AREA_SCOPE_IDS
        } else {
            var defaultCity: String? = cityName
            if ("全国" == cityName) {
                LocationSaveHelper.getMixRegion()?.let { defaultCity = it.safeName }
            }
            if (Municipality.match(defaultCity)) {
                // 直辖市，不显示本省信息
                if(mScope==SCOPE_PROVINCE){
                    mScope=SCOPE_CITY
                }
                mScopeTabs = MUNICIPALITY_SCOPE_TABS
                mScopeIds = MUNICIPALITY_SCOPE_IDS
            } else {
                mScopeTabs = AREA_SCOPE_TABS
                mScopeIds = AREA_SCOPE_IDS
            }
        }
        return mScopeTabs
    }

    private fun getAreaScopeTabNames(): Array<String> {
        mScopeTabs = AREA_SCOPE_TABS
        mScopeIds = AREA_SCOPE_IDS
        return mScopeTabs
    }

    /**
     * Drives the indicator by hand, the way a pager would, by selecting the page and then settling
     * it at zero offset.
     */
    private fun setCurrentScopeIndicator(index: Int) {
        areaIndicator.onPageSelected(index)
        areaIndicator.onPageScrolled(index, 0f, 0)
    }


    private fun getCurrentTabIndex():Int {
        return getScopeTabIndexByScope(mScope)
    }

    /**
     * Returns the first matching index, or 0 (the first tab) when the ids are null, empty, or
     * contain no match.
     */
    private fun getScopeTabIndexByScope(scope: Int): Int {
        if (ArrayUtil.isEmpty(mScopeIds)) {
            return 0
        }
        for (i in mScopeIds!!.indices) {
            if (mScopeIds!![i] == scope) {
                return i
            }
        }
        return 0
    }

}
