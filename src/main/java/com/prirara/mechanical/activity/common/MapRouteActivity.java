/*
 * Shows a driving route between two coordinates and lets the user hand navigation to an external
 * map app. start() packs both points into the intent under the keys "start" and "end", matching
 * the @Extra field names. initData uses the injected views and points to place start and end
 * markers and launch an asynchronous drive search. RouteSearch then calls onDriveRouteSearched,
 * which clears the map and draws the first returned path. Every lifecycle override forwards its
 * call to the MapView so the map can manage its own rendering and state.
 */
package com.prirara.mechanical.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.overlay.DrivingRouteOverlay;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.MapUtil;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.map_route_activity)
public class MapRouteActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

  @ViewById MapView     mMap;
  @ViewById HeadView    mHeadView;
  @Extra LatLng         start;
  @Extra LatLng         end;
  /**
   * Obtained from the MapView in initData; the null check keeps an existing instance if initData
   * runs again.
   */
  private AMap          aMap;
  private RouteSearch   mRouteSearch;
  /**
   * Holds the last successful drive result; only the drive callback writes and reads it.
   */
  private DriveRouteResult mDriveRouteResult;

  /**
   * Both points are required, since initData and searchRouteResult read their coordinates without
   * a null check.
   */
  public static void start(Context context, LatLng start, LatLng end) {
    Intent intent = new Intent(context, MapRouteActivity.class);
    intent.putExtra("start", start);
    intent.putExtra("end", end);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The MapView must get onCreate with the saved state before the map is used; the overrides
    // below forward onResume, onPause, onSaveInstanceState and onDestroy the same way.
    mMap.onCreate(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mMap.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMap.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mMap.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mMap.onDestroy();
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    mHeadView.setOnBackBtnListener(() -> onBackPressed());
    mHeadView.setTitle(R.string.location_info);
    mHeadView.setRightText(R.string.go_route, R.color.colorPrimaryDark);
    // The header's right button checks two map-app package names in order and opens the first one
    // installed; if neither is installed it shows a no-result toast.
    mHeadView.setOnActionBtnListener(() -> {

      // 默认使用高德地图
      if (MapUtil.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
        MapUtil.openGaoDe(this, start, end);
      } else if (MapUtil.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
        MapUtil.openBaidu(this, start, end);
      } else {
        ToastKit.make(R.string.no_result).show();
      }

    });
    if (aMap == null) {
      aMap = mMap.getMap();
    }
    aMap.getUiSettings().setMyLocationButtonEnabled(false);//控制地图上默认的地位显示按钮
    aMap.getUiSettings().setZoomControlsEnabled(false);
    aMap.getUiSettings().setZoomGesturesEnabled(true);
    // The search reports back to this activity through the OnRouteSearchListener callbacks below.
    mRouteSearch = new RouteSearch(this);
    mRouteSearch.setRouteSearchListener(this);

    // These markers are added before the search starts; onDriveRouteSearched clears every overlay,
    // so once any result arrives they are gone and only what the route overlay draws remains.
    aMap.addMarker(new MarkerOptions()
        .position(start)
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));

    aMap.addMarker(new MarkerOptions()
        .position(end)
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));

    // Route type 2 is the only type searchRouteResult acts on, and mode 0 is passed straight
    // through as the drive mode.
    searchRouteResult(2, 0);
  }

  @Override
  protected void refreshData(int flag) {

  }

  /**
   * 开始搜索路径规划方案
   */
  public void searchRouteResult(int routeType, int mode) {
    // The matching hideLoading call is in onDriveRouteSearched, which runs when the asynchronous
    // result arrives.
    showLoading();
    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
        new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
    if (routeType == 2) {// 驾车路径规划
      // The remaining arguments are null or empty, so only the start, the end and the mode shape
      // this query.
      RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
          null, "");// 第一个参数表示路径规划的起点和终点
      mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }
  }

  @Override
  public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

  }

  @Override
  public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
    // This callback runs for every outcome, so loading is hidden and the map cleared before any
    // branch is taken.
    hideLoading();
    aMap.clear();// 清理地图上的所有覆盖物
    // Only code 1000 counts as success; any other code is shown as its raw number, so error code
    // 1802 becomes the toast text "1802".
    if (errorCode == 1000) {
      if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
        if (driveRouteResult.getPaths().size() > 0) {
          mDriveRouteResult = driveRouteResult;
          // Only the first returned path is drawn; any others are ignored.
          final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
          if (drivePath == null) {
            return;
          }
          DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
              this, aMap, drivePath,
              mDriveRouteResult.getStartPos(),
              mDriveRouteResult.getTargetPos(), null);
          drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
          drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
          // Calling removeFromMap before addToMap clears anything this overlay already drew, and
          // zoomToSpan then fits the camera to the route.
          drivingRouteOverlay.removeFromMap();
          drivingRouteOverlay.addToMap();
          drivingRouteOverlay.zoomToSpan();
        } else {
          ToastKit.make(R.string.no_result).show();
        }

      } else {
        ToastKit.make(R.string.no_result).show();
      }
    } else {
      ToastKit.make(String.valueOf(errorCode)).show();
    }
  }

  @Override
  public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

  }

  @Override
  public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

  }
}
