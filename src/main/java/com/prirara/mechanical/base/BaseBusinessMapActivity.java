/*
 * Runs a base map screen that shows business listings as AMap markers, with a bottom-sheet result
 * list, a filter bar and area selection. onCreate wires the views and map listeners, resolves the
 * current city (reverse-geocoding the stored coordinates when no city name is stored) and then
 * asks the subclass to load page 1 through refreshData. Subclasses pass loaded lists back through
 * setNewMarker or addMarker, which keep datas and mMarkers filled and drive marker selection, info
 * windows and the bounce animation. When the user pans, the camera centre is reverse-geocoded and
 * a new city is pushed to the front of mAreaList before getSlideData runs. mAreaList, mLocation,
 * area and the filter view together feed the request parameters built by getChoseData.
 */
package com.prirara.mechanical.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChoseBrandActivity;
import com.prirara.mechanical.activity.common.ChoseModelGeneralActivity;
import com.prirara.mechanical.activity.common.ChoseTypeActivity;
import com.prirara.mechanical.activity.common.map.MapBusinessCategoryActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.PublishWorkTypeBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.interf.SimpleAMapGestureListener;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameActivity;

/**
 * Subclasses supply data loading, marker position and title, and the single-item view. The
 * activity is its own marker-click listener, info-window adapter, click listener and geocode
 * listener. T is the presenter type, which bindPresenter assigns.
 */
