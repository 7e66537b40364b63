/*
 * Static helpers that report the device's connection state through ConnectivityManager and
 * TelephonyManager. Each method reads the current state afresh, and nothing is cached or shared
 * between them. They answer whether any network is connected, whether it is Wi-Fi, mobile or a
 * VPN, what generation label mobile data has, and which provider the SIM belongs to.
 * networkDisable builds on isNetWorkEnable to also show a toast, and isUseAgency combines the
 * proxy system properties with the VPN check.
 */
package com.pellatia.wsutils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

public class NetWorkUtils {

    /**
     * 网络判断状态
     */
    public static boolean isNetWorkEnable(Context mContext) {
        // Stays false for a null context, a missing service, no active network, a network that is
        // not connected, or any exception, which is printed and swallowed.
        boolean netState = false;
        if (mContext != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) mContext
                        .getApplicationContext().getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                if (null == cm) {
                    return false;
                }
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.isConnected()) {
                        netState = true;
                    } else {
                        netState = false;
                    }
                } else {
                    netState = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return netState;
    }

    /**
     * 当前没有网络是弹出 Toast 提示
     */
    public static boolean networkDisable(Context context) {
        boolean networkDisable = NetWorkUtils.isNetWorkEnable(context);
        // Returns true, after the toast, only when isNetWorkEnable finds no connected network, so
        // callers can bail out with a single if.
        if (!networkDisable) {
            ToastUtils.showToast("网络不给力，请检查网络！");
            return true;
        }
        return false;
    }

    /**
     * 获取当前联网的方式 -1 无网络，否则返回网络类型（1 wifi，0 移动网络）
     */
    public static int getNetWorkState(Context context) {
        // Returns the legacy ConnectivityManager type constant, TYPE_WIFI being 1 and TYPE_MOBILE
        // 0; other transports give their own constants, and -1 covers a missing service and an
        // absent or unconnected network.
        ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        if (cmgr != null) {
            NetworkInfo info = cmgr.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return cmgr.getActiveNetworkInfo().getType();
            }
        }
        return -1;
    }

    /**
     * 判断wifi是否为当前网络连接方式
     */
    public static boolean isWifi(Context context) {
        boolean bRet = false;
        ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // Only the active network's type is checked, not isConnected, so an active Wi-Fi network
        // that is still connecting counts as Wi-Fi.
        if (cmgr != null && cmgr.getActiveNetworkInfo() != null) {
            int iNetType = cmgr.getActiveNetworkInfo().getType();
            bRet = (ConnectivityManager.TYPE_WIFI == iNetType);
        }
        return bRet;
    }

    /**
     * 判断是否为移动网络
     */
    public static boolean isMobile(Context cntext) {
        ConnectivityManager cmgr = (ConnectivityManager) cntext.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // Same rule as isWifi: the active network's type alone decides, connected or not.
        if (cmgr == null || cmgr.getActiveNetworkInfo() == null) {
            return false;
        }

        int iNetType = cmgr.getActiveNetworkInfo().getType();
        return (ConnectivityManager.TYPE_MOBILE == iNetType);
    }

    /**
     * 获取运营商信息
     */
    public static String getProvider(Context context) {
        // Unknown is returned when the SIM is not ready, when no code matches the listed prefixes,
        // or when an exception is caught.
        String provider = "未知";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context
                    .TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE, a separate not-authorised message is returned before any
            // subscriber lookup.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "未授权电话权限";
            }

            String imsi;
            // A SecurityException here is treated as a null ID, which sends the lookup to the SIM
            // operator code below instead of failing the whole call.
            try {
                imsi = telephonyManager.getSubscriberId();
            } catch (SecurityException e) {
                imsi = null;
            }
            if (imsi == null) {
                if (TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState()) {
                    String operator = telephonyManager.getSimOperator();
                    if (operator != null) {
                        // The operator code is compared exactly, while the subscriber ID below is
                        // matched by prefix against the same lists; for example, operator "46001"
                        // and a subscriber ID starting "46001" both yield the second provider
                        // name.
                        if (operator.equals("46000") || operator.equals("46002") || operator
                                .equals("46007")) {
                            provider = "中国移动";
                        } else if (operator.equals("46001") || operator.equals("46006")) {
                            provider = "中国联通";
                        } else if (operator.equals("46003") || operator.equals("46005") || operator
                                .equals("46011")) {
                            provider = "中国电信";
                        }
                    }
                }
            } else {
                if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith
                        ("46007")) {
                    provider = "中国移动";
                } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                    provider = "中国联通";
                } else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith
                        ("46011")) {
                    provider = "中国电信";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return provider;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        // Returned unchanged when nothing is connected or the active network is neither Wi-Fi nor
        // mobile.
        String strNetworkType = "无网络";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "WIFI";
                return strNetworkType;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String strSubTypeName = networkInfo.getSubtypeName();
                int networkType = networkInfo.getSubtype();
                // The subtype is the radio technology: LTE gives 4G, NR gives 5G, and every listed
                // older technology gives 3G.
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        strNetworkType = "5G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        strNetworkType = "3G";
                        break;
                    // Unlisted subtypes fall back to their reported name: any of the three names
                    // checked below gives 3G, and any other name is returned exactly as reported.
                    default:
                        // 中国移动 联通 电信 三种3G制式
                        if (("TD-SCDMA").equalsIgnoreCase(strSubTypeName)
                                || ("WCDMA").equalsIgnoreCase(strSubTypeName)
                                || ("CDMA2000").equalsIgnoreCase(strSubTypeName)) {
                            strNetworkType = "3G";
                        } else {
                            strNetworkType = strSubTypeName;
                        }
                        break;
                }
            }
        }
        return strNetworkType;
    }

    /**
     * True when a proxy host and port are set or a VPN is connected; the proxy check runs first
     * and short-circuits.
     */
    public static boolean isUseAgency(Context mContext) {
        return isWifiProxy() || checkVPN(mContext);
    }

    public static boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");

        String portStr = System.getProperty("http.proxyPort");

        // A missing port property becomes -1, so a host without a port does not count as a proxy.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));

        // Both a non-empty host and a port must be present as JVM system properties.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * 检测是否已启用VPN
     */
    public static boolean checkVPN(Context mContext) {
        boolean bNetworkState = false;
        int networkType = ConnectivityManager.TYPE_VPN;

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the VPN network's info by type; a null result counts as no VPN, and otherwise
        // the VPN's connected state is returned.
        NetworkInfo info = connectivityManager.getNetworkInfo(networkType);
        if (info == null) {
            bNetworkState = false;
        } else {
            bNetworkState = info.isConnected();
        }
        return bNetworkState;
    }
}
