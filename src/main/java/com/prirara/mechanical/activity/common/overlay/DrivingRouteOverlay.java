/*
 * Draws a DrivePath on an AMap and records everything it adds. addToMap walks the steps in order
 * and appends each step's points to mRoutePoints. In single-colour mode it draws one line through
 * all the points at the end. In colourful mode each step or traffic stretch gets its own line,
 * which joinToLast attaches to the last point already in mRoutePoints, so a step's points must be
 * appended only after its lines are drawn. removeFromMap deletes the recorded markers and lines,
 * and zoomToSpan frames the points gathered by the latest addToMap.
 */
package com.prirara.mechanical.activity.common.overlay;

import android.content.Context;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.prirara.mechanical.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws one driving route on an AMap: start and end markers, optional through-point and step
 * markers, and the route line, either in one colour or coloured by the traffic state of each
 * stretch. Everything it adds is kept so removeFromMap can take it off again.
 */
public class DrivingRouteOverlay {

    /**
     * These are ARGB colours: one for the plain route and four for traffic states.
     */
    private static final int COLOR_ROUTE = 0xFF3469F1;
    private static final int COLOR_SMOOTH = 0xFF2DB84D;
    private static final int COLOR_SLOW = 0xFFF7B500;
    private static final int COLOR_CONGESTED = 0xFFE84040;
    private static final int COLOR_SERIOUS = 0xFFA51D1D;

    private final Context mContext;
    private final AMap mAMap;
    private final DrivePath mDrivePath;
    private final LatLng mStart;
    private final LatLng mEnd;
    private final List<LatLonPoint> mThroughPoints;

