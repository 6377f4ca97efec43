/*
 * Lets the user pick a location on a map and returns it to the caller, either by dragging the map
 * under a fixed centre marker or by tapping an entry in the POI list at the bottom. After the
 * initial zoom, each camera stop reverse-geocodes the centre, fills the shared mResult and the
 * header row, and then runs a nearby POI search around that point. Device location fixes do the
 * same, unless the caller passed a start coordinate. Typing reruns the POI search, and load-more
 * pages through the same query using mPager. Tapping the header row or a list item packs mResult
 * into the result intent and finishes.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.adapter.ChooseLocationAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.util.PagerManager;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择地址
 */
@EActivity(R.layout.choose_location_activity)
public class ChooseLocationActivity extends BaseActivity {

    /**
     * Optional input extras: a city name and a start latitude/longitude, where a value of 0 is
     * read as absent.
     */
    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_LAT = "extra_lat";
    public static final String EXTRA_LNG = "extra_lng";


    /**
     * Result intent keys: RESULT_DATA carries the whole result object, and the other keys repeat
     * its fields one by one.
     */
    public static final String RESULT_DATA = "result_data";
    public static final String RESULT_PROVINCE = "province";
    public static final String RESULT_CITY = "city";
    public static final String RESULT_DISTRICT = "district";
    public static final String RESULT_ADDRESS = "address";
    public static final String RESULT_LATLNG = "latlng";
    public static final String RESULT_SNIPPET = "snippet";

    /**
     * Request code for the region picker, and the only code onActivityResult acts on.
     */
    private static final int RC_ADDRESS = 101;


    /**
     * Holds the page number and whether the current search is a refresh; onSearch reads it and
     * onPoiSearched advances it.
     */
    private final PagerManager mPager = new PagerManager();
    /**
     * Last text typed into the search box, reused by every search path; while it is empty, a
     * refresh search is bounded around a point.
     */
    private String mSearchKeyword = "";

    @ViewById(R.id.rv_location)
    RecyclerView mRvLocation;
    private TextureMapView mMapView;
    private AMap mAMap;
    private GeocodeSearch mGeocodeSearch;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private View mNoMoreDataView;
    private ChooseLocationAdapter mAdapter;
    private TextView mTvFirstAddress;
    @ViewById(R.id.tv_choose_region)
    TextView mTvChooseRegion;
    @ViewById(R.id.et_search)
    EditText mEtSearch;
    private ViewGroup mBottomLay;
    @ViewById(R.id.ll_search_layout)
    LinearLayout mLlSearchLay;
    @ViewById(R.id.iv_clear_input)
    ImageView mIvClearInput;

    /**
     * Location being assembled by the location, reverse-geocode and item-click listeners;
     * setIntentResult returns it as it stands.
     */
    private final ChooseLocationResult mResult = new ChooseLocationResult();
    /**
     * Keyboard height from the last "visible" event; moveBottomList subtracts it when lifting the
     * list.
     */
    private int mKeyboardHeight = 0;

    /**
     * True while the list sits under the search bar, so a repeated move in the same direction does
     * nothing.
     */
    private boolean mBottomListAtTop = false;
    /**
     * Set when a start coordinate was passed, so device location fixes no longer overwrite
     * mResult.
     */
    private boolean mInvalidMyLocationChange = false;
    /**
     * Map centre from the last camera stop or location fix; the header click and the search key
     * both use it.
     */
    private double mCurrLat;
    private double mCurrLng;

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's lifecycle calls must mirror the activity's for the map to render and
        // release correctly.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Must run once after the annotated views are injected, which initData ensures; the map view's
     * onCreate has to come before getMap.
     */
    private void initView(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_view);
        mMapView.onCreate(savedInstanceState);

        boolean animateMyLocation = true;
        Intent intent = getIntent();