public abstract class BaseBusinessMapActivity<T extends BasePresenter> extends FrameActivity implements IView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    protected LinearLayout mBottomLayout;
    protected LinearLayout mBottomSheet;
    /**
     * Assigned through an unchecked cast in bindPresenter, and detached in onDestroy only when it
     * was set.
     */
    protected T mPresenter;
    protected RelativeLayout mSinageChose;
    /**
     * The loading dialog. Its dismiss and cancel listeners reset it to null, so the next
     * showLoading builds a fresh one.
     */
    MaterialDialog materialDialog;
    public AMap aMap;
    public MapView mMap;

    public BaseAdapter baseAdapter;

    /**
     * The loaded items. Their order is not the order of mMarkers: setNewMarker builds markers from
     * the last item back, and addMarker prepends items here while it appends their markers. Each
     * marker carries its own item through setObject.
     */
    public List datas = new ArrayList();
    public List<Marker> mMarkers = new ArrayList<>();
    public int pageNum = 1;
    public int pageSize = 60;

    protected MyApplication app;
    protected BottomSheetBehavior behavior;
    /**
     * The chosen area. It is read from LocationUtils in onCreate, set by the area filters and set
     * to null by clearAllData. Its city name decides the zoom in setupCameraByDataLoaded.
     */
    protected UploadAreaBean area;
    /**
     * The device location, built by initLocationAndRefresh. When it is present, setupAreaParams
     * uses it in preference to area.
     */
    protected UploadAreaBean mLocation;

    protected FrameLayout mBackLocation;
    protected FrameLayout mZoomIn;
    protected FrameLayout mZoomOut;

    protected RelativeLayout mTopBarSearch;
    protected RelativeLayout mTopBarTitle;
    protected TextView mTopTitle;

    private GeocodeSearch mGeocodeSearch;
    protected ImageView mTopBack;
    protected ImageView mTopTitleBack;
    protected ImageView mBtnCategory;

    private Drawable mMarkerDrawable;
    private Drawable mSellMarkerDrawable;
    private Drawable mMarkerCheckedDrawable;

    public Bundle savedInstanceState;

    /**
     * The one marker drawn with the checked icon and an open info window. onMarkerClick restores
     * it to the normal icon before it selects a new one.
     */
    private Marker mLastSelectedMarker;

    /**
     * The ordered city list sent as cityNames. onRegeocodeSearched compares its first entry with
     * the city under the map centre.
     */
    protected ArrayList<UploadAreaBean> mAreaList = new ArrayList<>();
    /**
     * A pin fixed at the pixel centre of the map, marking the point that gets reverse-geocoded
     * after a pan.
     */
    private Marker mCenterMarker;
    protected ListFilterView mListFilterView;

    /**
     * Records what caused the latest camera move. Only MODE_SCROLL starts reverse geocoding, and
     * it also stops refreshDataWithFilter from recentring on the first result.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_CLICK = 1;
    public static final int MODE_SCROLL = 2;
    public static final int MODE_CHOSE_AREA = 3;

    /**
     * Set by setupCameraByDataLoaded. Only the default state allows the zoomed-out prompt to
     * switch to the 全国 area.
     */
    private static final int CAMERA_STATE_DEFAULT = 0;
    private static final int CAMERA_STATE_COUNTRY = 1;
    private static final int CAMERA_STATE_PROVINCE = 2;
    private static final int CAMERA_STATE_CITY = 3;

    private int mCameraState = CAMERA_STATE_DEFAULT;

    /**
     * Stays -1 until setBusinessType runs. It selects the marker drawables and the top-bar title.
     */
    private int mBusinessType = -1;
    /**
     * While true, setNewMarker moves the camera to the first item and selects it. It is turned off
     * after a pan so the map stays where the user left it.
     */
    private boolean mMoveToFirst = true;
    private int mCameraChangeMode = MODE_NORMAL;
    public static final int TYPE_ALL = 0;
    public static final int TYPE_RENT = 1;
    public static final int TYPE_SELL = 2;

    protected int mRentSellType = TYPE_ALL;

    public static final int FROM_NONE = 0;
    public static final int FROM_CATEGORY = 1;
    public static final int FROM_LIST = 2;
    /**
     * Decides what the category button does: when the screen was opened from the category screen,
     * the button closes this screen instead of opening another one.
     */
    private int mFrom = FROM_NONE;

    /**
     * When false, resolving the location does not trigger the first refreshData call.
     */
    private boolean mRequestAfterLocation = true;

    /**
     * Only drag gestures are flagged here. The camera listener acts on this flag when the move
     * finishes.
     */
    private SimpleAMapGestureListener mMapGestureListener = new SimpleAMapGestureListener() {
        @Override
        public void onScroll(float distanceX, float distanceY) {
            mCameraChangeMode = MODE_SCROLL;
        }
    };

    /**
     * Handles the end of each camera move. It may offer to switch to the whole-country view, and
     * it reverse-geocodes the new centre after a pan.
     */
    private AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        // Cleared once the prompt has been shown, so the prompt appears at most once for each
        // activity instance.
        private boolean first = true;

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // The prompt appears when the zoom has dropped to 7 or less while no country or
            // province zoom was set. For example, pinching out from city zoom 10 to 6.5 shows it.
            if (first
                    && cameraPosition.zoom <= 7
                    && mCameraState == CAMERA_STATE_DEFAULT) {
                // When the area is already 全国, this return leaves the whole callback, so the
                // reverse geocoding below is also skipped for this move.
                if (area != null && "全国".equals(area.getCityName())) {
                    return;
                }
                first = false;

                ConfirmDialog dialog = ConfirmDialog.newInstance("是否将地图切换到全国", "需要", "不需要");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnPositiveListener(dialogInterface -> {
                    // Id -1 with the name 全国 stands for the whole country. choseFilterArea2 then
                    // replaces mAreaList and reloads with the loading flag set.
                    CityBean cityBean = new CityBean();
                    cityBean.setId(-1);
                    cityBean.setName("全国");
                    choseFilterArea2(cityBean);
                    dialogInterface.dismiss();
                });
                dialog.show(getSupportFragmentManager(), "");
            }

            // mCameraChangeMode stays MODE_SCROLL until a click, an area change or backToLocation
            // resets it. So every camera move that finishes after a pan geocodes again, and
            // onRegeocodeSearched receives the result.
            if (mCameraChangeMode == MODE_SCROLL) {
                LatLng cp = cameraPosition.target;// 获取中心点坐标
                double lat = cp.latitude;
                double lon = cp.longitude;
                // 25 is the search radius in metres, and GeocodeSearch.AMAP declares the coordinate
                // system of the point, the map's own.
                RegeocodeQuery query = new RegeocodeQuery(
                        new LatLonPoint(lat, lon),
                        25,
                        GeocodeSearch.AMAP);
                // The result arrives asynchronously in this activity's onRegeocodeSearched,
                // because it was registered as the listener in onCreate.
                mGeocodeSearch.getFromLocationAsyn(query);
            }

        }
    };

    protected abstract void refreshData(int pageNum);

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView must receive the activity's lifecycle calls, so its own onDestroy is
        // forwarded here.
        mMap.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept before the super call so that code running during FrameActivity's onCreate can
        // already read it.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white_color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        if (requestOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        app = MyApplication.getInstance();

        // The views are looked up right after super.onCreate, so the layout must be in place by
        // then; the click listeners set below fail on a missing view.
        mSinageChose =  findViewById(R.id.mSinageChose);
        mBottomLayout = findViewById(R.id.bottom_result_layout);
        mBottomSheet = findViewById(R.id.mBottomSheet);
        mMap =  findViewById(R.id.mMap);
        mTopBack = findViewById(R.id.mTopBack);
        mTopTitleBack = findViewById(R.id.top_bar_title_back);
        mListFilterView = findViewById(R.id.list_filter_view);

        mBackLocation = findViewById(R.id.back_location);
        mBackLocation.setOnClickListener(view -> {
            backToLocation();
        });

        mZoomIn = findViewById(R.id.zoom_in_layout);
        mZoomIn.setOnClickListener(view -> mapZoomIn());

        mZoomOut = findViewById(R.id.zoom_out_layout);
        mZoomOut.setOnClickListener(view -> mapZoomOut());

        mBtnCategory = findViewById(R.id.business_category);
        mTopBarTitle = findViewById(R.id.top_bar_title);
        mTopBarSearch = findViewById(R.id.top_bar_search);
        mTopTitle = findViewById(R.id.top_title);
        mBtnCategory.setOnClickListener(view -> {
            // FROM_CATEGORY returns to the category screen that opened this one. Otherwise the
            // category screen is opened on top of this one.
            switch (mFrom) {
                case FROM_NONE:
                case FROM_LIST:
                    startActivity(new Intent(this, MapBusinessCategoryActivity.class));
                    break;
                case FROM_CATEGORY:
                    finish();
                    break;
            }
        });

        mTopBack.setOnClickListener(this);
        mTopTitleBack.setOnClickListener(this);
        findViewById(R.id.mResultText).setOnClickListener(this);
        mBottomLayout.setOnClickListener(this);

        // The bottom sheet's snapping and the top-bar switching are driven by
        // mBottomSheetCallback.
        behavior = BottomSheetBehavior.from(mBottomSheet);
        behavior.addBottomSheetCallback(mBottomSheetCallback);

        // MapView.onCreate has to receive the saved state before getMap is used.
        mMap.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMap.getMap();
        }

        // 设置当前地理位置可以显示
        MyLocationStyle locationStyle = new MyLocationStyle();
        // The location refreshes every 2000 ms. LOCATION_TYPE_LOCATE locates once and moves the
        // view to that point.
        locationStyle.interval(2000);
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        locationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(locationStyle);

        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setLogoBottomMargin(-100);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);
        aMap.setAMapGestureListener(mMapGestureListener);

        // Posted so that the MapView has been measured. With a 1080x1920 map, for example, the pin
        // sits at pixel 540,960 and stays at that screen point while the map moves.
        mMap.post(() -> {
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.chose_location_icon)));

            mCenterMarker = aMap.addMarker(options);
            mCenterMarker.setPositionByPixels(mMap.getWidth() / 2, mMap.getHeight() / 2);
        });

        // This one instance serves all pan-triggered reverse geocoding, and its results reach
        // onRegeocodeSearched.
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);

        // The subclass initialises first, because initArea can call refreshData straight away.
        initData();

        area = LocationUtils.getAreaBean();
        initArea();
    }

    /**
     * Resolves the city for the stored coordinates and then starts the first load. A name that is
     * missing is filled in by a separate GeocodeSearch, so its result does not go through
     * onRegeocodeSearched, which would reorder mAreaList and call getSlideData. 1000 is AMap's
     * success code; on any other code the city stays "" and the load still runs.
     */
    private void initArea() {
        hideLoading();
        UploadAreaBean areaBean = LocationUtils.getCurrArea();
        String cityName = areaBean.getCityName();
        double lat = areaBean.getLat();
        double lng = areaBean.getLng();

        if (StrUtil.isEmpty(cityName)) {
            //如果没有城市名称，再去解析一次地址；
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    String city = "";
                    RegeocodeAddress regeocodeAddress = regeocodeResult != null ? regeocodeResult.getRegeocodeAddress() : null;
                    if (i == 1000 && regeocodeAddress != null) {
                        city = regeocodeAddress.getCity();
                    }
                    initLocationAndRefresh(city, lat, lng);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } else {
            initLocationAndRefresh(cityName, lat, lng);
        }
    }

    /**
     * Builds mLocation from the resolved city and coordinates. It seeds mAreaList with area only
     * when the list is still empty, so an area chosen earlier is kept. It then loads page 1 unless
     * setRequestAfterLocation(false) was called.
     */
    private void initLocationAndRefresh(String city, double lat, double lng) {
        mLocation = new UploadAreaBean();
        mLocation.setCityName(city);
        mLocation.setLat(lat);
        mLocation.setLng(lng);
        if (mAreaList.size() == 0) {
            mAreaList.add(area);
        }
        if (mRequestAfterLocation) {
            refreshData(1);
        }
    }

    @Override
    public <D> AutoDisposeConverter<D> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void bindPresenter(IPresenter IPresenter) {
        mPresenter = (T) IPresenter;
    }

    /**
     * Replaces every marker with the given list. Markers are created from the last item back, so
     * for datas [A, B, C] mMarkers becomes [C, B, A]. mMarkers.get(size - 1) is therefore A, which
     * matches datas.get(0) passed to setSingleView. When mMoveToFirst is set, that marker gets the
     * camera, the checked icon and the info window.
     */
    public void setNewMarker (List data) {
        clearAllMarker();
        datas.clear();
        datas.addAll(data);
        for (int i = datas.size() - 1 ; i >= 0; i--) {
            createMapMarker(datas.get(i));
        }

        if (mMoveToFirst) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(mMarkers.get(datas.size() - 1).getPosition()));
            mMarkers.get(datas.size() - 1).showInfoWindow();

            Marker marker = mMarkers.get(datas.size() - 1);
            marker.setIcon(createMarkerDescriptor(marker.getObject(), true));
            mLastSelectedMarker = marker;

            setSingleView(datas.get(0));
        }
    }

    /**
     * Fills the single-result view for the given item. It is called both for the first result and
     * for a clicked marker.
     */
    protected abstract void setSingleView(Object data);

    /**
     * Appends more results. A null or empty list is ignored. Items are prepended to datas but
     * their markers are appended to mMarkers, and no selection or camera move happens.
     */
    public void addMarker(List data) {
        if (data != null && data.size() != 0) {
            datas.addAll(0, data);
            for (Object d : data) {
                createMapMarker(d);
            }
        }
    }

    /**
     * Creates a marker with its unchecked icon and the item attached as its object. The info
     * window is offset by the icon height plus 26 dp; at density 3 with a 90 px icon that is 90 +
     * 78 = 168 px.
     */
    private void createMapMarker(Object data) {
        BitmapDescriptor bitmapDes = createMarkerDescriptor(data, false);
        MarkerOptions options = new MarkerOptions()
                .setInfoWindowOffset(0, bitmapDes.getHeight() +  DisplayUtil.dp2px(this, 26))
                .position(getMarkerLatLng(data))
                .title(getMarkerTitle(data))
                .icon(bitmapDes)
                .draggable(false);
        Marker marker = aMap.addMarker(options);
        marker.setObject(data);
        mMarkers.add(marker);
    }

    protected abstract LatLng getMarkerLatLng(Object object);

    protected abstract String getMarkerTitle(Object object);

    /**
     * Only business types 1, 3 and -10001 with a RentSellDataBean item can use the sell drawable:
     * btype 2 gives the sell icon, and btype 1 or any other value gives the normal one. Every
     * other case gives the normal drawable.
     */
    private Drawable getMarkerResByType(Object o, int type) {
        if (type == 1 || type == 3 || type == -10001) {
            if (o instanceof RentSellDataBean) {
                RentSellDataBean bean = (RentSellDataBean) o;
                if (bean.getBtype() == 1) {
                    return mMarkerDrawable;
                } else if (bean.getBtype() == 2) {
                    return mSellMarkerDrawable;
                }
            } 
        }
        return mMarkerDrawable;
    }

    public void moveToLatLng(double lat, double lng) {
        // Only the centre changes; the current zoom level is kept.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    @Override
    public void showLoading() {
        createLoadingIfNull();
        if (!materialDialog.isShowing()) {
            materialDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    /**
     * The dismiss and cancel listeners clear the field, so a dialog that has been closed is never
     * reused.
     */
    private void createLoadingIfNull() {
        if (materialDialog == null) {
            materialDialog = LoadingDialog.getInstance().show(this);
            materialDialog.setOnDismissListener(dialog -> materialDialog = null);
            materialDialog.setOnCancelListener(dialog -> materialDialog = null);
        }
    }

    /**
     * Business types 1 and 3 also fix the rent/sell type; other types leave it unchanged. Marker
     * icons are loaded here, so markers built before this call get null drawables.
     */
    public void setBusinessType(int businessType) {
        mBusinessType = businessType;
        if (businessType == 1) {
            mRentSellType = TYPE_RENT;
        } else if (businessType == 3) {
            mRentSellType = TYPE_SELL;
        }
        initMarkerRes(businessType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView's onResume, onPause and onSaveInstanceState are forwarded, as AMap requires.
        mMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Moves the selection to the clicked marker. The old marker gets back its normal icon, and the
     * new one gets the checked icon, its info window and the detail view. The camera then animates
     * to it and it bounces. Returning true consumes the click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicking the marker that is already selected returns false, so AMap's default click
        // handling runs instead.
        if (marker == mLastSelectedMarker) {
            return false;
        }

        mCameraChangeMode = MODE_CLICK;

        if (mLastSelectedMarker != null) {
            mLastSelectedMarker.hideInfoWindow();
            mLastSelectedMarker.setIcon(createMarkerDescriptor(mLastSelectedMarker.getObject(), false));
        }

        marker.setIcon(createMarkerDescriptor(marker.getObject(), true));
        marker.showInfoWindow();
        mLastSelectedMarker = marker;

        setSingleView(marker.getObject());

        LatLng pos = marker.getPosition();
        if (pos != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(pos));
            jumpPoint(marker);
            return true;
        }

        return false;
    }

    /**
     * Returning null here means AMap uses only the complete window that getInfoWindow builds.
     */
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Inflates a new window view on every call and fills it through render.
     */
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.marker_window_info_item, null);
        render(marker, view);
        return view;
    }

    public void render(Marker marker, View view) {
        // The title is the one createMapMarker set from getMarkerTitle.
        String title = marker.getTitle();
        CheckedTextView titleUi = view.findViewById(R.id.title);
        titleUi.setText(title);
    }

    /**
     * Inflates the marker layout against mMap for its layout parameters without attaching it, then
     * snapshots it as a bitmap. A checked marker always uses the checked drawable, while an
     * unchecked one goes by item and business type.
     */
    private BitmapDescriptor createMarkerDescriptor(Object object, boolean checked) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_marker, mMap, false);

        ImageView iconView = view.findViewById(R.id.icon);

        if(checked){
            iconView.setImageDrawable(mMarkerCheckedDrawable);
        } else {
            iconView.setImageDrawable(getMarkerResByType(object, mBusinessType));
        }

        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * destroy removes each marker from the map. mSinageChose is emptied as well. datas is left
     * unchanged; setNewMarker clears it itself.
     */
    public void clearAllMarker() {
        if (mMarkers.size() > 0) {
            for (Marker marker : mMarkers) {
                marker.destroy();
            }
        }
        mMarkers.clear();
        mSinageChose.removeAllViews();
    }

    /**
     * 让 Marker 执行跳动动画
     *
     * @param marker 要执行动画的 Marker
     */
    public void jumpPoint(final Marker marker) {
        // The handler is bound to the calling thread's looper, so the frames run on the thread
        // that started the animation.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();

        // The start point is 100 px above the marker on screen, converted back to a LatLng, so the
        // drop keeps the same on-screen height at any zoom.
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);

        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // t goes from 0 to 1 over 1500 ms; at 750 ms, for example, the input is 0.5. With
                // t = 0 the marker is at the raised point and with t = 1 it is at its true
                // position; the bounce curve makes it rebound in between.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                double lng = t * markerLatlng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // A new frame is scheduled every 25 ms until the interpolated value reaches 1,
                // which leaves the marker at its true position.
                if (t < 1.0) {
                    handler.postDelayed(this, 25);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mResultText:
            case R.id.bottom_result_layout:
                // Toggles the sheet between collapsed and expanded and switches the top bar to
                // match. Any other sheet state is left as it is.
                if(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    switchTopBar("title");
                } else if(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    switchTopBar("search");
                }
                break;

            case R.id.top_bar_title_back:
            case R.id.mTopBack:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * An empty hook that subclasses can override.
     */
    protected void clearDropDownSelected(IFilterData data) {
    }

    protected void onSubCategoryCheckedChange(int type) {
    }

    protected void clearDropDownSelectedAll() {

    }

    /**
     * Maps the checked radio id to a rent/sell type. An unknown id keeps the current type, and the
     * subclass hook is notified in every case.
     */
    protected RadioGroup.OnCheckedChangeListener mCategoryCheckedChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.category_all:
                mRentSellType = TYPE_ALL;
                break;
            case R.id.category_rent:
                mRentSellType = TYPE_RENT;
                break;
            case R.id.category_sell:
                mRentSellType = TYPE_SELL;
                break;
            default:
                break;
        }
        onSubCategoryCheckedChange(mRentSellType);
    };

    /**
     * Snaps the bottom sheet to collapsed, half-expanded or expanded. The choice depends on the
     * drag direction and the last slide offset, both of which onSlide records. The result bar is
     * visible only while the sheet is collapsed or hidden.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        private final int DIR_NONE = 0;
        private final int DIR_UP = 1;
        private final int DIR_DOWN = 2;

        private int mDirection;
        private float mLastSlideOffset = 0;

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            boolean switchTopBarStateManual = false;
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                case BottomSheetBehavior.STATE_HALF_EXPANDED:
                    mBottomLayout.setVisibility(View.GONE);
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    // Releasing while moving up below offset 0.5 gives half-expanded; at 0.5 or
                    // above it gives expanded with the title bar. For example, releasing an upward
                    // drag at 0.3 settles half-expanded.
                    if (mDirection == DIR_UP) {
                        if (mLastSlideOffset < 0.5F) {
                            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        } else {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            switchTopBar("title");
                            switchTopBarStateManual = true;
                        }
                    } else if (mDirection == DIR_DOWN) {
                        // Releasing while moving down below offset 0.5 collapses the sheet; at 0.5
                        // or above it stops at half-expanded.
                        if (mLastSlideOffset < 0.5F) {
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            mDirection = DIR_NONE;
                        } else {
                            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        }
                    } else {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        mDirection = DIR_UP;
                    }

                    // The search bar is restored unless the expanded branch has just shown the
                    // title bar.
                    if (!switchTopBarStateManual) {
                        switchTopBar("search");
                    }

                    mBottomLayout.setVisibility(View.GONE);
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    switchTopBar("title");
                    mBottomLayout.setVisibility(View.GONE);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                case BottomSheetBehavior.STATE_HIDDEN:
                    Log.d("dx", "STATE_HIDDEN");
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mDirection = DIR_NONE;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // Any offset that is not greater than the last one counts as downward, including an
            // equal one.
            mDirection = slideOffset > mLastSlideOffset ? DIR_UP : DIR_DOWN;
            mLastSlideOffset = slideOffset;
        }
    };

    /**
     * Centres on the loaded point and picks a zoom from the area name: 全国 gives 4, a name
     * containing 省 gives 7, and any other name gives 10. The country and province states stop the
     * zoomed-out prompt. MODE_CHOSE_AREA stops this programmatic move from being reverse-geocoded.
     */
    public void setupCameraByDataLoaded(double lat, double lng) {
        if (area != null) {
            mCameraChangeMode = MODE_CHOSE_AREA;
            int zoom;
            if ("全国".equals(area.getCityName())) {
                zoom = 4;
                mCameraState = CAMERA_STATE_COUNTRY;
            } else {
                if (area.getCityName().contains("省")) {
                    zoom = 7;
                    mCameraState = CAMERA_STATE_PROVINCE;
                } else {
                    zoom = 10;
                    mCameraState = CAMERA_STATE_DEFAULT;
                }
            }
            moveToLatLng(lat, lng);
            // moveCamera applies the zoom at once, while the centre animates through moveToLatLng.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        } else {
            mCameraState = CAMERA_STATE_DEFAULT;
        }
    }

    @Deprecated
    public void setupMapZoomLevel() {
        if (!mMoveToFirst) {
            return;
        }

        int zoom = 10;
        if (area != null) {
            if ("全国".equals(area.getCityName())) {
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(area.getLat(), area.getLng())));
                zoom = 4;
            }
        }

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    // 默认返回 true，子类可重写
    public boolean requestOrientation() {
        return true;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != 1000) {
            return;
        }

        if (!canSlideRequest()) {
            return;
        }

        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        UploadAreaBean areaBean = new UploadAreaBean();
        areaBean.setCityName(regeocodeAddress.getCity());
        areaBean.setCityCode(regeocodeAddress.getCityCode());
        // The new city is compared with the first entry of mAreaList through
        // UploadAreaBean.equals. Only a different city moves to the front, turns off auto-centring
        // so the map stays where the user panned, and calls getSlideData.
        UploadAreaBean firstArea = mAreaList.get(0);
        boolean equals = firstArea != null && firstArea.equals(areaBean);

        if (!equals) {
            putAreaListFirst(areaBean);
            setMoveToFirst(false);
            getSlideData();
        }
    }

    protected abstract void getSlideData();

    /**
     * Puts the given area first in the list. At most one existing match is removed: by city code
     * when both codes are non-empty, otherwise by city name. For example, [X, Y] plus a new Y
     * becomes [Y, X]. A null area is ignored, and an empty list just receives it.
     */
    private void putAreaListFirst(UploadAreaBean area) {
        if (mAreaList == null || area == null) {
            return;
        }

        if (mAreaList.size() == 0) {
            mAreaList.add(area);
            return;
        }

        Iterator<UploadAreaBean> iterator = mAreaList.iterator();
        while (iterator.hasNext()) {
            UploadAreaBean uploadAreaBean = iterator.next();
            String areaCode = area.getCityCode();
            String uploadAreaCode = uploadAreaBean.getCityCode();
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(uploadAreaCode)
                    && areaCode.equals(uploadAreaCode)) {
                iterator.remove();
                break;
            }
            if (area.getCityName().equals(uploadAreaBean.getCityName())) {
                iterator.remove();
                break;
            }
        }
        mAreaList.add(0, area);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    public void setMoveToFirst(boolean moveToFirst) {
        mMoveToFirst = moveToFirst;
    }

    /**
     * Steps the zoom by one and clamps it. If the maximum is 19, for example, zoom 18.6 becomes
     * 19.6 and is clamped to 19. mapZoomOut clamps to the minimum in the same way.
     */
    private void mapZoomIn() {
        float zoom = aMap.getCameraPosition().zoom;
        float maxZoomLevel = aMap.getMaxZoomLevel();
        zoom += 1;

        if (zoom > maxZoomLevel) {
            zoom = maxZoomLevel;
        }

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    private void mapZoomOut() {
        float zoom = aMap.getCameraPosition().zoom;
        float minZoomLevel = aMap.getMinZoomLevel();
        zoom -= 1;

        if (zoom < minZoomLevel) {
            zoom = minZoomLevel;
        }

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    protected void goChoseType() {
        Intent intent = new Intent(this, ChoseTypeActivity.class);
        // The chosen type comes back under request code 1001; brand and model use 1002 and 1003.
        startActivityForResult(intent, 1001);
    }

    protected void goChoseBrand() {
        Intent intent = new Intent(this, ChoseBrandActivity.class);
        // The type filter, when set, limits the brand list. The flag hides the unlimited-brand
        // choice.
        MerchantTypeChildBean merchantTypeChildBean = getFilterType();
        if (merchantTypeChildBean != null) {
            intent.putExtra("typeId", String.valueOf(merchantTypeChildBean.getId()));
        }
        intent.putExtra("extra_show_unlimited_brand", false);
        startActivityForResult(intent, 1002);
    }

    protected void goChoseModel() {
        // Choosing a model needs a type filter; without one only a toast is shown. Here typeId is
        // passed as a long, while goChoseBrand passes it as a String.
        MerchantTypeChildBean merchantTypeChildBean = getFilterType();
        if (merchantTypeChildBean != null) {
            long typeId = merchantTypeChildBean.getId();
            Intent intent = new Intent(this, ChoseModelGeneralActivity.class);
            intent.putExtra("typeId", typeId);
            startActivityForResult(intent, 1003);
        } else {
            ToastKit.make(R.string.chose_merchant_type).show();
        }
    }

    @Deprecated
    public void setTagData(int position, IFilterData data) {

    }

    public void setTagData2(int position, IListFilterData data) {
        setTagData2(position, data, false);
    }

    /**
     * Stores the filter value for the given slot and reloads. When loading is true, refreshData
     * receives 0 instead of 1.
     */
    public void setTagData2(int position, IListFilterData data, boolean loading) {
        mListFilterView.putFilterData(position, data);
        refreshDataWithFilter(loading);
    }

    public void refreshDataWithFilter(boolean loading) {
        // After a pan, reloading keeps the camera where it is instead of moving to the first
        // result.
        if (mCameraChangeMode == MODE_SCROLL) {
            mMoveToFirst = false;
        }

        refreshData(loading ? 0 : 1);
    }

    /**
     * Returns the type filter stored in slot 5, or null when the slot is empty or holds another
     * kind of data.
     */
    private MerchantTypeChildBean getFilterType() {
        ListFilterBean filterTypeBean = mListFilterView.getFilterBean(5);
        if (filterTypeBean == null) {
            return null;
        }
        IListFilterData typeData = filterTypeBean.getData();
        if (typeData instanceof MerchantTypeChildBean) {
            return (MerchantTypeChildBean) typeData;
        }
        return null;
    }

    protected List<PublishWorkTypeBean> getFilterWorkType() {
        // Reads slot 3 and returns a list with zero or one work type.
        ListFilterBean workTypeBean = mListFilterView.getFilterBean(3);
        List<PublishWorkTypeBean> workTypes = new ArrayList<>();
        IListFilterData workTypeData = workTypeBean.getData();
        if (workTypeData instanceof PublishWorkTypeBean) {
            workTypes.add((PublishWorkTypeBean) workTypeData);
        }
        return workTypes;
    }

    protected void setFrom(int from) {
        mFrom = from;
    }

    /**
     * Drops the chosen area and leaves only the device location in mAreaList.
     */
    protected void clearAllData() {
        area = null;
        mAreaList.clear();
        mAreaList.add(mLocation);
    }

    /**
     * Returns to the device location with city zoom 10 and clears every filter. resetLocation does
     * the same but keeps the filters.
     */
    protected void backToLocation() {
        mCameraChangeMode = MODE_NORMAL;
        setMoveToFirst(true);
        clearAllData();
        mListFilterView.removeAllFilterData();
        refreshDataWithFilter(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }

    protected void resetLocation() {
        mCameraChangeMode = MODE_NORMAL;
        setMoveToFirst(true);
        clearAllData();
        refreshDataWithFilter(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }

    /**
     * Applies an area chosen from a city picker. area keeps the full name, while mAreaList gets
     * only the short name. Storing area in slot 8 makes canSlideRequest false, so later pans stop
     * reloading by city. The loading flag is set only for 全国.
     */
    protected void choseFilterArea2(CityBean cityBean) {
        if (cityBean != null) {
            if (area == null) {
                area = new UploadAreaBean();
            }
            area.setCityName(cityBean.getName());
            area.setCityId(cityBean.getId());

            UploadAreaBean areaBean = new UploadAreaBean();
            String cityName = getAreaSimpleName(cityBean.getName());
            areaBean.setCityName(cityName);
            areaBean.setCityId(cityBean.getId());
            mAreaList.clear();
            mAreaList.add(areaBean);

            mListFilterView.putFilterData(8, area);
            refreshDataWithFilter("全国".equals(cityName));
        }
    }

    /**
     * Like choseFilterArea2, but it stores the city in slot 11 and does not reload.
     */
    protected void choseFilterStartCity(CityBean cityBean) {
        if (cityBean != null) {
            if (area == null) {
                area = new UploadAreaBean();
            }
            area.setCityName(cityBean.getName());
            area.setCityId(cityBean.getId());

            UploadAreaBean areaBean = new UploadAreaBean();
            areaBean.setCityName(getAreaSimpleName(cityBean.getName()));
            areaBean.setCityId(cityBean.getId());
            mAreaList.clear();
            mAreaList.add(areaBean);

            mListFilterView.putFilterData(11, cityBean);
        }
    }

    /**
     * Returns the text after the first colon, so "A:B" gives "B". A name with no colon comes back
     * unchanged, and null or empty gives "".
     */
    protected String getAreaSimpleName(String area) {
        if (TextUtils.isEmpty(area)) {
            return "";
        }

        if (area.contains(":")) {
            return area.substring(area.indexOf(":") + 1);
        }
        return area;
    }

    /**
     * A null or empty list, or a missing filter view, leaves the current filters in place.
     */
    protected void setupFilter(List<ListFilterBean> list) {
        if (list != null && list.size() > 0 && mListFilterView != null) {
            mListFilterView.setFilterBeans(list);
        }
    }

    public void setRequestAfterLocation(boolean requestAfterLocation) {
        mRequestAfterLocation = requestAfterLocation;
    }

    public ApiParams getChoseData() {
        // The filter parameters are added first and the area parameters after them.
        ApiParams params = new ApiParams();
        params.putAll(mListFilterView.getFilterApiParams());
        setupAreaParams(params);
        return params;
    }

    /**
     * Reads the area filter in slot 8. Any data there that is not an UploadAreaBean counts as no
     * area.
     */
    public UploadAreaBean getSelectedArea(int businessType) {
        IListFilterData areaData = mListFilterView.getFilterData(8);
        if (areaData instanceof UploadAreaBean) {
            return (UploadAreaBean) areaData;
        }
        return null;
    }

    public boolean canSlideRequest() {
        return getSelectedArea(mBusinessType) == null;
    }

    /**
     * Loads the normal, sell and checked marker drawables for a business type. Only types 1, 3 and
     * -10001 have a sell icon. Any resource left at 0, including for unknown types, falls back to
     * the default pin drawables.
     */
    protected void initMarkerRes(int businessType) {
        int normalRes = 0;
        int sellRes = 0;
        int checkedRes = 0;
        switch (businessType) {
            case 1:
            case 3:
                normalRes = R.drawable.ic_map_rent_sell_marker;
                sellRes = R.drawable.ic_map_rent_sell_marker_sell;
                checkedRes = R.drawable.ic_map_rent_sell_marker_checked;
                break;
            case 2:
                normalRes = R.drawable.ic_map_need_rent_marker;
                checkedRes = R.drawable.ic_map_need_rent_marker_checked;
                break;
            case 4:
                normalRes = R.drawable.ic_map_buy_marker;
                checkedRes = R.drawable.ic_map_buy_marker_checked;
                break;
            case 5:
                normalRes = R.drawable.ic_map_second_hand_marker;
                checkedRes = R.drawable.ic_map_second_hand_marker_checked;
                break;
            case 6:
                normalRes = R.drawable.ic_map_recruitment_marker;
                checkedRes = R.drawable.ic_map_recruitment_marker_checked;
                break;
            case 7:
                normalRes = R.drawable.ic_map_hunt_job_marker;
                checkedRes = R.drawable.ic_map_hunt_job_marker_checked;
                break;
            case 8:
                normalRes = R.drawable.ic_map_find_car_marker;
                checkedRes = R.drawable.ic_map_find_car_marker_checked;
                break;
            case 9:
                normalRes = R.drawable.ic_map_find_goods_marker;
                checkedRes = R.drawable.ic_map_find_goods_marker_checked;
                break;
            case 10:
                normalRes = R.drawable.ic_map_maintenance_marker;
                checkedRes = R.drawable.ic_map_maintenance_marker_checked;
                break;
            case 11:
                normalRes = R.drawable.ic_map_consumable_marker;
                checkedRes = R.drawable.ic_map_consumable_marker_checked;
                break;
            case -10001:
                normalRes = R.drawable.ic_map_rent_sell_marker;
                sellRes = R.drawable.ic_map_rent_sell_marker_sell;
                checkedRes = R.drawable.ic_map_rent_sell_marker_checked;
                break;
            case 13:
                normalRes = R.drawable.ic_map_project_info_marker;
                checkedRes = R.drawable.ic_map_project_info_marker_checked;
                break;
            default:
                break;
        }
        if (sellRes == 0) {
            sellRes = R.drawable.dingwei_nor_icon;
        }
        if (checkedRes == 0) {
            checkedRes = R.drawable.dingwei_cho_icon;
        }
        if (normalRes == 0) {
            normalRes = R.drawable.dingwei_nor_icon;
        }
        mMarkerDrawable = ContextCompat.getDrawable(this, normalRes);
        mSellMarkerDrawable = ContextCompat.getDrawable(this, sellRes);
        mMarkerCheckedDrawable = ContextCompat.getDrawable(this, checkedRes);
    }

    /**
     * City fields come from mLocation when it exists, otherwise from area. cityId is sent only
     * when it is positive, so the 全国 id -1 is left out. lat and lng come only from mLocation.
     */
    public void setupAreaParams(ApiParams params) {
        if (mLocation != null) {
            if (mLocation.getCityId() > 0) {
                params.put("cityId", mLocation.getCityId());
            }
            params.put("cityName", mLocation.getCityName());
        } else if (area != null) {
            if (area.getCityId() > 0) {
                params.put("cityId", area.getCityId());
            }
            params.put("cityName", area.getCityName());
        }
        params.put("cityNames", convertToAreaNameArray(mAreaList));

        if (mLocation != null) {
            params.put("lat", mLocation.getLat());
            params.put("lng", mLocation.getLng());
        }
    }

    /**
     * Returns null for a null or empty list. Null entries leave null slots, and each name is cut
     * after its first colon as in getAreaSimpleName.
     */
    private String[] convertToAreaNameArray(List<UploadAreaBean> areaList) {
        if (areaList != null && areaList.size() != 0) {
            String[] names = new String[areaList.size()];
            for (int i = 0; i < areaList.size(); i++) {
                UploadAreaBean area = areaList.get(i);
                if (area != null) {
                    String areaName = area.getCityName();
                    if (areaName.contains(":")) {
                        areaName = areaName.substring(areaName.indexOf(":") + 1);
                    }
                    names[i] = areaName;
                }
            }
            return names;
        }
        return null;
    }

    public String getTitleStr(int businessType) {
        switch (businessType) {
            case 6:
                return "招聘";
            case 7:
                return "求职";
            case 5:
                return "二手市场";
            case 2:
                return "求租";
            case 1:
                return "出租";
            case 3:
                return "出售";
            case -10001:
                // Type -10001 takes its title from the current rent/sell selection. Unknown
                // business types give an empty title.
                if (mRentSellType == TYPE_ALL) {
                    return "出租出售";
                } else if (mRentSellType == TYPE_RENT) {
                    return "出租";
                } else if (mRentSellType == TYPE_SELL) {
                    return "出售";
                }
                return "求租";
            case 4:
                return "求购";
            case 8:
                return "货源";
            case 9:
                return "车源";
            case 10:
                return "维修站点";
            case 11:
                return "易损耗件";
            case 13:
                return "工程信息";
            default:
                return "";
        }
    }

    /**
     * Shows either the title bar, with its text refreshed from the business type, or the search
     * bar. Any other string changes nothing.
     */
    private void switchTopBar(String topState) {
        switch (topState) {
            case "title":
                mTopBarSearch.setVisibility(View.GONE);
                mTopBarTitle.setVisibility(View.VISIBLE);
                if (mTopTitle != null) {
                    mTopTitle.setText(getTitleStr(mBusinessType));
                }
                break;
            case "search":
                mTopBarSearch.setVisibility(View.VISIBLE);
                mTopBarTitle.setVisibility(View.GONE);
                break;
        }
    }
}
