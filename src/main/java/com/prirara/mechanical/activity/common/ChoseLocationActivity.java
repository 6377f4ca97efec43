/*
 * Lets the user pick a place on an AMap map and returns it as a ChooseLocationResult. The device
 * location fix, the map centre after each camera move, a reverse geocode and a tapped POI all
 * write into the shared mResult. Tapping the header row or a POI returns mResult with RESULT_OK.
 * POI searches are paged through PagerManager: a refresh replaces the list and a load-more appends
 * to it. Camera moves, location fixes, typing and the search key each start a fresh search, and
 * the region picker changes the city those searches are scoped to. While the soft keyboard is up,
 * the bottom list is resized to sit under the search bar.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.LogUtil;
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
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.PagerManager;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择位置： 先定位，在开启外部选择区县
 */
@Deprecated
@EActivity(R.layout.chose_location_activity)
public class ChoseLocationActivity extends BaseActivity {
    /**
     * Key for the returned result, and also the key used to read the Region sent back by the
     * region picker.
     */
    public static final String RESULT_DATA = "result_data";
    /**
     * Together with EXTRA_LNG this preselects a point, but only when both values are non-zero.
     */
    public static final String EXTRA_LAT = "extra_lat";
    public static final String EXTRA_LNG = "extra_lng";
    /**
     * City that scopes POI searches; when it is missing or empty, the default region's name is
     * used.
     */
    public static final String EXTRA_CITY = "extra_city";

