/*
 * Shows a bottom-sheet picker for choosing a province and city on a two-level wheel, plus a row
 * that offers the device's current or last saved location. The region tree is fetched once and
 * kept in a companion-level cache. onCreate either fetches it or starts at once. initBeforeShow
 * then copies the cache, registers a GPS receiver, binds views and feeds the wheel through a
 * loader and parser that call back onAddressReceived. Mode, host, listeners and isAutoFirstCity
 * must be set before show, because onCreate reads them. The dismiss callback built in show
 * unregisters the receiver and drops the host references.
 */
package com.prirara.mechanical.widget.citypicker

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.DataSaveUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.amap.api.location.AMapLocation
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.job.common.data.RegionRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.JobLocationManager
import com.prirara.mechanical.util.LocationSaveHelper
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

import kotlin.jvm.JvmStatic

/**
 * preRegion is the city to preselect: by id when its id is positive, otherwise by name. Results go
 * out through the listener interfaces, and the class itself handles every click.
 */
class CityPicker(context: Context, private val preRegion: Region?) : BottomPopupView(context),
        AddressReceiver, View.OnClickListener {

    //region Listener/Callback
    interface OnPickResultListener {
        fun onPickResult(region: Region)
    }

    interface OnOpenPermissionSettingListener {
        fun onOpenPermissionSetting()
    }

    interface OnLocationResultListener {
        fun onLocationResult(province: String, city: String)
    }
    //endregion

    private var mode = 0

    /**
     * When true, matchPreChecked preselects the city after preRegion in the same province and
     * stores it in autoFirstCity. Cancel, close and outside clicks then report that city through
     * backAutoFirstCity.
     */
    var isAutoFirstCity = false

    private val repository = RegionRepository()
    private val gpsMonitor = GpsMonitor()

    /**
     * Read once at construction. Afterwards only updateGrantedLayout changes it.
     */
    private var isGranted: Boolean = PermissionX.isGranted(context, permission)
    /**
     * Kept so GpsMonitor can ignore broadcasts that leave the GPS state unchanged.
     */
    private var isGpsOpen: Boolean = getGpsStatus() //当前GPS开关状态
    private var locationProvince: String? = null//定位-省份
    private var locationCity: String? = null    //定位-城市
    /**
     * A shallow copy of the cache. hideNationwide can remove entries without touching the cache,
     * but edits to Region objects (the child set in initData, pid and pname set on confirm) are
     * seen through the cache too.
     */
    private var allRegions: MutableList<Region>? = null

    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null
    private var onPickResultListener: OnPickResultListener? = null
    /**
     * Not assigned here. When null, initData builds a CityPickerDataLoader over allRegions.
     */
    private var addressLoader: AddressLoader? = null

    //上一次定位的区域，未授权时展示
    private var lastLocation: Region? = null
    private var selectCityName: String? = null
    private var onOpenPermissionSettingListener: OnOpenPermissionSettingListener? = null
    /**
     * When null, initData builds a parser that maps the name, child and id fields at both levels.
     */
    private var addressParser: AddressJsonParser? = null
    /**
     * The neighbouring city chosen by matchPreChecked in auto mode. It stays null when no match
     * has a following city.
     */
    private var autoFirstCity: Region? = null
    private var onLocationResultListener: OnLocationResultListener? = null
    private var wheelLayout: LinkageWheelLayout? = null
    private var tvPermissionClickable: TextView? = null
    private var tvLocation: TextView? = null
    private var tvGpsHint: TextView? = null
    private var tvLastLocation: TextView? = null

    /**
     * A null or empty cache triggers a network fetch, and setup waits for its success callback.
     * Otherwise setup runs at once from the cache.
     */
    override fun onCreate() {
        val cached = allRegionsCache
        if (cached.isNullOrEmpty()) {
            requestAllCity()
        } else {
            initBeforeShow()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.city_picker
    }

    /**
     * Called back by loadJson with the parsed provinces, which are wrapped and handed to the
     * wheel.
     */
    override fun onAddressReceived(data: List<ProvinceEntity>) {
        wheelLayout?.setData(AddressProvider(data, 1))
    }

    /**
     * initView must run before initData, because initData needs wheelLayout to set data and
     * default values.
     */
    private fun initBeforeShow() {
        //防止更改
        if (!allRegionsCache.isNullOrEmpty()) {
            allRegions = allRegionsCache?.toMutableList()
        }
        registerGpsStatus()
        initView()
        initData()
    }

    /**
     * Returns early when there are no regions, so the wheel stays empty.
     */
    private fun initData() {
        if (allRegions.isNullOrEmpty()) {
            return
        }

        // In publish mode the nationwide entry is removed first. The id -1 check below then sees
        // whatever region is now first.
        if (mode == MODE_PUBLISH) {
            hideNationwide()
        }

        // If the first region is the nationwide entry (id -1), its children become one nationwide
        // region, so the second wheel has one item.
        allRegions!![0].also {
            if (it.id == -1L) {
                it.child = listOf(Region.getNationwideRegionApi())
            }
        }

        (addressLoader ?: CityPickerDataLoader(allRegions!!)).run {
            loadJson(this@CityPicker, addressParser ?: AddressJsonParser.Builder()
                    .provinceNameField("name")
                    .provinceChildField("child")
                    .provinceCodeField("id")
                    .cityNameField("name")
                    .cityChildField("child")
                    .cityCodeField("id")
                    .build())
        }

        // Presets the province and city wheels by name. The third value is empty because the wheel
        // has only two levels.
        matchPreChecked(preRegion, allRegions)?.let { value ->
            wheelLayout?.setDefaultValue(value[0], value[1], "")
        }
    }

    /**
     * Binds views and click targets, then syncs the permission and GPS views with the state read
     * at construction.
     */
    private fun initView() {
        wheelLayout = findViewById(R.id.wheel_picker_address_wheel)
        tvPermissionClickable = findViewById(R.id.tv_permission_clickable)
        tvLocation = findViewById(R.id.tv_location)
        tvGpsHint = findViewById(R.id.tv_gps_hint)
        tvLastLocation = findViewById(R.id.tv_last_location)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_location).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_permission_clickable).setOnClickListener(this)

        updateGrantedLayout(isGranted)
        updateGpsHintUI(isGpsOpen)
        // With permission granted, locating starts at once, whatever the GPS state.
        if (isGranted) {
            requestLocation()
        }
    }

    /**
     * Public entry that lets a host restart locating.
     */
    fun tryRequestLocation() {
        requestLocation()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> {
                backAutoFirstCity()
                dismiss()
            }
            R.id.btn_confirm -> {
                if (wheelLayout != null && onPickResultListener != null) {
                    // The current wheel items carry region ids as codes, so both are looked up
                    // again in the full tree.
                    val p = wheelLayout!!.firstWheelView.currentItem as ProvinceEntity
                    val c = wheelLayout!!.secondWheelView.currentItem as CityEntity
                    val region = getRegionByCode(p.code, allRegions)
                    val city = getRegionByCode(c.code, allRegions)
                    // If either lookup fails, confirm returns without dismissing the popup.
                    if (region == null || city == null) {
                        return
                    }
                    // Copies the province's id and name onto the city, so the listener receives
                    // one Region that holds both. A null province id throws here.
                    city.pid = region.id!!
                    city.pname = region.name
                    onPickResultListener!!.onPickResult(city)
                    selectCityName = city.safeName
                }

                dismiss()
            }
            R.id.iv_close -> {
                backAutoFirstCity()
                dismiss()
            }
            // Live location wins. With neither province nor city located, the row falls back to
            // lastLocation. With no lastLocation either, the click does nothing and the popup
            // stays open.
            R.id.cl_location -> {
                if (locationProvince.isNullOrEmpty() && locationCity.isNullOrEmpty()) {
                    if (lastLocation != null) {
                        onLocationResultListener?.onLocationResult(lastLocation!!.pname, lastLocation!!.safeName)
                        selectCityName = lastLocation!!.safeName
                        dismiss()
                    }
                } else {
                    // Reached when at least one of province or city is set. A missing part is
                    // passed as an empty string.
                    onLocationResultListener?.onLocationResult(locationProvince.orEmpty(), locationCity.orEmpty())
                    selectCityName = locationCity
                    dismiss()
                }
            }
            R.id.tv_permission_clickable -> {
                requestPermission()
            }
        }
    }

    /**
     * 隐藏全国，发布时不显示
     */
    private fun hideNationwide() {
        if (allRegions.isNullOrEmpty()) {
            return
        }

        val iterator: MutableListIterator<Region> = allRegions!!.listIterator()
        while (iterator.hasNext()) {
            val next: Region = iterator.next()
            if (next.id == -1L && next.isNationwide) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Depth-first preorder search: a region is checked before its children, and the first hit is
     * returned. A code matches a region whose id in string form equals it; for example "110100"
     * matches id 110100L.
     */
    private fun getRegionByCode(code: String, regions: List<Region>?): Region? {
        regions ?: return null

        for (region in regions) {
            if (region.id.toString() == code) {
                return region
            }

            getRegionByCode(code, region.child)?.let { return it }
        }

        return null
    }

    /**
     * 匹配刚进来的值
     */
    private fun matchPreChecked(preCity: Region?, allRegions: List<Region>?): Array<String>? {
        if (preCity == null || allRegions.isNullOrEmpty()) {
            return null
        }

        for (p in allRegions) {
            val citys = p.child ?: continue
            for ((index, c) in citys.withIndex()) {
                val isMatch = if (preCity.id != null) {
                    if (preCity.id!! > 0) {
                        c.id == preCity.id
                    } else {
                        c.matchName(preCity.safeName)
                    }
                } else {
                    c.matchName(preCity.safeName)
                }
                if (isMatch) {
                    return if (isAutoFirstCity) {
                        if (index + 1 < citys.size) {
                            val firstCity = citys[index + 1]
                            autoFirstCity = firstCity
                            arrayOf(p.name, firstCity.name)
                        } else {
                            continue
                        }
                    } else {
                        arrayOf(p.name, c.name)
                    }
                }
            }
        }

        return null
    }

    /**
     * Listens for location provider changes. It must be paired with unregisterGpsStatus; the
     * dismiss callback in show ignores the error thrown when setup never ran.
     */
    private fun registerGpsStatus() {
        IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            context.registerReceiver(gpsMonitor, this)
        }
    }

    internal fun unregisterGpsStatus() {
        context.unregisterReceiver(gpsMonitor)
    }

    /**
     * Reports only the GPS provider, not network location.
     */
    private fun getGpsStatus(): Boolean {
        val locationManager = context
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Granted shows a "starting" text and hides the permission link and last-location label.
     * Denied shows the link and, if a saved location exists, displays it and keeps it in
     * lastLocation for the location row.
     */
    private fun updateGrantedLayout(perm: Boolean) {
        isGranted = perm
        if (perm) {
            tvLocation?.text = context.getString(R.string.city_location_starting)
            tvPermissionClickable?.visibility = View.GONE
            tvLastLocation?.visibility = View.GONE
        } else {
            tvLocation?.text = ""
            tvPermissionClickable?.visibility = View.VISIBLE
            val location = LocationSaveHelper.getLocation()
            if (location != null) {
                lastLocation = location
                tvLastLocation?.visibility = View.VISIBLE
                tvLocation?.text = "${location.pname} ${location.name}"
            }
        }
    }

    /**
     * The hint is shown only while GPS is off.
     */
    private fun updateGpsHintUI(isOpen: Boolean) {
        tvGpsHint?.visibility = if (isOpen) View.GONE else View.VISIBLE

        //GPS打开且已授权，尚未定位到城市时重新定位
        if (isOpen && isGranted) {
            if (locationCity.isNullOrEmpty()) {
                requestLocation()
            }
        }
    }

    /**
     * Only acts in auto mode when matchPreChecked found a following city.
     */
    internal fun backAutoFirstCity() {
        if (isAutoFirstCity && autoFirstCity != null) {
            onPickResultListener?.onPickResult(autoFirstCity!!)
        }
    }

    /**
     * On success the located province and city replace the last-location display. Any other error
     * code leaves the fields and text as they were.
     */
    private fun requestLocation() {
        JobLocationManager.getInstance().setLocationListener { location, errorCode ->
            if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                locationProvince = location.province
                locationCity = location.city

                tvLocation?.text = "$locationProvince $locationCity"
                tvLastLocation?.visibility = View.GONE
            }
        }.startLocation()
    }

    /**
     * An activity takes precedence over a fragment. With neither set, the call throws.
     */
    private fun requestPermission() {
        val permissionMediator: PermissionMediator = if (activity != null) {
            PermissionX.init(activity!!)
        } else if (fragment != null) {
            PermissionX.init(fragment!!)
        } else {
            throw NullPointerException("请求权限需要FragmentActivity或者Fragment。")
        }

        // Read before the request, so the settings listener fires only if an earlier request was
        // recorded. The flag is saved as true after every result.
        val requested = DataSaveUtil.getInstance().getBoolean(SP_KEY_PERMISSION_REQUESTED, false)
        permissionMediator
                .permissions(permission)
                .onForwardToSettings { scope, deniedList ->
                    if (requested) {
                        onOpenPermissionSettingListener?.onOpenPermissionSetting()
                    }
                }
                .request { allGranted, grantedList, deniedList ->
                    DataSaveUtil.getInstance().saveValue(SP_KEY_PERMISSION_REQUESTED, true)
                    // A denial leaves the layout unchanged.
                    if (allGranted) {
                        updateGrantedLayout(true)
                        requestLocation()
                    }
                }
    }

    /**
     * Shows loading while the region tree is fetched. On success it fills the cache and runs the
     * deferred setup.
     */
    private fun requestAllCity() {
        repository.queryAllCityTopScope()
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<List<Region>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: List<Region>?) {
                        hideLoading()
                        // An empty result returns without setup, so no receiver is registered and
                        // the wheel stays empty.
                        if (data.isNullOrEmpty()) {
                            return
                        }
                        // Stored in the companion, so later pickers in the same process skip the
                        // fetch.
                        allRegionsCache = data
                        initBeforeShow()
                        // Starts the popup's show animation once the content is bound.
                        doShowAnimation()
                    }

                    // On failure it shows the error message when there is one, then closes the
                    // picker.
                    override fun onFailure(ex: HttpException?) {
                        hideLoading()
                        ex?.let {
                            ToastKit.make(it.displayMessage).show()
                        }
                        dismiss()
                    }
                })
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    /**
     * Must be called before the popup is created, since initData reads it.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * requestPermission needs this or setActivity.
     */
    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    fun setOnPickResultListener(listener: OnPickResultListener) {
        onPickResultListener = listener
    }

    fun setOnLocationResultListener(listener: OnLocationResultListener) {
        onLocationResultListener = listener
    }

    fun setOnOpenPermissionSettingListener(listener: OnOpenPermissionSettingListener) {
        onOpenPermissionSettingListener = listener
    }

    /**
     * Drops the host references, so the dismissed popup does not hold on to them.
     */
    internal fun destroyPicker() {
        if (fragment != null) {
            fragment = null
        }
        if (activity != null) {
            activity = null
        }
    }

    /**
     * The broadcast fires for any provider change. Comparing with isGpsOpen filters out changes
     * that do not affect GPS.
     */
    private inner class GpsMonitor : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                val status = getGpsStatus()
                if (status == isGpsOpen) {
                    return
                }
                isGpsOpen = status
                updateGpsHintUI(status)
            }
        }
    }

    companion object {
        private const val permission = Manifest.permission.ACCESS_FINE_LOCATION
        private const val SP_KEY_PERMISSION_REQUESTED = "picker_perm_requested"
        /**
         * Shared by every picker instance for the life of the process.
         */
        private var allRegionsCache: List<Region>? = null
        const val MODE_NORMAL = 0
        const val MODE_PUBLISH = 1

        /**
         * Back presses and outside touches do not dismiss the popup. An outside click still
         * reports the auto-selected city. Destroy-on-dismiss means each picker instance is shown
         * only once.
         */
        @JvmStatic
        fun show(picker: CityPicker) {
            XPopup.Builder(picker.context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        // Runs on every dismiss path, including a failed fetch, where the receiver
                        // was never registered.
                        override fun beforeDismiss(popupView: BasePopupView) {
                            try {
                                picker.unregisterGpsStatus()
                            } catch (ex: Exception) { // 接收器未注册时会抛出异常
                            }
                            picker.destroyPicker()
                        }

                        override fun onClickOutside(popupView: BasePopupView) {
                            picker.backAutoFirstCity()
                        }
                    })
                    .asCustom(picker).show()
        }
    }
}