        if (intent != null) {
            double lat = intent.getDoubleExtra(EXTRA_LAT, 0D);
            double lng = intent.getDoubleExtra(EXTRA_LNG, 0D);
            String city = intent.getStringExtra(EXTRA_CITY);

            if (StrUtil.isNotEmpty(city)) {
                mResult.setCity(city);
                mTvChooseRegion.setText(city);
            }

            // A start point needs both values nonzero: lat 31.2 with lng 0 leaves the result
            // without a coordinate and still follows the device.
            if (lat != 0 && lng != 0) {
                mResult.setLatLng(new LatLng(lat, lng));
            }

            // 经纬度都是有效的
            if (lat != 0 && lng != 0) {
                // With a start point, location fixes are ignored and the blue dot is only shown,
                // not followed.
                mInvalidMyLocationChange = true;
                animateMyLocation = false;
            }
        }

        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        // Posted so the map view has its measured size: a 1080x900 view pins the marker at pixel
        // (540, 450), so the camera target is always the point under it.
        mMapView.post(() -> {
            // setup center position marker
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.chose_location_icon)));
            Marker marker = mAMap.addMarker(options);
            marker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
            if (mResult.getLatLng() != null) {
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(mResult.getLatLng()));
            }
        });

        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(mOnLoadMoreListener);
        // The refresh layout is the block that moveBottomList resizes and reattaches.
        mBottomLay = mRefreshLayout;

        mRvLocation.setLayoutManager(new LinearLayoutManager(this));

        final LinearDivider divider = new LinearDivider.Builder(this)
                .dividerColorRes(R.color.sz_list_divider)
                .thickness(DisplayUtil.dp2px(this, 0.5F))
                .build();
        mRvLocation.addItemDecoration(divider);

        mAdapter = new ChooseLocationAdapter();

        // The header row shows the address of the map centre; tapping it returns that centre with
        // whatever region fields mResult last received.
        View headerView = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_first_item, null);
        mTvFirstAddress = headerView.findViewById(R.id.tv_address);

        headerView.setOnClickListener(v -> {
            mResult.setLatLng(new LatLng(mCurrLat, mCurrLng));
            setIntentResult(mResult);
        });

        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvLocation.setAdapter(mAdapter);

        //设置自定义定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Updates come every 2000 ms, and the location type depends on whether a start coordinate
        // was given.
        myLocationStyle.interval(2000);
        if (animateMyLocation) {
            myLocationStyle.myLocationType(1);
        } else {
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        }

        myLocationStyle.showMyLocation(true);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        mAMap.setMyLocationEnabled(true);// 启动显示定位蓝点

        //设置定位监听
        mAMap.setOnMyLocationChangeListener(mOnMyLocationChangeListener);
        mAMap.setOnCameraChangeListener(mOnCameraChangeListener);

        // Makes onCameraChangeFinish skip its first callback, so this zoom does not start a
        // reverse geocode.
        mIsInitZoom = true;
        mAMap.animateCamera(CameraUpdateFactory.zoomTo(14.0F));

        mGeocodeSearch = new GeocodeSearch(getApplicationContext());
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);

        // Each keystroke restarts at page 1 with no bound point, so typed text searches the whole
        // city held in mResult.
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mIvClearInput.setVisibility(View.VISIBLE);
                } else {
                    mIvClearInput.setVisibility(View.GONE);
                }

                mSearchKeyword = s.toString();
                onSearch(mSearchKeyword, null, true);
            }
        });
        // The search key passes the map centre, but onSearch bounds only empty-keyword searches,
        // so with text this is the same city-wide query.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                LatLonPoint latLonPoint = new LatLonPoint(mCurrLat, mCurrLng);
                onSearch(mSearchKeyword, latLonPoint, true);
                KeyboardUtil.closeKeyboard(v);
                return true;
            }
            return false;
        });

        KeyboardUtil.registerSoftInputChangedListener(this,
                (visible, height) -> {
                    // 键盘高度在 (0, 10] 之间时，可见状态取反
                    if (height > 0 && height <= 10) {
                        visible = !visible;
                    }

                    // The height is stored before moving, because moveBottomList reads
                    // mKeyboardHeight.
                    if (visible) {
                        mKeyboardHeight = height;
                        moveBottomList(true);
                    } else {
                        moveBottomList(false);
                    }
                });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The region picker returns a CityBean; the map centres on the district search's first
        // match when the error code is 1000 and items exist, otherwise on the bean's own
        // coordinates.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_ADDRESS && data != null) {
                if (data.hasExtra("choseBean")) {
                    final CityBean cityBean = data.getParcelableExtra("choseBean");
                    if (cityBean != null) {
                        final String cityName = cityBean.getName();
                        mTvChooseRegion.setText(cityName);

                        getCityCenter(cityName, result -> {
                            if (result.getAMapException().getErrorCode() == 1000) {
                                List<DistrictItem> districts = result.getDistrict();
                                if (districts != null && districts.size() > 0) {
                                    moveCamera(cityName, districts.get(0).getCenter());
                                    return;
                                }
                            }

                            moveCamera(cityName, new LatLonPoint(cityBean.getLat(), cityBean.getLng()));
                        });
                    }
                }
            }
        }
    }

    /**
     * The pan animates while the zoom applies at once: 7 for names containing 省, 10 otherwise.
     */
    private void moveCamera(String cityName, LatLonPoint center) {
        mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(center.getLatitude(), center.getLongitude())));
        if (cityName.contains("省")) { //地址为"XX省"
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(7.0F));
        } else { //市
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(10.0F));
        }
    }

    /**
     * When lifting, the list fills the space between the search bar and the keyboard: screen 2340,
     * keyboard 900, bar 150 and status bar 80 give 1210 px. When lowering, it returns to 350 dp
     * aligned to the bottom.
     */
    private void moveBottomList(boolean moveToTop) {
        // 键盘弹起，移动到顶部
        if (moveToTop && !mBottomListAtTop) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBottomLay.getLayoutParams();
            lp.height = DisplayUtil.getScreenHeight(this) - mKeyboardHeight - mLlSearchLay.getHeight() - DisplayUtil.getStatusBarHeight(this);
            lp.addRule(RelativeLayout.BELOW, R.id.ll_search_layout);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mBottomLay.setLayoutParams(lp);
            mBottomListAtTop = true;
            return;
        }

        if (!moveToTop && mBottomListAtTop) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBottomLay.getLayoutParams();
            lp.height = DisplayUtil.dp2px(this, 350);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.BELOW);
            mBottomLay.setLayoutParams(lp);
            mBottomListAtTop = false;
        }
    }

    /**
     * Set in initView just before the initial zoom and cleared by the first camera stop.
     */
    private boolean mIsInitZoom = false;
    /**
     * 地图滑动变化监听器
     */
    private final AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // 跳过第一次缩放回调
            if (mIsInitZoom) {
                mIsInitZoom = false;
                return;
            }

            LatLng target = cameraPosition.target;
            mCurrLat = target.latitude;
            mCurrLng = target.longitude;
            LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
            // Looks up within 25 of the centre, with the point read as map coordinates.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);
            mGeocodeSearch.getFromLocationAsyn(query);
        }

    };

    private final GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }

        // Copies province, city and district into mResult and joins township, building and
        // neighborhood into the snippet. The coordinate is not stored here; the header click takes
        // it from mCurrLat/mCurrLng. A nearby search then runs around the queried point.
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            mTvFirstAddress.setText(regeocodeAddress.getFormatAddress());

            mResult.setProvince(regeocodeAddress.getProvince());
            mResult.setCity(regeocodeAddress.getCity());
            mResult.setDistrict(regeocodeAddress.getDistrict());

            mResult.setSnippet(regeocodeAddress.getTownship() + regeocodeAddress.getBuilding() + regeocodeAddress.getNeighborhood());

            LatLonPoint latLonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
            onSearch(mSearchKeyword, latLonPoint, true);
        }
    };

    /**
     * 定位监听
     */
    private final AMap.OnMyLocationChangeListener mOnMyLocationChangeListener = location -> {

        // The whole handler is skipped once a start coordinate was given.
        if (mInvalidMyLocationChange) {
            return;
        }

        Inner_3dMap_location mapLocation = (Inner_3dMap_location) location;
        String address = mapLocation.getAddress();
        String province = mapLocation.getProvince();
        String city = mapLocation.getCity();
        String district = mapLocation.getDistrict();

        mResult.setProvince(province);
        mResult.setCity(city);
        mResult.setDistrict(district);
        mResult.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        // Strips the province, city and district names from the full address, so
        // "ProvCityDistStreet 1" leaves "Street 1".
        mResult.setSnippet(address
                .replace(mapLocation.getProvince(), "")
                .replace(mapLocation.getCity(), "")
                .replace(mapLocation.getDistrict(), ""));

        mTvFirstAddress.setText(address);
        // The region label follows the device's city.
        mTvChooseRegion.setText(city);

        mCurrLat = location.getLatitude();
        mCurrLng = location.getLongitude();

        LatLonPoint lp = new LatLonPoint(location.getLatitude(), location.getLongitude());
        onSearch(mSearchKeyword, lp, true);
    };

    /**
     * Passes mResult's coordinate, but with refresh false no bound is set, so this fetches the
     * next page of the same query.
     */
    private final OnLoadMoreListener mOnLoadMoreListener = layout -> {
        LatLng latLng = mResult.getLatLng();

        LatLonPoint latLonPoint = latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
        onSearch(mSearchKeyword, latLonPoint, false);
    };

    /**
     * Builds a POI query for keyword within mResult's city, taking page and size from mPager. A
     * refresh first clears the no-more footer and re-enables load-more. A radius of 1500 around
     * the point applies only to an empty keyword on a refresh with a point. Results go to
     * mOnPoiSearchListener.
     */
    private void onSearch(String keyword, LatLonPoint latLonPoint, boolean refresh) {
        if (refresh) {
            setupRefresh();
        }

        final PoiSearch.Query query = new PoiSearch.Query(keyword, "", mResult.getCity());
        query.setExtensions("all");
        query.setPageNum(mPager.getPage(refresh));
        query.setPageSize(mPager.getPageSize());

        PoiSearch poiSearch = new PoiSearch(this, query);
        if (TextUtils.isEmpty(keyword) && refresh && latLonPoint != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1500));
        }
        poiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索附近POI回调
     */
    private final PoiSearch.OnPoiSearchListener mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        // mPager.isRefresh reflects the last onSearch mode. A refresh replaces the list, while
        // load-more appends, or on an empty page disables load-more and shows the footer.
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            mRefreshLayout.finishLoadMore();
            if (mPager.isRefresh()) {
                mPager.onSuccess(true);
                mAdapter.setNewData(poiResult.getPois());
            } else {
                mPager.onSuccess(false);
                if (poiResult.getPois().size() == 0) {
                    setupNoMoreData();
                } else {
                    mAdapter.addData(poiResult.getPois());
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * 附近POI点击回调
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        // When the area name equals the snippet, it is kept only as the district and the snippet
        // is emptied, so it is not repeated; the coordinate comes from the POI.
        PoiItem poiItem = ((ChooseLocationAdapter) adapter).getItem(position);

        if (poiItem == null) {
            return;
        }
        mResult.setProvince(poiItem.getProvinceName());
        mResult.setCity(poiItem.getCityName());

        final String adName = poiItem.getAdName();
        final String snippet = poiItem.getSnippet();
        if (adName != null && adName.equals(snippet)) {
            mResult.setDistrict(adName);
            mResult.setSnippet("");
        } else {
            mResult.setDistrict(adName);
            mResult.setSnippet(snippet);
        }

        final LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        final LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        mResult.setLatLng(latLng);

        setIntentResult(mResult);
    };

    /**
     * Resets the end-of-list state so a new search can page again.
     */
    private void setupRefresh() {
        mRefreshLayout.setEnableLoadMore(true);
        if (mNoMoreDataView != null) {
            mAdapter.removeFooterView(mNoMoreDataView);
        }
    }

    /**
     * The footer is inflated once and reused, and setupRefresh removes it again.
     */
    private void setupNoMoreData() {
        mRefreshLayout.setEnableLoadMore(false);
        if (mNoMoreDataView == null) {
            mNoMoreDataView = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_no_more_data, null);
        }
        mAdapter.addFooterView(mNoMoreDataView);
    }

    /**
     * The field keys are added only for a non-null result, then the activity finishes with
     * RESULT_OK.
     */
    private void setIntentResult(ChooseLocationResult result) {
        Intent intent = new Intent();

        intent.putExtra(RESULT_DATA, result);

        if (result != null) {
            intent.putExtra(RESULT_PROVINCE, result.getProvince());
            intent.putExtra(RESULT_CITY, result.getCity());
            intent.putExtra(RESULT_DISTRICT, result.getDistrict());
            intent.putExtra(RESULT_ADDRESS, result.getAddress());
            intent.putExtra(RESULT_LATLNG, result.getLatLng());
            intent.putExtra(RESULT_SNIPPET, result.getSnippet());
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    @Click(R.id.btn_back)
    void onBackClick() {
        finish();
    }

    @Click(R.id.tv_choose_region)
    void onChooseRegionClick() {
        startActivityForResult(new Intent(this, AddressChooseActivity.class), RC_ADDRESS);
    }

    @Click(R.id.iv_clear_input)
    void onClearSearchClick() {
        mEtSearch.setText("");
    }

    /**
     * Asynchronous district lookup by name without boundary data; the listener receives the
     * result.
     */
    private void getCityCenter(String city, final DistrictSearch.OnDistrictSearchListener listener) {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(city);//传入关键字
        query.setShowBoundary(false);
        search.setQuery(query);
        search.setOnDistrictSearchListener(listener);
        search.searchDistrictAsyn(); //开始搜索
    }
}
