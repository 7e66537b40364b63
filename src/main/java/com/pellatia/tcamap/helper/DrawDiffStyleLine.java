/*
 * Creates or updates a route polyline on a TencentMap in one of three styles: traffic colors per
 * point from TLSBRouteTrafficItem ranges, one color with a fixed border, or caller-supplied colors
 * and indexes. Each method adds a new polyline when the passed one is null, and otherwise updates
 * that one in place and returns it. Callers therefore keep the returned reference for the next
 * call. drawLineWithType chooses between the first two styles.
 */
package com.pellatia.tcamap.helper;

import android.graphics.Color;

import com.tencent.map.lssupport.bean.TLSBRouteTrafficItem;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.tcamap.utils.RouteUtils;

import java.util.List;

/**
 * Description: 画出不同类型的路线
 */

public class DrawDiffStyleLine {
    public Polyline drawLineWithType(int type,TencentMap mTencentMap,
                                     Polyline mPolyline, List<LatLng> latLngList,
                                     List<TLSBRouteTrafficItem> colorData,
                                     int lineWidth, int lineColor){
        // Type 1 selects traffic colors and type 2 a single color; 0 or any other value returns
        // mPolyline unchanged, which may be null.
        switch (type){
            case 0:
            default:
                break;
            case 1:
                mPolyline=drawLine(mTencentMap,mPolyline,latLngList,colorData);
                break;
            case 2:
                mPolyline=drawRouteWithColor(mTencentMap,mPolyline,latLngList,lineWidth,lineColor);
                break;
        }

        return mPolyline;
    }

    /**
     * 画出带有路况的线
     * @param mTencentMap 腾讯地图实例
     * @param mPolyline 轨迹线
     * @param latLngList 轨迹点集合
     * @param colorData 颜色集合
     */
    public Polyline drawLine(TencentMap mTencentMap, Polyline mPolyline, List<LatLng> latLngList, List<TLSBRouteTrafficItem> colorData){
        int len = latLngList.size();
        int colorSize = colorData.size();
        // Holds one color and one index per point, so both arrays have the length of latLngList.
        int[] colors = new int[len];
        int[] indexes = new int[len];
        int count = 0;
        for ( int i=0; i<colorSize; i++ ){
            int from = colorData.get(i).getFrom();
            int to = colorData.get(i).getTo();
            int color = RouteUtils.getTrafficColorByCode(colorData.get(i).getColor());

            // Each item fills the next entries in sequence, one for each j in [from, to); from
            // sets only how many entries are filled, not where they go. With 4 points and items
            // 0–2 and 2–3, the first item fills entries 0 and 1. The second fills entry 2, and
            // through j == len-1 also entry 3. Entries never reached keep the value 0.
            for (int j = from; j < to || j == len-1; j++) {
                // Stopping once count reaches len keeps long or overlapping ranges from writing
                // past the arrays.
                if (len == count) {
                    break;
                }
                colors[count] = color;
                indexes[count] = count;
                count++;
            }

        }

        if (null == mPolyline){
            return mTencentMap.addPolyline(new PolylineOptions()
                    .latLngs(latLngList)
                    .colors(colors, indexes)
                    .arrow(true)
                    .eraseColor(Color.TRANSPARENT));
        }else {
            // The arrow and eraseColor options apply only to a new line; an existing one gets just
            // the points and colors.
            mPolyline.setPoints(latLngList);
            mPolyline.setColors(colors, indexes);
            return mPolyline;
        }
    }

    public Polyline drawRouteWithColor(TencentMap mTencentMap, Polyline mPolyline, List<LatLng> latLngList, int lineWidth, int lineColor) {

        PolylineOptions polylineOptions =
                new PolylineOptions().addAll(latLngList).
                        width(lineWidth).
                        arrow(true).
                        borderColor(0xff969ea8).
                        borderWidth(2);
        polylineOptions.color(lineColor);
        polylineOptions.zIndex(10);
        // The border, arrow and zIndex options reach the map only when a new line is added.
        if (null == mPolyline){
            return mTencentMap.addPolyline(polylineOptions);
        }else {
            // An existing line gets the new points, color and width.
            mPolyline.setPoints(latLngList);
            mPolyline.setColor(lineColor);
            mPolyline.setWidth(lineWidth);
            return mPolyline;
        }
    }

    /**
     * Passes colors and indexes straight through, so the caller pairs each color with a point
     * index, as drawLine does; drawLineWithType never calls this method.
     */
    public Polyline drawRouteWithColors(TencentMap mTencentMap,Polyline  mPolyline,List<LatLng> latLngList, int lineWidth, int[] colors,int[] indexes) {

        PolylineOptions polylineOptions =
                new PolylineOptions().addAll(latLngList).
                        width(lineWidth).
                        arrow(true).
                        borderColor(0xff307f50).
                        borderWidth(2);

        polylineOptions.colors(colors,indexes);
        polylineOptions.zIndex(10);
        if (null == mPolyline){
            return mTencentMap.addPolyline(polylineOptions);
        }else {
            mPolyline.setPoints(latLngList);
            mPolyline.setColors(colors,indexes);
            mPolyline.setWidth(lineWidth);
            return mPolyline;
        }
    }
}
