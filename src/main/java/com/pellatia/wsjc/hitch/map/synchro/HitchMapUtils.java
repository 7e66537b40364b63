/*
 * Keeps one start pin, one end pin and a set of way-point pins on a TencentMap, each pin
 * optionally paired with a text label marker inflated from hitch_view_mark. A start or end pin is
 * removed before it is redrawn only when the stored pin's title equals the new tel.
 * removeStartMarker, removeEndMarker and removeWaysMarker take their markers off the map, and
 * clearMapUi runs all three. addWayMarker groups way points by order id and draws each group with
 * one start/end pair from icons. Two of the showMapInScreen overloads frame points with
 * screen-based padding and store the last bounds in a static field.
 */
package com.pellatia.wsjc.hitch.map.synchro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;

public class HitchMapUtils extends TcMapUtils {

    /**
     * Each pin field pairs with a label field below it; a label is created only when a non-empty
     * name is passed.
     */
    private Marker startMarker;//发单起点
    private Marker startTextMarker;//发单起点文字
    private Marker endTextMarker;//发单终点文字
    private Marker endMarker;//发单终点
    private Marker wayMarker;//途经点
    private Marker wayTextMarker;//途经点文字


    /**
     * Holds the last bounds fitted by the showMapInScreen overloads that build bounds. Because it
     * is static, all instances share it.
     */
    private static LatLngBounds bounds;

    public HitchMapUtils() {
    }

    /**
     * 添加起点
     * @param latitude
     * @param longitude
     * @param tel
     * @param markName
     * @param tencentMap
     */
    public Marker addStartMarker(double latitude, double longitude, String tel, String markName, TencentMap tencentMap) {
        return startMarker(latitude, longitude, tel, markName, tencentMap, R.mipmap.icon_call_map_start);
    }

