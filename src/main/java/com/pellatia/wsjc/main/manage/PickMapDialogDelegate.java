/*
 * Shows a map-picker dialog and, for the option the user taps, opens an external navigation app
 * through an ACTION_VIEW intent built from a deep-link URI, then dismisses the dialog. The current
 * location is read once, when showDialog runs, so a later tap uses that snapshot. Option 1
 * converts coordinates with TDataUtils.getBaiduPoint. Option 2 sends a route type from
 * getAmapRouteType. Option 3 passes naviStatus through as the route type.
 */
package com.pellatia.wsjc.main.manage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.export.service.IPickMapDialogDelegate;
import com.pellatia.wsjc.electric.mvp.ui.dialog.CustomPickMapDialog;
import com.pellatia.wsjc.electric.util.TDataUtils;

public class PickMapDialogDelegate implements IPickMapDialogDelegate {
    /**
     * Replaced on every showDialog call; the click callback dismisses whatever dialog this field
     * holds when the tap happens.
     */
    CustomPickMapDialog dialog;
    @Override
    public void init(Context context) {
    }

    @Override
    public void showDialog(Context context, String naviStatus, double dropLat, double dropLng, String dropLocationName) {
        //获取当前定位
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        // which is the tapped option; any value other than 1, 2 or 3 starts no app, but the dialog
        // is still dismissed after the switch.
        dialog = new CustomPickMapDialog(context, which -> {
            switch (which)  {
                case 1:
                    //百度地图需要坐标转换
                    double[] baiduLatLng = TDataUtils.getBaiduPoint(dropLat, dropLng);
                    double[] baiduLatLng2 = TDataUtils.getBaiduPoint(location.getLat(), location.getLon());
                    String btencent = baiduLatLng2[0] + "," + baiduLatLng2[1];
                    String etencent = baiduLatLng[0] + "," + baiduLatLng[1];
                    String naviType = getBaiduRouteType(naviStatus);
                    // Only the converted destination goes into this URI, as element 0, a comma,
                    // then element 1 of the getBaiduPoint result.
                    Uri uri1 = Uri.parse("baidumap://map/direction?location=" + baiduLatLng[0]+","+baiduLatLng[1]);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                    context.startActivity(intent1);
                    break;
                case 2:
                    // Amap gets raw dropLat/dropLng without the Baidu conversion. t comes from
                    // getAmapRouteType; a null naviStatus gives 0.
                    Uri uri2 = Uri.parse("androidamap://route?sourceApplication=com.pellatia.wsjc&slat="+location.getLat()+"&slon="+location.getLon()+"&sname="+Uri.encode(location.getAddress())+"&dlat="+dropLat+"&dlon="+dropLng+"&dname="+Uri.encode(dropLocationName)+"&dev=0&t=" + getAmapRouteType(naviStatus));
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                    context.startActivity(intent2);
                    break;
                case 3:
                    // TextUtils.isEmpty treats null and "" alike, so both give drive. Any other
                    // value is copied unchanged, so bus gives type=bus, unlike the Amap and Baidu
                    // mappings.
                    String mode= TextUtils.isEmpty(naviStatus)?"drive":naviStatus;
                    StringBuilder url=new StringBuilder();
                    // The origin fields stay blank and only the destination name is URI-encoded.
                    // The coordinates are appended as raw doubles, so 31.2 and 121.4 give
                    // tocoord=31.2,121.4.
                    url.append("qqmap://map/routeplan?type=").append(mode).append("&from=&fromcoord=")
                            .append("&to=").append(Uri.encode(dropLocationName)).append("&tocoord=").append(dropLat).append(",")
                            .append(dropLng).append("&policy=0").append("&referer=appName");
                    Intent intent0 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                    context.startActivity(intent0);
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Maps naviStatus to Amap's t value: bus→1, walk→2, bike→3, anything else→0, as does a null
     * naviStatus.
     */
    public String getAmapRouteType(String naviStatus) {
        String type = "0";
        switch (naviStatus == null ? "" : naviStatus){
            case "bus":
                type = "1";
                break;
            case "bike":
                type = "3";
                break;
            case "walk":
                type = "2";
                break;
        }
        return type;
    }
    //公交transit 、driving 、walking 、riding
    public String getBaiduRouteType(String naviStatus) {
        String type = "driving";
        switch (naviStatus == null ? "" : naviStatus){
            case "bus":
                type = "transit";
                break;
            case "bike":
                type = "riding";
                break;
            case "walk":
                type = "walking";
                break;
        }
        return type;
    }

}
