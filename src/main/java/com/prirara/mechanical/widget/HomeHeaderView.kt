/*
 * Builds the home page header from one layout: an auto-playing advert banner, a five-column
 * business navigation grid, a three-column function grid and a hot-model pager. init wires each
 * list to its adapter and click handler, so the four set…Data methods only push new lists into
 * views that are already set up. Business and function clicks that lead to web content go through
 * jumpWebService, which demands login with a bound phone before opening WebActivity. For ids 1 and
 * 3, the opened URL carries the member's real name, phone and device type. setHotModelData also
 * binds the page indicator after giving the hot model adapter its data.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.WebActivity
import com.prirara.mechanical.adapter.HomeBannerAdapter
import com.prirara.mechanical.adapter.HomeBusinessNavAdapter
import com.prirara.mechanical.adapter.HomeFunctionAdapter
import com.prirara.mechanical.adapter.HomeHotModelAdapter
import com.prirara.mechanical.bean.AdvertBean
import com.prirara.mechanical.bean.HomeFunction
import com.prirara.mechanical.bean.HomeFunctionBean
import com.prirara.mechanical.bean.HotModelPage
import com.prirara.mechanical.common.DeviceType
import com.prirara.mechanical.job.util.LoginHelper
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.util.BusinessJumpUtil
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.WebUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All four lateinit fields are assigned in init, so the public setters can use them right
     * after construction.
     */
    private lateinit var banner: BannerViewPager<AdvertBean>
    private lateinit var businessNavAdapter: HomeBusinessNavAdapter
    private lateinit var functionAdapter: HomeFunctionAdapter
    private lateinit var hotModelAdapter: HomeHotModelAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.home_header_view, this)

        // 初始化轮播图
        banner = findViewById(R.id.banner_view_pager)
        // Pages advance every 6000 ms with a 15 dp page margin. The builder chain ends in
        // create().
        banner.setAutoPlay(true)
            .setInterval(6000)
            .setIndicatorStyle(2)
            .setPageMargin(DisplayUtil.dp2px(getContext(), 15f))
            .setAdapter(HomeBannerAdapter())
            .setOnPageClickListener { _, position ->
                val data = banner.data
                // The clicked position indexes the banner's current data, which setBannerData
                // replaces.
                MyTools.advertOnClick(context, data[position])
            }
            .create()

        // 初始化业务中心
        val recyclerView = findViewById<RecyclerView>(R.id.rv_business_navigation)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        businessNavAdapter = HomeBusinessNavAdapter()
        businessNavAdapter.setEmptyViewEnable(false)
        businessNavAdapter.setOnItemClickListener { adapter, _, position ->
            val item: HomeFunctionBean = adapter.getItem(position) as HomeFunctionBean? ?: return@setOnItemClickListener
            val jumpUrl = item.jumpUrl
            // A null or empty jumpUrl routes by the business type group id. Otherwise the item's
            // jumpId, jumpUrl and name go to jumpWebService.
            if (jumpUrl.isNullOrEmpty()) {
                BusinessJumpUtil.openBusinessPageByGroupId(context, item.businessTypeGroupId)
            } else {
                jumpWebService(item.jumpId, item.jumpUrl, item.name)
            }
        }
        // This is the same RecyclerView as recyclerView above, looked up again by id.
        findViewById<RecyclerView>(R.id.rv_business_navigation).adapter = businessNavAdapter

        // 初始化首页功能区
        findViewById<RecyclerView>(R.id.rv_function).layoutManager = GridLayoutManager(context, 3)
        // Adds 10 dp of spacing between the cells of the three-column function grid.
        findViewById<RecyclerView>(R.id.rv_function).addItemDecoration(
            RecyclerViewGridSpaceItemDecoration.Builder(context)
                .margin(DisplayUtil.dp2px(context, 10f))
                .create()
        )
        functionAdapter = HomeFunctionAdapter()
        functionAdapter.setEmptyViewEnable(false)
        functionAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as HomeFunction? ?: return@setOnItemClickListener
            // Any type other than 1 only shows the stay-tuned toast.
            if (item.type == 1) {
                //类型是1 表示Web功能
                jumpWebService(item.id, item.value, item.name)
            } else {
                ToastKit.make(R.string.stay_tuned).show()
            }
        }
        findViewById<RecyclerView>(R.id.rv_function).adapter = functionAdapter

        // 初始化热门机型
        hotModelAdapter = HomeHotModelAdapter()

        val viewPager = findViewById<ViewPager2>(R.id.vp_hot_model)
        // Keeps up to three pages on each side of the current one alive off screen.
        viewPager.setOffscreenPageLimit(3)
        viewPager.adapter = hotModelAdapter
    }

    /**
     * Checks run in a fixed order. A missing id or value shows the toast before any login check.
     * If forceLoginAndBindPhone returns false, nothing opens.
     */
    private fun jumpWebService(id: Long?, value: String?, name: String?) {
        if (id == null || value == null) {
            ToastKit.make(R.string.stay_tuned).show()
            return
        }

        if (!LoginHelper.forceLoginAndBindPhone(context)) return

        // Every id except 1 and 3 opens the value through safeUrlH5, or shows the toast when the
        // value is empty. Ids 1 and 3 skip that empty check and get the insurance URL with member
        // details.
        if (id != 3L && id != 1L) {
            if (value.isNotEmpty()) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", name)
                intent.putExtra("url", WebUtil.safeUrlH5(value))
                context.startActivity(intent)
            } else {
                ToastKit.make(R.string.stay_tuned).show()
            }
            return
        }

        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("title", name)
        intent.putExtra("url", joinInsuranceServiceFullUrl(value))
        context.startActivity(intent)
    }

    /**
     * 拼接保险服务路径，附带登录人的真实姓名和手机号。
     *
     * @return 返回可正常打开的URL.
     */
    private fun joinInsuranceServiceFullUrl(srcPath: String): String {
        val url = WebUtil.safeUrlH5(srcPath)
        val isLogin = MemberHelper.isLogin()
        // Name and phone come from the member only when logged in. A null phone becomes empty.
        val name: String = if (isLogin) MemberHelper.getMember().realname else ""
        val phone = if (isLogin) MemberHelper.getMember().phone ?: "" else ""
        // Builds "<url>?realname=<name>&phoneNumber=<phone>&applicationType=<type>" (joined with "&" when
        // the URL already has a query, values encoded); when logged
        // out, name and phone are empty but all three keys are still sent.
        val separator = if (url.contains("?")) "&" else "?"
        // For example, if safeUrlH5 returns "/ins?a=1" and the name is "A B", the result starts
        // "/ins?a=1&realname=A%20B&phoneNumber=".
        return url + separator + "realname=" + Uri.encode(name) + "&phoneNumber=" + Uri.encode(phone) + "&applicationType=" + Uri.encode(DeviceType.getDefault().toString())
    }

    /**
     * 初始化首页热门机型的指示器
     */
    private fun setupHotModelIndicator() {
        val view = findViewById<IndicatorView>(R.id.hot_model_indicator)
        // The first color, a fixed light grey, is for unselected slots. The second comes from
        // colorPrimary.
        view.setSliderColor(
            Color.parseColor("#E1E1E1"),
            ContextCompat.getColor(view.context, R.color.colorPrimary)
        )
        // Each slider is 7 dp wide.
        view.setSliderWidth(DisplayUtil.dp2px(view.context, 7f))
        //设置滑块类型
        view.setSlideMode(3)
        //指示器样式
        view.setIndicatorStyle(0)
        //关联viewPager
        findViewById<IndicatorView>(R.id.hot_model_indicator).setupWithViewPager(findViewById<ViewPager2>(R.id.vp_hot_model))
    }

    fun setBannerData(data: List<AdvertBean>) {
        // Replaces the banner's pages. Clicks then index into this new list.
        banner.refreshData(data)
    }

    fun setBusinessNavData(data: List<HomeFunctionBean>) {
        // Replaces the whole business navigation list.
        businessNavAdapter.setList(data)
    }

    fun setFunctionData(data: List<HomeFunction>) {
        functionAdapter.setList(data)
    }

    /**
     * Runs on every hot model update, so the indicator is configured and bound again each time,
     * after the adapter holds the new pages.
     */
    fun setHotModelData(data: List<HotModelPage>) {
        hotModelAdapter.setList(data)
        //设置指示器
        setupHotModelIndicator()
    }
}