    public Marker startMarker(double latitude, double longitude, String tel, String markName, TencentMap tencentMap, int resId) {
        // The old pin and label are removed only when the stored pin's title equals tel. Otherwise
        // the earlier markers stay on the map, and the fields below are simply overwritten.
        if (startMarker != null && TextUtils.equals(startMarker.getTitle(), tel)) {
            startMarker.remove();
            if (startTextMarker != null)
                startTextMarker.remove();
        }
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        markerOptions.flat(true);//标注不随地图旋转
        markerOptions.visible(true);
        markerOptions.zIndex(10f);
        if (!TextUtils.isEmpty(markName)) {
            // The label is added first, with anchor (0, 0.5) so its text starts at the point and
            // extends to the right. The same options object is then reused for the pin.
            View view = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_view_mark, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_marker_right);
            textView.setText(markName);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            markerOptions.anchor(0.0f, 0.5f);
            startTextMarker = tencentMap.addMarker(markerOptions);
            startTextMarker.setClickable(false);
        }
        // A bottom-centre anchor puts the pin tip on the coordinate. This has to come after the
        // label add, because it changes the shared options.
        markerOptions.anchor(0.5f, 1.0f);
        Bitmap bitmap = BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), resId);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        Marker marker = tencentMap.addMarker(markerOptions);
        marker.setClickable(false);
        // The tel title is the key that the next call compares to decide whether to remove this
        // pin first.
        marker.setTitle(tel);
        marker.setTag("startMarker");
        startMarker = marker;
        return marker;
    }

    /**
     * 移除起点
     */
    @Override
    public void removeStartMarker() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (startTextMarker != null) {
            startTextMarker.remove();
            startTextMarker = null;
        }
    }


    /**
     * 添加终点
     * @param latitude
     * @param longitude
     * @param tel
     * @param markName
     * @param tencentMap
     */
    public Marker addEndMarker(double latitude, double longitude, String tel, String markName, TencentMap tencentMap) {
        return endMarker(latitude, longitude, tel, markName, tencentMap, R.mipmap.icon_call_map_end);
    }

    /**
     * Same as the five-argument version, but lets the caller choose the pin icon.
     */
    public Marker addEndMarker(double latitude, double longitude, String tel, String markName, TencentMap tencentMap, int resId) {
        return endMarker(latitude, longitude, tel, markName, tencentMap, resId);
    }

    /**
     * Mirrors startMarker, using the end fields and the "endMarker" tag.
     */
    public Marker endMarker(double latitude, double longitude, String tel, String markName, TencentMap tencentMap, int resId) {
        if (endMarker != null && TextUtils.equals(endMarker.getTitle(), tel)) {
            endMarker.remove();
            if (endTextMarker != null)
                endTextMarker.remove();
        }
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        markerOptions.flat(true);//标注不随地图旋转
        markerOptions.visible(true);
        markerOptions.zIndex(10f);
        if (!TextUtils.isEmpty(markName)) {
            View view = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_view_mark, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_marker_right);
            textView.setText(markName);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            markerOptions.anchor(0.0f, 0.5f);
            endTextMarker = tencentMap.addMarker(markerOptions);
            endTextMarker.setClickable(false);
        }
        markerOptions.anchor(0.5f, 1.0f);
        Bitmap bitmap = BitmapFactory.decodeResource(MapManagerUtils.getInstance().getContext().getResources(), resId);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = tencentMap.addMarker(markerOptions);
        marker.setClickable(false);
        marker.setTitle(tel);
        marker.setTag("endMarker");
        endMarker = marker;
        return marker;
    }


    /**
     * 移除终点
     */
    @Override
    public void removeEndMarker() {
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (endTextMarker != null) {
            endTextMarker.remove();
            endTextMarker = null;
        }
    }



    /**
     * 布局内缩放
     * @param start
     * @param end
     * @param driver
     * @param wayPoints
     */
    public void showMapInScreen(TencentMap tencentMap, LatLng start, LatLng end, LatLng driver, ArrayList<LatLng> wayPoints){
        // Includes the non-null way points, driver, start and end, stores the result in bounds,
        // and pads with width/5, width/5, height/4 and height/2.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(wayPoints != null && wayPoints.size() > 0){
            for(int i = 0;i < wayPoints.size();i++){
                if(wayPoints.get(i) != null){
                    builder.include(wayPoints.get(i));
                }
            }
        }
        if (driver != null) {
            builder.include(driver);
        }


        if (start != null) {
            builder.include(start);
        }
        if (end != null) {
            builder.include(end);
        }
        bounds = builder.build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                bounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    @Override
    public void showMapInScreen(TencentMap tencentMap, LatLng start, LatLng end){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (start != null) {
            builder.include(start);
        }
        if (end != null) {
            builder.include(end);
        }
        bounds = builder.build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                bounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }


    /**
     * 移动到指定位置
     */
    public void showMapInScreen(TencentMap tencentMap, LatLng start){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Moves the camera centre to start and leaves the zoom unchanged; bounds is not updated.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(start));

    }
    /**
     * Every way-point pin and label drawn through addWaysMarker, which removeWaysMarker removes
     * and empties.
     */
    private ArrayList<Marker> wayMarkers = new ArrayList<>();
    /**
     * Icons come in start/end pairs: 0 and 1 for the first order group, 2 and 3 for the second.
     */
    public int[] icons = {
            R.mipmap.hitch_ic_map_pas_start1,
            R.mipmap.hitch_ic_map_pas_end1,
            R.mipmap.hitch_ic_map_pas_start2,
            R.mipmap.hitch_ic_map_pas_end2
    };
    /**
     * Example with points A1, B1, A2, where the letter is the order id. Head A1 finds A2 at
     * position 2, so A2 is drawn with startIndex 0 and removed, then A1 is drawn with 0 and
     * removed. Only B1 remains, so it is drawn with startIndex 2. A third group would get
     * startIndex 4, which addWaysMarker rejects.
     */
    public void addWayMarker(Context context,TencentMap tencentMap, ArrayList<HitchMapBean.WayPoint> wayPoints) {
        removeWaysMarker();
        int startIndex = 0;
        ArrayList<HitchMapBean.WayPoint> copyWayPoints = new ArrayList<>();
        // The loop removes entries, so it works on this copy rather than on the caller's list.
        copyWayPoints.addAll(wayPoints);
        // 同一订单的途经点共用一组图标
        while (copyWayPoints.size() != 0){
            HitchMapBean.WayPoint  wayPoint = copyWayPoints.get(0);
            if (copyWayPoints.size() == 1){
                addWaysMarker(context ,tencentMap, wayPoint, startIndex);
                copyWayPoints.remove(0);
                break;
            }
            for (int i = 1;i < copyWayPoints.size();i++){
                if (copyWayPoints.get(i).getpOrderId().equals(wayPoint.getpOrderId())){
                    addWaysMarker(context,tencentMap, copyWayPoints.get(i), startIndex);
                    copyWayPoints.remove(i);
                    break;
                }
            }
            addWaysMarker(context ,tencentMap, wayPoint, startIndex);
            copyWayPoints.remove(0);
            startIndex += 2;
        }
    }

    /**
     * A point with start type 1 gets icons[index] at its start; a point with end type 2 gets
     * icons[index + 1] at its end. Both can apply to the same point, and nothing is drawn when
     * index is past the array.
     */
    private void addWaysMarker(Context context, TencentMap tencentMap, HitchMapBean.WayPoint wayPoint, int index){
        if (wayPoint == null || index >= icons.length){
            return;
        }

        if (wayPoint.getStartType() == 1){
            wayMarkers.add(addMarker(context, tencentMap,
                    new LatLng(wayPoint.getStartPoint().getLat(),wayPoint.getStartPoint().getLon()),
                    icons[index],0f,0.5f,1f, wayPoint.getStartAddr()));
        }
        if (wayPoint.getEndType() == 2){
            wayMarkers.add(addMarker(context, tencentMap,
                    new LatLng(wayPoint.getEndPoint().getLat(),wayPoint.getEndPoint().getLon() ),
                    icons[index + 1],0f,0.5f,1f, wayPoint.getEndAddr()));
        }
    }

    /**
     * Returns null and adds nothing when tencentMap is null. The returned pin goes into
     * wayMarkers via addWaysMarker; the label is held in wayTextMarker and also added to wayMarkers.
     */
    public Marker addMarker(Context context,TencentMap tencentMap, LatLng latLon,int resId,float rotate,float fx,float fy, String markName) {
        // The previous pin and label are removed only when the stored pin's title equals markName.
        if(wayMarker != null && TextUtils.equals(wayMarker.getTitle(),markName )){
            wayMarker.remove();
            if (wayTextMarker != null)
                wayTextMarker.remove();
        }
        if (tencentMap == null)
            return null;
        MarkerOptions markerOptions = new MarkerOptions(latLon);
        markerOptions.flat(true);//标注不随地图旋转
        markerOptions.visible(true);
        markerOptions.zIndex(10f);
        if (!TextUtils.isEmpty(markName)) {
            View view = LayoutInflater.from(context).inflate(R.layout.hitch_view_mark, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_marker_right);
            textView.setText(markName);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            markerOptions.anchor(0.0f,0.5f);
            wayTextMarker = tencentMap.addMarker(markerOptions);
            wayTextMarker.setClickable(false);
            wayMarkers.add(wayTextMarker);
        }

        // Label and pin share the options object, so the anchor and icon are switched only after
        // the label has been added.
        markerOptions.anchor(0.5f,1.0f);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resId));
        Marker tencentMarker = tencentMap.addMarker(markerOptions);
        tencentMarker.setTag("wayMarker");
        tencentMarker.setRotation(rotate);
        // This runs after the add and replaces the (0.5, 1) anchor with fx and fy.
        tencentMarker.setAnchor(fx,fy);
        wayMarker = tencentMarker;
        return tencentMarker;
    }

    /**
     * 移除途经点图标
     */
    private void removeWaysMarker(){
        // Removes every collected way-point pin and label and empties the list.
        if (wayMarkers.size() == 0)return;
        // Entries can be null because addMarker returns null when the map is null.
        for (Marker marker : wayMarkers) {
            if (marker != null)
                marker.remove();
        }
        wayMarkers.clear();
    }

    /**
     * Removes the start, end and way-point markers together; the static bounds is left as it was.
     */
    public void clearMapUi(){
        removeStartMarker();
        removeEndMarker();
        removeWaysMarker();
    }
}
