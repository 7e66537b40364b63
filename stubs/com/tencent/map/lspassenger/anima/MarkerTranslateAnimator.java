// Stand-in for Tencent passenger sync SDK (com.tencent.map.lspassenger.anima.MarkerTranslateAnimator): moves a
// marker along points over a duration on the main thread, turning it to the heading when asked, and reports
// each interpolated position.
package com.tencent.map.lspassenger.anima;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MarkerTranslateAnimator {
    private final Marker marker;
    private final long duration;
    private final LatLng[] points;
    private final boolean rotate;
    private final double[] cumulative;
    private ValueAnimator animator;
    private IAnimaFloatValuesListener listener;

    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] points, boolean rotate) {
        this.marker = marker;
        this.duration = duration;
        this.points = points == null ? new LatLng[0] : points;
        this.rotate = rotate;
        cumulative = new double[this.points.length];
        for (int i = 1; i < this.points.length; i++) {
            cumulative[i] = cumulative[i - 1] + mapstandin.Places.distance(this.points[i - 1].latitude, this.points[i - 1].longitude,
                    this.points[i].latitude, this.points[i].longitude);
        }
    }

    public void setFloatValuesListener(IAnimaFloatValuesListener l) {
        listener = l;
    }

    public void startAnimation() {
        if (points.length < 2 || marker == null) return;
        cancelAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> step((float) a.getAnimatedValue()));
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void step(float fraction) {
        double total = cumulative[cumulative.length - 1];
        double target = total * fraction;
        int i = 1;
        while (i < points.length - 1 && cumulative[i] < target) i++;
        LatLng a = points[i - 1], b = points[i];
        double seg = cumulative[i] - cumulative[i - 1];
        double t = seg <= 0 ? 1 : Math.min(1, Math.max(0, (target - cumulative[i - 1]) / seg));
        LatLng pos = new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
        marker.setPosition(pos);
        if (rotate && (a.latitude != b.latitude || a.longitude != b.longitude)) {
            double heading = Math.toDegrees(Math.atan2(b.longitude - a.longitude, b.latitude - a.latitude));
            marker.setRotation((float) ((heading + 360) % 360));
        }
        if (listener != null) listener.floatValues(pos);
    }

    public interface IAnimaFloatValuesListener {
        void floatValues(LatLng latLng);
    }
}
