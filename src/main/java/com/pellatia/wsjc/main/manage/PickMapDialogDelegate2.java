/*
 * Runs the same picker flow as the custom-dialog delegate on a PickMapDialogBike. A tap on option
 * 1, 2 or 3 opens a Baidu, Amap or qqmap navigation link through ACTION_VIEW, and the dialog is
 * then dismissed. The Baidu and Amap links name the origin as the phone's own position instead of
 * passing coordinates. The Baidu link also carries a mode from getBaiduRouteType.
 */
package com.pellatia.wsjc.main.manage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.export.service.IPickMapDialogDelegate;
import com.pellatia.wsjc.electric.mvp.ui.dialog.PickMapDialogBike;
import com.pellatia.wsjc.electric.util.TDataUtils;

import java.net.URLEncoder;

public class PickMapDialogDelegate2 implements IPickMapDialogDelegate {
    /**
     * The click callback dismisses whatever this field holds at tap time, which is the dialog from
     * the latest showDialog call.
     */
    PickMapDialogBike dialog;
    @Override
    public void init(Context context) {
    }

    @Override
    public void showDialog(Context context, String naviStatus, double dropLat, double dropLng, String dropLocationName) {
        //获取当前定位
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        dialog = new PickMapDialogBike(context, which -> {
            switch (which)  {
                case 1:
                    //百度地图需要坐标转换
                    double[] baiduLatLng = TDataUtils.getBaiduPoint(dropLat, dropLng);
                    double[] baiduLatLng2 = TDataUtils.getBaiduPoint(location.getLat(), location.getLon());
                    String btencent = baiduLatLng2[0] + "," + baiduLatLng2[1];
                    String etencent = baiduLatLng[0] + "," + baiduLatLng[1];
                    String naviType = getBaiduRouteType(naviStatus);
                    // The name goes through URLEncoder.encode(String), which uses the platform
                    // default charset and turns spaces into +. The mode comes from
                    // getBaiduRouteType, so walk sends mode=walking.
                    Uri uri1 = Uri.parse("baidumap://map/direction?origin=我的位置&destination=" + baiduLatLng[0]+","+baiduLatLng[1]+"&destination=" + URLEncoder.encode(dropLocationName)+"&mode="+naviType);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                    context.startActivity(intent1);
                    break;
                case 2:
                    // Coordinates go unconverted, unlike Baidu. A null naviStatus gives type 0
                    // from getAmapRouteType.
                    Uri uri2 = Uri.parse("amapuri://route/plan/?sname=我的位置&dlat="+dropLat+"&dlon="+dropLng+"&dname="+ URLEncoder.encode(dropLocationName)+"&dev=0&t=" + getAmapRouteType(naviStatus));
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                    context.startActivity(intent2);
                    break;
                case 3:
                    // Null or empty naviStatus falls back to drive; any other text is sent
                    // verbatim, so walk gives type=walk.
                    String mode= TextUtils.isEmpty(naviStatus)?"drive":naviStatus;
                    StringBuilder url=new StringBuilder();
                    url.append("qqmap://map/routeplan?type=").append(mode).append("&from=&fromcoord=")
                            .append("&to=").append(Uri.encode(dropLocationName)).append("&tocoord=").append(dropLat).append(",")
                            .append(dropLng).append("&policy=0").append("&referer=appName");
                    Intent intent0 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                    context.startActivity(intent0);
                    break;
            }
            // Runs after the switch for every value of which, including values outside 1 to 3.
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * bus→1, walk→2, bike→3, otherwise 0. A null naviStatus is treated as otherwise and gives 0.
     */
    public String getAmapRouteType(String naviStatus) {
        String type = "0";
        // Swapping null for "" avoids the NullPointerException a switch on a null String would
        // throw.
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
