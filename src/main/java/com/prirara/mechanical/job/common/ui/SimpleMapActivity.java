/*
 * Shows one non-draggable marker at a latitude and longitude passed in the Intent, on an AMap
 * MapView, with the camera centred on it. initData sets up the title bar, reads the coordinates,
 * creates the map and places the marker. The lifecycle overrides forward onResume, onPause,
 * onSaveInstanceState and onDestroy to the MapView so it can manage its own rendering state.
 */
package com.prirara.mechanical.job.common.ui;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.job.widget.TitleView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.map_activity_simple)
public class SimpleMapActivity extends BaseActivity {

    /**
     * 纬度
     */
    public static final String EXTRA_LAT = "extra_lat";

    /**
     * 经度
     */
    public static final String EXTRA_LNG = "extra_lng";

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.map_view)
    MapView mMapView;

    private AMap mAMap;

    private double mLat;

    private double mLng;

    @Override
    protected void initData(Bundle bundle) {
        mTitleView.setTitle(R.string.simple_map_title);
        // The title bar's back button reuses the system back behaviour.
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0.0, so without them the marker is placed at latitude 0,
            // longitude 0.
            mLat = intent.getDoubleExtra(EXTRA_LAT, 0.0);
            mLng = intent.getDoubleExtra(EXTRA_LNG, 0.0);
        }

        // The MapView gets the saved-state bundle in onCreate before getMap() is used.
        mMapView.onCreate(bundle);
        mAMap = mMapView.getMap();
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);

        LatLng position = new LatLng(mLat, mLng);
        showMarker(position);
    }

    private void showMarker(LatLng position) {
        MarkerOptions mo = new MarkerOptions()
                .position(position)
                .draggable(false);
        mAMap.addMarker(mo);
        // moveCamera jumps without animation, and newLatLng recentres the map while keeping the
        // current zoom.
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
}
