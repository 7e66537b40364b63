// Stand-in for AMap SDK (SmoothMoveMarker): moves a marker along points over a duration, reporting the
// remaining distance to the move listener on the main thread.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private static final long STEP_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private Marker marker;
    private BitmapDescriptor descriptor;
    private long totalDurationMs = 10_000;
    private MoveListener moveListener;
    private long startedAt;
    private boolean moving;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    public void setPoints(List<LatLng> pts) {
        points.clear();
        if (pts != null) points.addAll(pts);
        if (!points.isEmpty()) getMarker().setPosition(points.get(0));
    }

    /** Seconds. */
    public void setTotalDuration(int seconds) {
        totalDurationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener l) {
        moveListener = l;
    }

    public Marker getMarker() {
        if (marker == null) {
            MarkerOptions o = new MarkerOptions().anchor(0.5f, 0.5f);
            if (descriptor != null) o.icon(descriptor);
            if (!points.isEmpty()) o.position(points.get(0));
            marker = map.addMarker(o);
        }
        return marker;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    public void startSmoothMove() {
        if (points.size() < 2) return;
        handler.removeCallbacksAndMessages(null);
        startedAt = System.currentTimeMillis();
        moving = true;
        handler.post(this::step);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopMove();
        if (marker != null) marker.destroy();
        marker = null;
    }

    private void step() {
        if (!moving) return;
        double total = 0;
        for (int i = 1; i < points.size(); i++) total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        double f = Math.min(1d, (System.currentTimeMillis() - startedAt) / (double) Math.max(1, totalDurationMs));
        double target = total * f, run = 0;
        LatLng pos = points.get(points.size() - 1);
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double d = AMapUtils.calculateLineDistance(a, b);
            if (run + d >= target && d > 0) {
                double t = (target - run) / d;
                pos = new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
                break;
            }
            run += d;
        }
        getMarker().setPosition(pos);
        if (moveListener != null) moveListener.move(total - target);
        if (f < 1d) handler.postDelayed(this::step, STEP_MS);
        else moving = false;
    }

    public interface MoveListener {
        void move(double remainingDistance);
    }
}
