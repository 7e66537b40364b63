/*
 * Bottom-anchored dialog that lists three map apps and starts the chosen one with a driving route
 * between an order's start and end points. The list comes from getAppMapInfo at construction.
 * initData must supply the order before any showPop variant, which otherwise dismisses instead of
 * showing. Tapping a row passes its package and the stored slide state to choiceNavi. That method
 * checks the installed version for Baidu and AMap, builds the app's URI and starts it by explicit
 * package, and the listener hears about rejected versions and about the end of each choice.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.map_export.entity.AppMapInfo;
import com.pellatia.map_export.interfaces.IChoiceNavi;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.MapInfoAdapter;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.tool_webview.utils.SettingUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MapNaviPop extends Dialog implements IChoiceNavi {

    private RecyclerView mRecyclerView;
    private Context mContext;
    private MapInfoAdapter mMapInfoAdapter;
    private TextView cancel;
    /**
     * Passed from showPop to choiceNavi; the map launchers only log it.
     */
    private int slideState;
    /**
     * The three-entry list from getAppMapInfo, or null if building it threw; row positions index
     * into it.
     */
    private List<AppMapInfo> mAppMapInfos;
    private EnterpriseTravleOrderResp enterpriseTravleOrderResp;
    private OnMapNaviPopListener onMapNaviPopListener;

    public MapNaviPop(Context context) {
        super(context, R.style.adapterdialog_style);
        mContext = context;
        setContentView(R.layout.adapter_view_pop_navi_list);
        mAppMapInfos = getAppMapInfo(context);
        initView();
    }

    /**
     * The slide argument is not stored, so slideState stays 0 until showPop(int) or showPop(View,
     * int) sets it.
     */
    public MapNaviPop(Context context, int slide) {
        super(context, R.style.adapterdialog_style);
        mContext = context;
        setContentView(R.layout.adapter_view_pop_navi_list);
        mAppMapInfos = getAppMapInfo(mContext);
        initView();
    }

    /**
     * Stretches the window to full width with content height and pins it to the bottom of the
     * screen, then wires up the list and the cancel button.
     */
    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        //地图
        mRecyclerView = findViewById(R.id.pop_navi_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMapInfoAdapter = new MapInfoAdapter();
        mRecyclerView.setAdapter(mMapInfoAdapter);
        mMapInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getAppMapInfo returns null on failure, and this guard keeps a tap from indexing
                // a missing list.
                if (mAppMapInfos == null || mAppMapInfos.isEmpty()) return;
                choiceNavi(slideState, mAppMapInfos.get(position).getMapPackage());
                // endNavi follows every choice, including one where choiceNavi already reported an
                // outdated version and dismissed.
                if (onMapNaviPopListener != null) {
                    onMapNaviPopListener.endNavi();
                }
                dismiss();
            }
        });
        // The adapter receives the same list object, so a row's position matches the AppMapInfo
        // read in the click handler.
        mMapInfoAdapter.setNewData(mAppMapInfos);
        cancel = findViewById(R.id.pop_navi_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the adapter and listener dropped, a later showPop skips the row refresh and
                // later choices no longer report back.
                dismiss();
                mMapInfoAdapter = null;
                onMapNaviPopListener = null;
            }
        });
    }

    @Override
    public boolean checkAllNavi() {

        // True when at least one of the three supported map apps is installed.
        return SettingUtils.isInstalledApp(mContext, "com.baidu.BaiduMap") ||
                SettingUtils.isInstalledApp(mContext, "com.autonavi.minimap") ||
                SettingUtils.isInstalledApp(mContext, "com.tencent.map");
    }

    @Override
    public void choiceNavi(int slideState, String packageName) {

        // A package matching none of the three, including "none", starts nothing.
        if (TextUtils.equals(packageName, "com.baidu.BaiduMap")) {
            initBaidu(slideState);
        } else if (TextUtils.equals(packageName, "com.autonavi.minimap")) {
            initAMap(slideState);
        } else if (TextUtils.equals(packageName, "com.tencent.map")) {
            initQQ(slideState);
        } else if (TextUtils.equals(packageName, "none")) {

        }
    }

    /**
     * 百度导航
     */
    private void initBaidu(int state) {
        // getPackageCode returns null when Baidu Maps is not installed, and compareVersion treats
        // null as too old. So a missing app and a version below 9.0.0 both end here, with the
        // listener told "百度".
        if (!compareVersion(getPackageCode("com.baidu.BaiduMap"), "9.0.0")) {
            if (onMapNaviPopListener != null) {
                onMapNaviPopListener.checkMapVersion("百度");
            }
            dismiss();
            return;
        }
        LogUtil.w("使用百度导航:  " + state);
        // Only Baidu gets coordinates converted by gcj02_To_Bd09, read back as [lat, lon]; AMap
        // and Tencent receive the order's points unchanged.
        double[] start_baid = gcj02_To_Bd09(enterpriseTravleOrderResp.getStartPoint().getLat(), enterpriseTravleOrderResp.getStartPoint().getLon());
        double[] end_baid = gcj02_To_Bd09(enterpriseTravleOrderResp.getEndPoint().getLat(), enterpriseTravleOrderResp.getEndPoint().getLon());
        // Address names are Uri-encoded, so characters such as '|' or '&' in an address cannot
        // split the query.
        String url = "baidumap://map/direction?origin=我的位置" + Uri.encode(enterpriseTravleOrderResp.getStartAddr()) + "|latlng:" + start_baid[0] + "," + start_baid[1] + "&destination=" + Uri.encode(enterpriseTravleOrderResp.getEndAddr()) + "|latlng:" + end_baid[0] + "," + end_baid[1] + "&mode=driving";
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Setting the package sends the intent only to that app rather than to any handler of the
        // scheme.
        intent.setPackage("com.baidu.BaiduMap");
        mContext.startActivity(intent);
    }

    /**
     * 高德导航
     */
    private void initAMap(int state) {
        // Same gate as the Baidu branch, with a floor of 8.0.0 and the listener told "高德".
        if (!compareVersion(getPackageCode("com.autonavi.minimap"), "8.0.0")) {
            if (onMapNaviPopListener != null) {
                onMapNaviPopListener.checkMapVersion("高德");
            }
            dismiss();
            return;
        }
        LogUtil.w("使用高德导航:  " + state);
        String url = "amapuri://route/plan/?slat=" + enterpriseTravleOrderResp.getStartPoint().getLat() + "&slon=" + enterpriseTravleOrderResp.getStartPoint().getLon() + "&sname=" + Uri.encode(enterpriseTravleOrderResp.getStartAddr()) + "&dlat=" + enterpriseTravleOrderResp.getEndPoint().getLat() + "&dlon=" + enterpriseTravleOrderResp.getEndPoint().getLon() + "&dname=" + Uri.encode(enterpriseTravleOrderResp.getEndAddr()) + "&dev=0&t=0";
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.autonavi.minimap");
        mContext.startActivity(intent);
    }

    /**
     * 腾讯导航
     */
    private void initQQ(int state) {
        LogUtil.w("使用腾讯导航:  " + state);

        // This branch has no version gate. Addresses go through URLEncoder, which writes spaces as
        // '+' where Uri.encode writes %20.
        String url = "qqmap://map/routeplan?type=drive&from="
                + URLEncoder.encode(enterpriseTravleOrderResp.getStartAddr())
                + "&fromcoord=" + enterpriseTravleOrderResp.getStartPoint().getLat() + "," + enterpriseTravleOrderResp.getStartPoint().getLon() + "&to="
                + URLEncoder.encode(enterpriseTravleOrderResp.getEndAddr())
                + "&tocoord=" + enterpriseTravleOrderResp.getEndPoint().getLat() + "," + enterpriseTravleOrderResp.getEndPoint().getLon()
                + "&referer=YOUR_TENCENT_MAP_KEY";
        if (TextUtils.isEmpty(url)) return;
        // If startActivity throws, for example when no activity handles qqmap, the user sees a
        // toast asking for another map instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.tencent.map");
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("启动失败,请切换到其他地图");
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Object obj) {
        // A null argument leaves any earlier order in place. A non-null object of another type
        // throws ClassCastException here.
        if (obj == null) return;
        enterpriseTravleOrderResp = (EnterpriseTravleOrderResp) obj;
    }

    @Override
    public void showPop(int slideState) {
        this.slideState = slideState;
        showPop();
    }

    @Override
    public void showPop() {
        // Without order data there is no route to build, so the dialog closes instead of showing.
        if (enterpriseTravleOrderResp == null) {
            dismiss();
            return;
        }
        // Refreshes the rows before showing; mMapInfoAdapter is null once the cancel button has
        // been used.
        if (mMapInfoAdapter != null) mMapInfoAdapter.notifyDataSetChanged();
        show();
    }

    @Override
    public void showPop(View v, int slideState) {
        if (enterpriseTravleOrderResp == null) {
            dismiss();
            return;
        }
        if (mMapInfoAdapter != null) mMapInfoAdapter.notifyDataSetChanged();
        this.slideState = slideState;
        show();
    }

    /**
     * Returns the installed versionName, or null when the package is not found.
     */
    private String getPackageCode(String packageName) {
        PackageManager manager = mContext.getPackageManager();
        String code = null;
        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 百度定位火星坐标转百度坐标
     */
    private static double x_pi = 52.35987755982988;

    /**
     * Treats lon and lat as x and y and turns them into a radius z and an angle theta. It nudges
     * both by small sine and cosine terms of x_pi, converts back to x and y, and adds fixed
     * offsets. Returns [lat, lon].
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 比较版本
     */
    private static boolean compareVersion(String version1, String version2) {
        // Null on either side counts as not new enough, which is how an uninstalled app fails the
        // check.
        if (version1 == null || version2 == null) {
            return false;
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = versionArr1[index].length() - versionArr2[index].length()) == 0
                && (diff = versionArr1[index].compareTo(versionArr2[index])) == 0) {
            index++;
        }
        // If every shared segment matched, the segment count decides. 9.0 against 9.0.0 gives 2 -
        // 3 = -1 and fails, while 9.0.0 against itself gives 0 and passes, since equal versions
        // count as new enough.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        if (diff >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取可选的地图列表及已安装地图的版本
     */
    public static List<AppMapInfo> getAppMapInfo(Context context) {
        // Builds Tencent, AMap and Baidu in that order whether or not they are installed; only
        // installed ones get a version name. Any exception while reading package info makes the
        // whole method return null.
        try {
            List<AppMapInfo> appMapInfos = new ArrayList<>();
            AppMapInfo appMapInfo = new AppMapInfo();
            appMapInfo.setMapName("腾讯地图");
            appMapInfo.setMapPackage("com.tencent.map");

            AppMapInfo appMapInfo2 = new AppMapInfo();
            appMapInfo2.setMapName("高德地图");
            appMapInfo2.setMapPackage("com.autonavi.minimap");

            AppMapInfo appMapInfo3 = new AppMapInfo();
            appMapInfo3.setMapName("百度地图");
            appMapInfo3.setMapPackage("com.baidu.BaiduMap");

            if (SettingUtils.isInstalledApp(context, "com.tencent.map")) {
                appMapInfo.setMapVersionName(context.getPackageManager().getPackageInfo("com.tencent.map", 0).versionName);
            }
            if (SettingUtils.isInstalledApp(context, "com.autonavi.minimap")) {
                appMapInfo2.setMapVersionName(context.getPackageManager().getPackageInfo("com.autonavi.minimap", 0).versionName);
            }
            if (SettingUtils.isInstalledApp(context, "com.baidu.BaiduMap")) {
                appMapInfo3.setMapVersionName(context.getPackageManager().getPackageInfo("com.baidu.BaiduMap", 0).versionName);
            }
            appMapInfos.add(appMapInfo);
            appMapInfos.add(appMapInfo2);
            appMapInfos.add(appMapInfo3);
            return appMapInfos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * checkMapVersion receives the display name of the map whose version gate failed; endNavi runs
     * after each row tap.
     */
    public interface OnMapNaviPopListener {
        public void checkMapVersion(String mapName);

        public void endNavi();

    }

    public void setOnMapNaviPopListener(OnMapNaviPopListener onMapNaviPopListener) {
        this.onMapNaviPopListener = onMapNaviPopListener;
    }

}
