/*
 * An AMapGestureListener in which every callback is empty, so a subclass can override only the
 * gestures it needs. All coordinate and velocity arguments are ignored here, and onMapStable
 * likewise does nothing.
 */
package com.prirara.mechanical.interf;

import com.amap.api.maps.model.AMapGestureListener;

public class SimpleAMapGestureListener implements AMapGestureListener {
    @Override
    public void onDoubleTap(float x, float y) {

    }

    @Override
    public void onScroll(float distanceX, float distanceY) {

    }

    @Override
    public void onFling(float velocityX, float velocityY) {

    }

    @Override
    public void onSingleTap(float x, float y) {

    }

    @Override
    public void onDown(float x, float y) {

    }

    @Override
    public void onUp(float x, float y) {

    }

    @Override
    public void onLongPress(float x, float y) {

    }

    @Override
    public void onMapStable() {

    }
}