    /**
     * mMarkers and mPolylines exist only so removeFromMap can delete them. mRoutePoints also feeds
     * joinToLast and zoomToSpan.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<LatLng> mRoutePoints = new ArrayList<>();

    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine = false;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        mContext = context;
        mAMap = aMap;
        mDrivePath = path;
        // A null start or end becomes null here, and addToMap then skips both its marker and its
        // place in the route.
        mStart = toLatLng(start);
        mEnd = toLatLng(end);
        mThroughPoints = throughPoints;
    }

    /**
     * Whether a marker is put at the start of each step. Takes effect on the next addToMap.
     */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    /**
     * Whether the line is coloured by traffic state. Takes effect on the next addToMap.
     */
    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    public void addToMap() {
        // Clearing the points lets addToMap run again. Markers and lines from an earlier run stay
        // on the map unless removeFromMap was called first.
        mRoutePoints.clear();
        if (mStart != null) {
            mRoutePoints.add(mStart);
        }
        List<DriveStep> steps = mDrivePath == null ? null : mDrivePath.getSteps();
        if (steps != null) {
            for (DriveStep step : steps) {
                addStep(step);
            }
        }
        if (mEnd != null) {
            if (mColorfulLine) {
                // This draws the last stretch, from the final step point to the end, before mEnd
                // is appended, so joinToLast still returns that final step point.
                addLine(joinToLast(Collections.singletonList(mEnd)), COLOR_ROUTE);
            }
            mRoutePoints.add(mEnd);
        }
        if (!mColorfulLine) {
            // In single-colour mode the result is one line through the start, every step point and
            // the end.
            addLine(mRoutePoints, COLOR_ROUTE);
        }

        if (mThroughPoints != null) {
            for (LatLonPoint point : mThroughPoints) {
                addMarker(new MarkerOptions().position(toLatLng(point))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        if (mStart != null) {
            addMarker(new MarkerOptions().position(mStart)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        }
        if (mEnd != null) {
            addMarker(new MarkerOptions().position(mEnd)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        }
    }

    /**
     * Collects the step's points for the route and, in colourful mode, draws its stretches.
     */
    private void addStep(DriveStep step) {
        List<LatLng> stepPoints = toLatLngs(step.getPolyline());
        // A step without points adds nothing, not even its node marker.
        if (stepPoints.isEmpty()) {
            return;
        }
        if (mNodeIconVisible) {
            addMarker(new MarkerOptions().position(stepPoints.get(0))
                    .title(step.getRoad())
                    .snippet(step.getInstruction())
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
        if (mColorfulLine) {
            List<TMC> tmcs = step.getTMCs();
            if (tmcs == null || tmcs.isEmpty()) {
                addLine(joinToLast(stepPoints), COLOR_ROUTE);
            } else {
                // The first stretch starts at the route's last point, which is the previous step's
                // last point or the start, so it meets what was drawn before.
                List<LatLng> line = joinToLast(new ArrayList<LatLng>());
                for (TMC tmc : tmcs) {
                    List<LatLng> tmcPoints = toLatLngs(tmc.getPolyline());
                    line.addAll(tmcPoints);
                    // Trace: for stretches A [p1, p2] and B [p3, p4] after point q, [q, p1, p2] is
                    // drawn in A's colour and the line resets to [p2]. Then [p2, p3, p4] is drawn
                    // in B's colour, so neighbouring colours share an endpoint.
                    addLine(line, trafficColor(tmc.getStatus()));
                    if (!tmcPoints.isEmpty()) {
                        line = new ArrayList<>();
                        line.add(tmcPoints.get(tmcPoints.size() - 1));
                    }
                }
            }
        }
        // The points are added only after drawing, because joinToLast in this step had to see the
        // previous step's last point.
        mRoutePoints.addAll(stepPoints);
    }

    /**
     * Starts a stretch at the last point drawn, so the coloured pieces meet without gaps.
     */
    private List<LatLng> joinToLast(List<LatLng> points) {
        // The result is always a new list. With no points yet (no start and no earlier step), it
        // is just a copy of points.
        List<LatLng> joined = new ArrayList<>();
        if (!mRoutePoints.isEmpty()) {
            joined.add(mRoutePoints.get(mRoutePoints.size() - 1));
        }
        joined.addAll(points);
        return joined;
    }

    private static int trafficColor(String status) {
        // A null status, or any text other than the four states, falls back to the plain route
        // colour.
        if (status == null) {
            return COLOR_ROUTE;
        }
        switch (status) {
            case "畅通":
                return COLOR_SMOOTH;
            case "缓行":
                return COLOR_SLOW;
            case "拥堵":
                return COLOR_CONGESTED;
            case "严重拥堵":
                return COLOR_SERIOUS;
            default:
                return COLOR_ROUTE;
        }
    }

    private void addLine(List<LatLng> points, int color) {
        // A line needs at least two points. A join with nothing before it plus one point therefore
        // draws nothing.
        if (points.size() < 2) {
            return;
        }
        mPolylines.add(mAMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .color(color)
                .width(DisplayUtil.dp2px(mContext, 6))));
    }

    private void addMarker(MarkerOptions options) {
        mMarkers.add(mAMap.addMarker(options));
    }

    /**
     * Removes every marker and line this overlay added.
     */
    public void removeFromMap() {
        // Both lists are emptied, so a second call does nothing. mRoutePoints is kept, so
        // zoomToSpan still works afterwards.
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        for (Polyline polyline : mPolylines) {
            polyline.remove();
        }
        mPolylines.clear();
    }

    /**
     * Moves the camera so the whole route, start and end included, is in view.
     */
    public void zoomToSpan() {
        // Before any addToMap, or when it collected no points, there is nothing to frame and the
        // camera stays put.
        if (mRoutePoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : mRoutePoints) {
            builder.include(point);
        }
        // The bounds cover every collected point, with a 50 dp margin on each side.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                DisplayUtil.dp2px(mContext, 50)));
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> result = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                result.add(toLatLng(point));
            }
        }
        return result;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        // Null maps to null, so a null element in a list becomes a null entry in the result.
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
