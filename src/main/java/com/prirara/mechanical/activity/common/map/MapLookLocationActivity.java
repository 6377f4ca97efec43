/*
 * Displays one location on an AMap map, from the latitude, longitude and title passed as extras.
 * It places a fixed pin there and centres the camera on it, sets the title in the header and makes
 * its back button act as the back key. Each of onCreate, onResume, onPause and onDestroy forwards
 * to the MapView so the map follows the activity's life.
 */
package com.prirara.mechanical.activity.common.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.look_location_activity)
public class MapLookLocationActivity extends BaseActivity{
    private AMap mAMap;

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.map)
    MapView mMapView;

    @Extra("lat")
    private double mLat;

    @Extra("lng")
    private double mLng;

    @Extra("title")
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before getMap and marker calls; it is used right after
        // super.onCreate, so it relies on already being bound by then.
        mMapView.onCreate(savedInstanceState);

        mAMap = mMapView.getMap();
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        showMarker(new LatLng(mLat, mLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume, pause and destroy keeps the map rendering, pausing and releasing in
        // step with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(mTitle);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
    }

    @Override
    protected void refreshData(int type) {

    }

    /**
     * The info window is lifted by the icon height plus 26dp so it sits above the pin; moveCamera
     * centres the point without animation and keeps the current zoom.
     */
    private void showMarker(LatLng latLng) {
        final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.dingwei_nor_icon));

        MarkerOptions options = new MarkerOptions()
                .setInfoWindowOffset(0, descriptor.getHeight() + DisplayUtil.dp2px(this, 26.0F))
                .position(latLng)
                .title(mTitle)
                .icon(descriptor)
                .draggable(false);
        mAMap.addMarker(options);

        mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }
}
