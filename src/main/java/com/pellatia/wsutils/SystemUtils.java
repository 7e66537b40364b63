/*
 * Static helpers that read device and app facts from Android system services and PackageManager:
 * clipboard text, location providers, subscriber and device ids, model and brand, version code and
 * name, screen size and manifest metadata. getImei keeps the device identifier in a static field
 * and in persistent preferences, and getDeviceId reads that same field, so the two depend on the
 * order of calls. getDisplay also stores the screen width and height in static fields as a side
 * effect.
 */
package com.pellatia.wsutils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

public class SystemUtils {
    public static String imei;

    /**
     * Returns the first item of the primary clip, trimmed of surrounding whitespace.
     */
    public static String getClipboardData(Context mContext) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
        String content = item.getText().toString();
        return content.trim();
    }

    // 写入
    public static void setClipboardData(Context mContext, String content) {
        ClipboardManager cm = (ClipboardManager) mContext.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast("复制成功");
    }

    /**
     * 判断GPS或网络定位是否打开
     */
    public static boolean isOPen(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps || network;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Without the phone-state permission this returns a fixed message string instead of an id. An
     * exception leaves the result as the empty string.
     */
    public static String getImsi(Context mContext) {
        String result = "";
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "未授权电话权限";
            }
            result = tm.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Without permission it falls back to the persisted value, storing "" when none exists. With
     * permission it builds the id through getDeviceId, then the TelephonyManager id if that is
     * empty, and persists the result for later unpermitted calls.
     */
    public static String getImei(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getPersistenceString("imei"))) {
                imei = "";
                SharedPreferencesUtils.savePersistence("imei", "");
            } else {
                imei = SharedPreferencesUtils.getPersistenceString("imei");
            }
        } else {
            imei = getDeviceId();
            if (TextUtils.isEmpty(imei)) {
                imei = telephonyManager.getDeviceId();
            }
            SharedPreferencesUtils.savePersistence("imei", imei);
        }
        return imei;
    }

    public static String getDeviceId() {
        // Reads the static imei left by earlier calls: when it is empty or already equals the
        // pseudo id, only the pseudo id is returned; otherwise the result is the pseudo id, "-",
        // then imei.
        if (TextUtils.isEmpty(imei) || TextUtils.equals(Utils.getUniquePsuedoID(), imei)) {
            return Utils.getUniquePsuedoID();
        } else {
            return Utils.getUniquePsuedoID() + "-" + imei;
        }
    }

    /**
     * 获取系统型号及版本号
     */
    public static String getSystem() {
        return getSystemModel() + "," + Build.VERSION.RELEASE;
    }


    /**
     * 获取系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统品牌
     */
    public static String getSystemBrand() {
        return Build.BRAND;
    }

    /**
     * 获取应用程序版本号
     *
     * @param mContext 上下文
     */
    public static int getVersionCode(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    public static int width;
    public static int height;

    /**
     * 获取应用程序版本名
     *
     * @param mContext 上下文
     */
    public static String getVersionName(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        String versionCode = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    /**
     * Stores the raw pixel sizes in width and height, then orders the string smaller first, so
     * both 1080x2340 and 2340x1080 give "1080*2340".
     */
    public static String getDisplay(Context mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager mWm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mWm.getDefaultDisplay().getMetrics(dm);
        SystemUtils.height = dm.heightPixels;
        String display;
        if ((SystemUtils.width = dm.widthPixels) < SystemUtils.height) {
            display = dm.widthPixels + "*" + dm.heightPixels;
        } else {
            display = dm.heightPixels + "*" + dm.widthPixels;
        }
        return display;
    }

    public static boolean isAndroid11Over() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid10Over() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid9Over() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAndroid8Over() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAndroid7Over() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAndroid6Over() {
        return Build.VERSION.SDK_INT >= 22 ? true : true;
    }

    /**
     * Returns null for a null context, an empty key or no metadata bundle. When a bundle exists
     * but lacks the key, String.valueOf turns the null value into the text "null".
     */
    public static String getAppMetaData(Context ctx, String key) {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = String.valueOf(applicationInfo.metaData.get(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }
}