    /**
     * Tracks the page number and the refresh state; onSearch and the POI listener both read and
     * update it.
     */
    private PagerManager mPager = new PagerManager();

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.iv_clear_input)
    ImageView mIvClearInput;
    @ViewById(R.id.ll_search_layout)
    LinearLayout mLlSearchLay;
    @ViewById(R.id.tv_choose_region)
    TextView mTvChooseRegion;
    @ViewById(R.id.rv_location)
    RecyclerView mRvLocation;
    @ViewById(R.id.et_search)
    EditText mEtSearch;

    /**
     * Header row of the list; location fixes and reverse geocodes update its text, and tapping it
     * returns the map centre.
     */
    private TextView mTvFirstAddress; //第一个地址, 显示当前地址

    /**
     * Footer inflated once on first use; each refresh removes it again.
     */
    private View mNoMoreDataView;

    /**
     * Load-more, camera moves and location fixes reuse this keyword, so they keep the user's
     * current filter.
     */
    private String mSearchKeyword = ""; //当前搜索关键字

    /**
     * Several callbacks fill this in piece by piece, and whichever wrote last is what gets
     * returned.
     */
    private ChooseLocationResult mResult = new ChooseLocationResult(); //这里保存用户选择的结果

    private ViewGroup mBottomLay;

    /**
     * Updated only when the keyboard is reported as shown; moveBottomList subtracts it from the
     * screen height.
     */
    private int mKeyboardHeight = 0;

    /**
     * Lets moveBottomList change the layout params only when the list really moves between its two
     * positions.
     */
    private boolean mBottomListAtTop = false; //列表是否在顶部

    private ChooseLocationAdapter mAdapter;

    private TextureMapView mMapView;

    private AMap mAMap;
    /**
     * Holds either the latest location fix or the map centre; the header row returns this point.
     */
    private double mCurrLat; //当前地址纬度
    private double mCurrLng; //当前地址经度
    /**
     * Set before the initial zoom so that the first onCameraChangeFinish is skipped and does not
     * start a geocode and search.
     */
    private boolean mIsInitZoom; //初始化缩放级别，仅在初始化地图时使用
    /**
     * Set when the caller supplies coordinates, so later location fixes cannot overwrite the given
     * point.
     */
    private boolean mInvalidMyLocationChange = false;
    private Region mDefaultRegion = null;

    /**
     * Loads the next page with the current keyword; because isRefresh is false, the pager advances
     * instead of restarting.
     */
    private OnLoadMoreListener mOnLoadMoreListener = refreshLayout -> {
        LatLng latLng = mResult.getLatLng();
        LatLonPoint point = latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
        onSearch(mSearchKeyword, point, false);
    };
    /**
     * A tapped POI overwrites the address and coordinates in mResult and returns it at once.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
            PoiItem poiItem = (PoiItem) adapter.getItem(position);
            if (poiItem == null) {
                return;
            }
        mResult.setProvince(poiItem.getProvinceName());
        mResult.setCity(poiItem.getCityName());
        mResult.setDistrict(poiItem.getAdName());
        mResult.setSnippet(poiItem.getSnippet());
        LatLonPoint pointLatLng = poiItem.getLatLonPoint();
        LatLng latLng = new LatLng(pointLatLng.getLatitude(), pointLatLng.getLongitude());
        mResult.setLatLng(latLng);
        setIntentResult(mResult);
    };

    //my location listener
    private AMap.OnMyLocationChangeListener mOnMyLocationChangeListener = location -> {
        // Ignored when the caller supplied a point, so the given position wins.
        if (mInvalidMyLocationChange) {
            return;
        }
        Inner_3dMap_location locationInner = (Inner_3dMap_location) location;
        // A non-zero error code moves the camera to the default region and leaves mResult
        // unchanged; the resulting camera move can then geocode and search there.
        if (locationInner.getErrorCode() != 0) {
            Region region = getDefaultRegion();
            mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(region.getLat(),
                    region.getLng())));
            return;
        }

        String address = locationInner.getAddress();
        String province = locationInner.getProvince();
        String city = locationInner.getCity();
        String district = locationInner.getDistrict();

        mResult.setProvince(province);
        mResult.setCity(city);
        mResult.setDistrict(district);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        mResult.setLatLng(latLng);

        // The snippet removes the province, city and district from the full address; for example
        // "GuangdongShenzhenNanshanKeji Road 1" becomes "Keji Road 1".
        String snippet = address.replace(locationInner.getProvince(), "")
                .replace(locationInner.getCity(), "")
                .replace(locationInner.getDistrict(), "");
        mResult.setSnippet(snippet);

        //显示当前地址
        mTvFirstAddress.setText(address);
        // The city is also stored in mResult above, so the following searches are scoped to it.
        mTvChooseRegion.setText(city);
        mCurrLat = location.getLatitude();
        mCurrLng = location.getLongitude();

        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Searches around the fix from the first page.
        onSearch(mSearchKeyword, point, true);
    };

    private AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Skips only the first finish after the initial zoom, then clears the flag.
            if (mIsInitZoom) {
                mIsInitZoom = false;
                return;
            }

            LatLng target = cameraPosition.target;
            mCurrLat = target.latitude;
            mCurrLng = target.longitude;

            LogUtil.d("onCameraChangeFinish=(lat=" + target.latitude + ", lng=" + target.longitude + ")");

            LatLonPoint point = new LatLonPoint(target.latitude, target.longitude);
            // Reverse-geocodes the map centre within 25 metres, treating the point as map
            // coordinates.
            RegeocodeQuery queryReverse = new RegeocodeQuery(point, 25, GeocodeSearch.AMAP);
            // The geocode answer arrives asynchronously in mOnGeocodeSearchListener, while the POI
            // search below runs at the same time.
            mGeocodeSearch.getFromLocationAsyn(queryReverse);

            onSearch(mSearchKeyword, point, true);
        }
    };

    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            // Overwrites the address fields but not the LatLng; the header click sets the LatLng
            // from mCurrLat and mCurrLng.
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            mTvFirstAddress.setText(regeocodeAddress.getFormatAddress());
            mResult.setProvince(regeocodeAddress.getProvince());
            mResult.setCity(regeocodeAddress.getCity());
            mResult.setDistrict(regeocodeAddress.getDistrict());
            // Township, building and neighborhood are joined with no separator.
            mResult.setSnippet(regeocodeAddress.getTownship() + regeocodeAddress.getBuilding() + regeocodeAddress.getNeighborhood());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    };
    private GeocodeSearch mGeocodeSearch;

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs each lifecycle event forwarded, as here and in the methods below.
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_view);
        // The map view must receive onCreate with the saved state before getMap is called.
        mMapView.onCreate(savedInstanceState);

        // 1 lets the map follow the location fix; it becomes 0 when the caller gives coordinates.
        int myLocationType = 1;
        Intent intent = getIntent();
        if (intent != null) {
            // Zero is the default for a missing extra, so a coordinate of exactly 0 counts as no
            // point given.
            double lat = intent.getDoubleExtra(EXTRA_LAT, 0 );
            double lng = intent.getDoubleExtra(EXTRA_LNG, 0);
            String city = intent.getStringExtra(EXTRA_CITY);
            if (StrUtil.isNotEmpty(city)) {
                mResult.setCity(city);
                mTvChooseRegion.setText(city);
            } else {
                String cityName = getDefaultRegion().getName();
                mResult.setCity(cityName);
                mTvChooseRegion.setText(cityName);
            }
            if (lat != 0 && lng != 0 ) {
                mResult.setLatLng(new LatLng(lat, lng));
            }
            if (lat != 0 && lng != 0) {
                // a given position: show the location dot without moving the camera
                myLocationType = 0;
                mInvalidMyLocationChange = true;
            }
        }

        if ( mAMap == null) {
            mAMap = mMapView.getMap();
        }

        // Posted so the view already has its size; the marker is pinned at the view's pixel centre
        // and stays fixed while the map moves beneath it.
        mMapView.post(() -> {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.chose_location_icon)));
            Marker mLocMarker = mAMap.addMarker(markerOption);

            mLocMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);

            if (mResult.getLatLng() != null) {
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(mResult.getLatLng()));
            }
        });

        //底部Layout
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(mOnLoadMoreListener);
        // The whole refresh layout, not just the RecyclerView, is what moveBottomList resizes.
        mBottomLay = mRefreshLayout;
        mRvLocation.setLayoutManager(new LinearLayoutManager(this));
        LinearDivider divider = new LinearDivider.Builder(this)
                .dividerColorRes(R.color.sz_list_divider)
                .thickness(DisplayUtil.dp2px(this, 0.5f))
                .build();
        mRvLocation.addItemDecoration(divider);

        mAdapter = new ChooseLocationAdapter();
        //第一个布局
        View firstView = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_first_item, null);
        mTvFirstAddress = firstView.findViewById(R.id.tv_address);
        // Returns the current centre coordinates together with whatever address fields were last
        // written.
        firstView.setOnClickListener(v -> {
            mResult.setLatLng(new LatLng(mCurrLat, mCurrLng));
            setIntentResult(mResult);
        });
        mAdapter.addHeaderView(firstView);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvLocation.setAdapter(mAdapter);

        //设置我的位置样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        if (myLocationType == 0) {
            myLocationStyle.myLocationType(0);
        } else {
            myLocationStyle.myLocationType(1);
        }
        myLocationStyle.showMyLocation(true);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮显示
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        mAMap.setOnMyLocationChangeListener(mOnMyLocationChangeListener);
        mAMap.setOnCameraChangeListener(mOnCameraChangeListener);

        //先固定缩放
        mIsInitZoom = true;
        mAMap.animateCamera(CameraUpdateFactory.zoomTo(14));

        mGeocodeSearch = new GeocodeSearch(getApplicationContext());
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);

        //搜索输入
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mIvClearInput.setVisibility(View.VISIBLE);
                } else {
                    mIvClearInput.setVisibility(View.GONE);
                }

                //输入内容变化时，这个时候要刷新
                mSearchKeyword = s.toString();
                // Passes no point, so the search covers the whole city instead of a radius.
                onSearch(mSearchKeyword, null, true);
            }
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Uses the map centre, but onSearch applies it as a bound only when the keyword is
                // empty.
                LatLonPoint point = new LatLonPoint(mCurrLat, mCurrLng);
                onSearch(mSearchKeyword, point, true);

                KeyboardUtil.closeKeyboard(v);
                return true;
            }
            return false;
        });

        //监听输入法弹起
        KeyboardUtil.registerSoftInputChangedListener(this, (isVisible, height) -> {
            boolean showKeyboard;
            // A reported height of 1 to 10 is taken to mean the reverse of what isVisible says.
            if (height > 0 && height <= 10) {
                // a very small height inverts the reported visibility
                showKeyboard = !isVisible;
            } else {
                showKeyboard = isVisible;
            }

            if (showKeyboard) {
                mKeyboardHeight = height;
                moveBottomList(true);
            } else {
                moveBottomList(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQ_CODE_CHOOSE_REGION) {
            if (data == null) {
                return;
            }

            // The region picker's Region is read under this activity's RESULT_DATA key.
            Region region = (Region) data.getParcelableExtra(ChoseLocationActivity.RESULT_DATA);
            if (region == null) {
                return;
            }

            String cityName = region.getName();
            LatLng cityLatLng = new LatLng(region.getLat(), region.getLng());
            // In the callback the city is stored and the camera moves; that camera move then
            // triggers a geocode and a refreshed search at the new centre.
            RegionUtil.getCityCenter(this, region.getName(), cityLatLng, location -> {
                mResult.setCity(cityName);
                mAMap.animateCamera(CameraUpdateFactory.newLatLng(location));
            });

            // The label changes at once, before the callback stores the city.
            mTvChooseRegion.setText(cityName);
        }
    }

    private Region getDefaultRegion() {
        if (mDefaultRegion == null) {
            mDefaultRegion = LocationUtils.getCurrRegion();
        }
        return mDefaultRegion;
    }

    private void moveBottomList(boolean moveToTop) {
        if (moveToTop && !mBottomListAtTop) {
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) mBottomLay.getLayoutParams();
            // For example, a 2000 px screen minus an 800 px keyboard, a 150 px search bar and a 50
            // px status bar leaves 1000 px.
            int recyclerViewHeight = DisplayUtil.getScreenHeight(this) -
                    mKeyboardHeight -
                    mLlSearchLay.getHeight() -
                    DisplayUtil.getStatusBarHeight(this);
            layoutParams.height = recyclerViewHeight;
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_search_layout);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mBottomLay.setLayoutParams(layoutParams);

            mBottomListAtTop = true;
        } else if (!moveToTop && mBottomListAtTop) {
            //恢复原高
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) mBottomLay.getLayoutParams();
            // Restores a 350 dp list pinned to the bottom of the parent.
            layoutParams.height = DisplayUtil.dp2px(this, 350);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.BELOW);
            mBottomLay.setLayoutParams(layoutParams);

            mBottomListAtTop = false;
        }
    }

    private void onSearch(String keyword, LatLonPoint point, boolean isRefresh) {
        if (isRefresh) {
            setupRefresh();
        }

        // Scoped to the city in mResult, with an empty category.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mResult.getCity());
        // "all" asks for the extended POI details.
        query.setExtensions("all");
        // The pager chooses the page, restarting when this call is a refresh.
        query.setPageNum(mPager.getPage(isRefresh));
        query.setPageSize(mPager.getPageSize());

        PoiSearch poiSearch = new PoiSearch(this, query);
        // A 1500 m bound applies only to a refresh with an empty keyword and a known point.
        if (TextUtils.isEmpty(keyword) && isRefresh && point != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(point, 1500));
        }
        poiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int resultCode) {
            // Called for both refreshes and load-mores, so the loading indicator always stops.
            mRefreshLayout.finishLoadMore();

            // The pager's own refresh state decides whether the results replace the list or are
            // appended.
            if (mPager.isRefresh()) {
                mPager.onSuccess(true);
                mAdapter.setList(poiResult.getPois());
            } else {
                mPager.onSuccess(false);
                // An empty page on load-more disables further loading and shows the footer, while
                // an empty refresh just shows an empty list.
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
     * Undoes setupNoMoreData so that paging can continue after a new search.
     */
    private void setupRefresh() {
        mRefreshLayout.setEnableLoadMore(true);
        if (mNoMoreDataView != null) {
            mAdapter.removeFooterView(mNoMoreDataView);
        }
    }

    private void setupNoMoreData() {
        mRefreshLayout.setEnableLoadMore(false);
        if (mNoMoreDataView == null) {
            mNoMoreDataView = LayoutInflater.from(this).inflate(R.layout.choose_location_bottom_no_more_data, null);
        }
        // The footer is inflated only once, but it is added each time no more data arrives.
        mAdapter.addFooterView(mNoMoreDataView);
    }

    private void setIntentResult(ChooseLocationResult result) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, result);
        setResult(RESULT_OK, intent);
        // Returns at once; every selection path ends here.
        finish();
    }

    @Click(R.id.ll_back)
    void onBackClick() {
        finish();
    }

    /**
     * Request code that tells onActivityResult the result came from the region picker.
     */
    private static final int REQ_CODE_CHOOSE_REGION = 101;

    @Click(R.id.tv_choose_region)
    void onChooseRegionClick() {
        startActivityForResult(new Intent(this, AddressChooseActivity.class), REQ_CODE_CHOOSE_REGION);
    }

    @Click(R.id.iv_clear_input)
    void onClearSearchClick() {
        // Clearing the text fires onTextChanged, which hides the clear icon and runs a city-wide
        // search with an empty keyword.
        mEtSearch.setText("");
    }
}
