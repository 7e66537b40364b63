// Stand-in for Tencent passenger sync SDK (com.tencent.map.lspassenger.anima.MarkerTranslateAnimator): the
// car preview SDK's animator under this SDK's name (moves a marker along points over a duration, turning it
// to the heading when asked, and reports each interpolated position).
package com.tencent.map.lspassenger.anima;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MarkerTranslateAnimator extends com.tencent.map.carpreview.anima.MarkerTranslateAnimator {

    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] points, boolean rotate) {
        super(marker, duration, points, rotate);
    }
}
