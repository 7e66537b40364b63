/*
 * Opens a phone maker's auto-start settings screen and connects a passenger to a driver or station
 * by phone, either directly or through a privacy number. The contact flows first check the
 * network. They then either dial a real number at once or fetch or bind a privacy number over HTTP
 * and pass the parsed VirtualPhoneResp to a callVirtualPhone overload. That overload clears shared
 * dialogs through DialogCommon and shows a privacy dialog whose buttons dial or open a
 * change-number screen. Early exits notify the optional OnDialogDismissListener so the caller can
 * restore its UI. canCallKit asks the server whether an in-app call is offered and otherwise hands
 * the order back through CanCallKitCallBack.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogDismissListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.api.IMCanCallKitResult;
import com.pellatia.passenger_adapter.manager.api.IMOrderIdRequest;
import com.pellatia.passenger_adapter.widget.dialog.ChooseCallTypeFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

public class SettingUtils {

    /**
     * 进入自启动权限设置界面
     *
     * @param context
     */
    public static void enterWhiteListSetting(Context context) {
        // The brand-specific component may not exist on a given device or ROM, so starting it can
        // throw; any exception falls back to the general system settings screen, again with
        // FLAG_ACTIVITY_NEW_TASK because the context need not be an Activity.
        try {
            Intent intent = getSettingIntent();
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * 根据品牌获取不同品牌启动自启动权限设置界面intent
     */
    private static Intent getSettingIntent() {
        ComponentName cn = null;
        // The brand is lowercased so that a value such as "Xiaomi" matches the "xiaomi" case; a
        // brand with no case leaves cn null.
        switch (Build.BRAND.toLowerCase()) {
            case "huawei":
                cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "vivo":
                cn = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                break;
            case "oppo":
                cn = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                break;
            case "xiaomi":
                cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "samsung":
                cn = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "meizu":
                cn = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "oneplus":
                cn = new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            case "360":
                cn = new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
        }
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no matching brand, for example "google", cn stays null and the intent opens the
        // general settings screen instead of a component.
        if (cn != null) {
            intent.setComponent(cn);
        } else {
            intent.setAction(Settings.ACTION_SETTINGS);
        }
        return intent;
    }


    /**
     * 拨打电话
     *
     * @param phone
     */
    public static void toCallPhone(Activity activity, String phone) {
        // Dials on the calling thread, while callPhoneNumber and callPhone below post the same
        // call through runOnUiThread.
        TDeviceData.callPhoneWithKeyBoard(activity, phone);
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    public static void callPhoneNumber(Activity context, final String phone) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TDeviceData.callPhoneWithKeyBoard(context, phone);
            }
        });
    }

    public static void callPhone(Activity context, final String phone) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread may run the task later, when the activity could already be
                // closing; dialing is skipped then so nothing starts from a finishing activity.
                if (context.isFinishing()) {
                    return;
                }
                TDeviceData.callPhoneWithKeyBoard(context, phone);
            }
        });
    }

    public static void callVirtualPhone(Activity activity, VirtualPhoneResp resp, boolean isOldManMode) {
        callVirtualPhone(activity, resp, isOldManMode, null);
    }

    public static void callVirtualPhone(Activity activity, final VirtualPhoneResp virtualPhoneResp, boolean isOldManMode,
                                        OnDialogDismissListener listener) {
        // Without a network the flow stops before any dialog, and the listener is told the contact
        // attempt is over.
        if (!NetWorkUtils.isNetWorkEnable(activity)) {
            ToastUtils.showToast("网络异常，请检查网络");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // An expired trip shows a toast and notifies the listener. Existing dialogs are left as
        // they are and nothing is dialed.
        if (virtualPhoneResp.isOverTime()) {
            ToastUtils.showToast("行程已结束，无法联系司机");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // Clears the shared dialogs only after the network and expiry checks pass, so both the
        // direct-dial and privacy-dialog paths start with none showing.
        DialogCommon.getInstance().cleanDialog();
        // A response that is not a privacy number is dialed straight to the driver's real phone,
        // without the privacy dialog.
        if (!virtualPhoneResp.isVirtualPhone()) {
            callPhone(activity, virtualPhoneResp.getDriverPhone());
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // The dialog shows the passenger's bound phone. The first handler dials, the second opens
        // the change-number screen, and the listener and response are passed through to the
        // dialog.
        DialogUtil.showPrivacyDialog(activity, virtualPhoneResp.getAppUserRelationPhone(), isOldManMode, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                // isVirtualPhone is read again when the button is pressed: true dials getPhone,
                // false dials getDriverPhone.
                callPhone(activity, virtualPhoneResp.isVirtualPhone() ? virtualPhoneResp.getPhone() : virtualPhoneResp.getDriverPhone());
                dialog.dismiss();
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("VirtualPhoneResp", virtualPhoneResp);
                // The response travels in the bundle under the key "VirtualPhoneResp", with
                // request code 10004 for the result.
                ARouterManager.startActivityForResultWithBundle(activity, "/app/system/OrderPhone", "orderChangePhone", bundle, 10004);
                dialog.dismiss();
            }
        }, listener, virtualPhoneResp);

    }

    public static void callVirtualPhone(Activity activity, final VirtualPhoneResp resp) {
        callVirtualPhone(activity, resp, null);
    }

    /**
     * Unlike the overload above, this one has no expiry or isVirtualPhone check: it always shows
     * the privacy dialog for getSourcePhone and dials getTargetVirtualPhone.
     */
    public static void callVirtualPhone(Activity activity, final VirtualPhoneResp resp, OnDialogDismissListener listener) {
        if (!NetWorkUtils.isNetWorkEnable(activity)) {
            ToastUtils.showToast("网络异常，请检查网络");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        DialogCommon.getInstance().cleanDialog();
        DialogUtil.showPrivacyDialog(activity, resp.getSourcePhone(), (dialog, view) -> {
            callPhone(activity, resp.getTargetVirtualPhone());
            dialog.dismiss();
            // Here the listener is notified after dialing from the confirm button; the
            // change-number handler below neither dismisses the dialog nor notifies it.
            if (listener != null) {
                listener.onDismiss();
            }
        }, (dialog, view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("VirtualPhoneResp", resp);
            // Opens the station change-number route with request code 1005 and the response under
            // "VirtualPhoneResp".
            ARouterManager.startActivityForResultWithBundle(activity, "/fast/station/change", "changePhone", bundle, 1005);
        }, listener, resp);

    }

    /**
     * 乘客联系司机
     *
     * @param activity
     * @param travleOrderRespPhone
     */
    public static void callPhoneVirtual(Activity activity, final TravleOrderResp travleOrderRespPhone) {
        callPhoneVirtual(activity, travleOrderRespPhone, null);
    }

    /**
     * 乘客联系司机
     *
     * @param context
     * @param travleOrderRespPhone
     */
    public static void callPhoneVirtual(Activity context, final TravleOrderResp travleOrderRespPhone, OnDialogDismissListener listener) {
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            ToastUtils.showToast("网络异常，请检查网络");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // A null order ends the attempt silently, with only the listener notified.
        if (travleOrderRespPhone == null) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        String orderId = travleOrderRespPhone.getOrderId();
        String driverPhone = travleOrderRespPhone.getDriverPhone();
        // Without an order id but with a driver phone, for example orderId "" and driverPhone set,
        // the driver is dialed directly and no privacy number is requested.
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)) {
            callPhone(context, driverPhone);
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        //未登录时点击外呼
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        VirtualPhoneReq req = new VirtualPhoneReq();
        req.setOrderId(orderId);
        // The request carries the order's driver id, or its bound driver when the id is empty; the
        // same choice is repeated for the response below.
        String driverId = travleOrderRespPhone.getDriverId();
        if (!TextUtils.isEmpty(driverId)) {
            req.setDriverId(driverId);
        } else {
            req.setDriverId(travleOrderRespPhone.getBindDriver());
        }
        req.setShowProgress(true);
        req.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                LogUtil.d("虚拟号码：", response.getData());
                // An absent or unparseable data bean ends the attempt, with only the listener
                // notified.
                VirtualPhoneResp dataBean = response.getDataBean(VirtualPhoneResp.class);
                if (dataBean == null) {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    return;
                }
                // The order's id, real driver phone and driver id are copied onto the response,
                // because callVirtualPhone dials getDriverPhone on its non-privacy path and the
                // change-number screen receives this bean.
                dataBean.setOrderId(travleOrderRespPhone.getOrderId());
                dataBean.setDriverPhone(travleOrderRespPhone.getDriverPhone());
                dataBean.setDriverId(TextUtils.isEmpty(driverId) ? travleOrderRespPhone.getBindDriver() : driverId);
                // Uses the overload with the expiry check, and passes the order's old-man mode on
                // to the privacy dialog.
                callVirtualPhone(context, dataBean, travleOrderRespPhone.isOldManMode(), listener);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The server's error text is shown as is, then the listener is notified.
                ToastUtils.showToast(error_msg);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        HttpManager.getInstance().post(context, req);
    }

    //绑定虚拟号码
    public static void callVirtual(Activity activity, final String idNumber, final String stationEmployeeId) {
        callVirtual(activity, idNumber, stationEmployeeId, null);
    }

    public static void canCallKit(FragmentActivity context, TravleOrderResp travleOrderResp, CanCallKitCallBack callKitCallBack) {
        IMOrderIdRequest request = new IMOrderIdRequest();
        // The request carries only the order id; the server decides whether an in-app call is
        // offered.
        request.orderId = travleOrderResp.getOrderId();
        request.setUrl("/passenger/im/v1/canCallKit");
        request.setShowProgress(true);
        request.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                try {
                    // No response or empty data is treated as "in-app call not offered", and the
                    // order goes straight to the callback.
                    if (resp == null || TextUtils.isEmpty(resp.getData())) {
                        if (callKitCallBack != null) {
                            callKitCallBack.onNext(travleOrderResp);
                        }
                        return;
                    }
                    // The data string is parsed to a JSONObject, then turned back into text by the
                    // concatenation with "" so Gson can map it onto IMCanCallKitResult.
                    JSONObject jsonObject = FileUtils.getJsonObject(resp.getData().getBytes());
                    IMCanCallKitResult result = new Gson().fromJson(jsonObject + "", IMCanCallKitResult.class);
                    // Only callKit equal to "1" shows the choice fragment; any other value,
                    // including null, goes to the callback.
                    if (TextUtils.equals(result.callKit, "1")) {
                        // The first option hands the order to the callback, and the second starts
                        // an in-app call through IMManage with the server result.
                        ChooseCallTypeFragment.newInstance(v -> {
                            if (callKitCallBack != null) {
                                callKitCallBack.onNext(travleOrderResp);
                            }
                        }, v -> {
                            IMManage.getInstance().imCall(travleOrderResp, result);
                        }).show(context.getSupportFragmentManager(), "ChooseCallTypeFragment");
                    } else {
                        if (callKitCallBack != null) {
                            callKitCallBack.onNext(travleOrderResp);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // On a failed request the callback still receives the order, so the caller can
                // continue with its regular phone path.
                LogUtil.d("onFailure" + statusCode);
                if (callKitCallBack != null) {
                    callKitCallBack.onNext(travleOrderResp);
                }
            }
        });
        HttpManager.getInstance().post(context, request);
    }


    public static void callVirtual(Activity context, final String idNumber, final String stationEmployeeId, OnDialogDismissListener listener) {
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            ToastUtils.showToast("网络异常，请检查网络");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // An empty id number stops the binding before any request and shows a parameter-error
        // toast.
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showToast("参数错误");
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        VirtualPhoneReq req = new VirtualPhoneReq();
        req.setIdNumber(idNumber);
        // The station employee id is optional and sent only when non-empty.
        if (!TextUtils.isEmpty(stationEmployeeId)) {
            req.setStationEmployeeId(stationEmployeeId);
        }
        // The area code comes from the device's current location record held by DeviceManager.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setShowProgress(true);
        req.setUrl("/passenger/virtualNumber/bindVirtualNumber");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                LogUtil.d("虚拟号码：", response.getData());
                VirtualPhoneResp dataBean = response.getDataBean(VirtualPhoneResp.class);
                // The id number is stored on the returned bean before it goes to the station
                // overload of callVirtualPhone, which opens the change-number screen with that
                // bean.
                dataBean.setIdNumber(idNumber);
                callVirtualPhone(context, dataBean, listener);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(error_msg);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        HttpManager.getInstance().post(context, req);
    }

    /**
     * Receives the order whenever the in-app call is not offered, fails or is not chosen, and also
     * when the user picks the first option of the choice fragment.
     */
    public interface CanCallKitCallBack {
        public void onNext(TravleOrderResp travleOrderResp);
    }
}
