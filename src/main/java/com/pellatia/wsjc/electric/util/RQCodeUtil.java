/*
 * Routes the text from a QR scan, or the literal sentinel "inputCode", into the battery flows.
 * Cabinet codes are recognised by a known prefix and validated through checkCabinet. Once location
 * permission is available, they are sent to an open-door request whose endpoint and next screen
 * depend on the business type in the check response. Any other text is parsed as a JSON battery
 * code, checked, and followed by a battery detail request that opens the bind screen.
 * RQCodeReturnBattery handles the return flow, which skips the scan check. checkCabinet's callback
 * runs only on a successful, non-null response, and its failure codes become dialogs or toasts.
 */
package com.pellatia.wsjc.electric.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ElectricScanCheckReq;
import com.pellatia.wsjc.electric.bean.resp.BatteryScanResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricScanCheckResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricBatteryBindCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricPayDepositActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryInputCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricGetBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricReturnBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class RQCodeUtil {
    /**
     * 电柜二维码地址前缀
     */
    private static String[] cabinetNoList = {"https://app.led.cabinet-vendor.example", "https://electricmotorcycle-uat1.app.example/cabinetInfo", "https://electricmotorcycle.app.example/cabinetInfo"};

    /*判断二维码是否是电柜*/
    public static boolean isCabinetSN(String cabinetNo) {
        // Returns true on the first entry found anywhere in cabinetNo and false if none matches. A
        // null argument would throw here, so both callers test for emptiness first.
        for (String no : cabinetNoList) {
            if (cabinetNo.indexOf(no) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 二维码
     */
    public static void RQCode(Context mActivity, String result, ElectricBatteryDetailResp batteryDetailResp, String className) {
        if (batteryDetailResp != null) {
            batteryDetailResp.getBatteryNo();
        }
        // Null or empty input ends the method with no feedback. The sentinel test comes next, so
        // "inputCode" is never parsed as a cabinet or battery code.
        if (TextUtils.isEmpty(result)) return;
        // className is read only on this branch and decides which input screen, if any, is opened.
        if (TextUtils.equals("inputCode", result)) {
            if (className.equals("ElectricBindBatteryInputCode")) {

            } else if (className.equals("ElectricChangeBatteryInputCode")) {
                ActivityUtil.create(mActivity).go(ElectricChangeBatteryInputCodeActivity.class).start();
            }
        } else if (isCabinetSN(result)) {//扫电柜二维码
            // The cabinet number is taken from the cabinetNo query parameter, with cabinetSN as a
            // fallback. For example, a link ending in ?cabinetSN=A1 yields A1 once the first
            // lookup comes back empty.
            String cabinetNo = Uri.parse(result).getQueryParameter("cabinetNo");
            if (TextUtils.isEmpty(cabinetNo)) {
                cabinetNo = Uri.parse(result).getQueryParameter("cabinetSN");
            }
            if (TextUtils.isEmpty(cabinetNo)) {
                ToastUtils.showToast("电柜码有误");
                return;
            }
            // The value is copied into a final local because the anonymous callback captures it,
            // and cabinetNo itself is reassigned above.
            final String finalCabinetSN = cabinetNo;
            // Cabinet codes are checked with scan type 1. Everything after this point runs inside
            // the callback, so a failed check ends the flow in checkCabinet's failure handling.
            checkCabinet(mActivity, 1, new IValueCallback<ElectricScanCheckResp>() {
                @Override
                public void valueBack(ElectricScanCheckResp electricScanCheckResp) {
                    // The door is opened only if location has not been recorded as rejected and
                    // the permissions in wsjcPermission pass the check. Otherwise a dialog leads
                    // to system settings. mActivity must be a FragmentActivity for these casts.
                    if (!SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)
                            && WSPermissionUtil.get((FragmentActivity) mActivity).checkPermission(wsjcPermission)) {
                        RQCodeUtil.requestChangeOrGetReq(mActivity, finalCabinetSN, electricScanCheckResp);
                    } else {
                        ElectricDialogUtil.showNoDistanceDialog(mActivity, new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                // The package: URI points the settings screen at this app's own
                                // details page.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + mActivity.getPackageName());
                                intent.setData(uri);
                                ((FragmentActivity) mActivity).startActivityForResult(intent, SETTINGS_REQUESTCODE);//这里一定要带上请求码
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });
        } else {
            // Text that is neither the sentinel nor a cabinet code is read as JSON for a
            // BatteryScanResp. Unparseable text (null from getBatteryCode) and JSON without a
            // batteryNo both end in the same toast.
            BatteryScanResp batteryScanResp = getBatteryCode(result);
            if (batteryScanResp == null || TextUtils.isEmpty(batteryScanResp.getBatteryNo())) {
                ToastUtils.showToast("请扫描正确的二维码");
                return;
            }

            //1、检测 用户绑定电池-101 其他-102
            int scanType = "用户绑定电池".equals(batteryScanResp.getTitle()) ? 101 : 102;
            // The battery detail request is sent only after this scan check succeeds.
            checkCabinet(mActivity, scanType, new IValueCallback<ElectricScanCheckResp>() {
                @Override
                public void valueBack(ElectricScanCheckResp electricScanCheckResp) {
                    //2、请求电池详情
                    BatteryIdReq batteryIdReq = new BatteryIdReq();
                    batteryIdReq.setBatteryNo(batteryScanResp.getBatteryNo());
                    // The detail request looks the battery up by the batteryNo from the scanned
                    // JSON.
                    batteryIdReq.setUrl("/electricMotorcycle/app/battery/batteryDetail");
                    batteryIdReq.setShowProgress(true);
                    batteryIdReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                        public void onNext(HttpResponse httpResponse) {
                            ElectricBatteryDetailResp detailResp = httpResponse.getDataBean(ElectricBatteryDetailResp.class);
                            // The scanned batteryNo is stored through setAesBatteryNo, and the
                            // whole scan object is attached. This lets the bind screen receive
                            // both the server's detail and the original scan data.
                            detailResp.setAesBatteryNo(batteryScanResp.getBatteryNo());
                            detailResp.setBatteryScanResp(batteryScanResp);

                            // The detail is passed under the key ElectricBatteryDetailResp.
                            ActivityUtil.create(mActivity)
                                    .put("ElectricBatteryDetailResp", detailResp)
                                    .go(ElectricBatteryBindCodeActivity.class)
                                    .start();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                        }
                    });
                    ElectricHttpManager.getInstance().post(mActivity, batteryIdReq);
                }
            });

        }
    }


    /**
     * Any exception while parsing is caught and turned into null, which RQCode treats as an
     * invalid code.
     */
    public static BatteryScanResp getBatteryCode(String result) {
        try {
            return GsonUtils.fromJson(result, BatteryScanResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * These are the permissions checked before a cabinet door is opened from a scan.
     */
    public static String[] wsjcPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * This request code is sent with the app settings intent, so the calling activity can
     * recognise that result when it returns.
     */
    public static int SETTINGS_REQUESTCODE = 200;

    /**
     * Opens the cabinet door for a swap or a pickup. Business type 1 in the check response selects
     * the exchange endpoint here and the change-battery screen on success; any other value selects
     * rent and the get-battery screen. Both choices must stay in step.
     */
    private static void requestChangeOrGetReq(Context mActivity, String cabinetNo, ElectricScanCheckResp electricScanCheckResp) {
        ChangeBatteryReq changeBatteryReq = new ChangeBatteryReq();

        // The device manager's location info must be populated, because this chain is read without
        // checks.
        changeBatteryReq.setPoint(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
        changeBatteryReq.setShowProgress(true);
        changeBatteryReq.setbCabinetNo(cabinetNo);
        // Toasts are off for this request. Server errors are handled by the
        // onFailure(HttpResponse) override below, which passes the decoded body, code and message
        // to IntentUtils.checkErrorCode.
        changeBatteryReq.setShowToast(false);
        changeBatteryReq.setUrl(electricScanCheckResp.getBusinessType() == 1 ? "/electricMotorcycle/app/exchange/openDoor" : "/electricMotorcycle/app/rent/openDoor");
        changeBatteryReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            public void onNext(HttpResponse httpResponse) {
                ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                ActivityUtil.create(mActivity)
                        .go(electricScanCheckResp.getBusinessType() == 1 ? ElectricChangeBatteryActivity.class : ElectricGetBatteryActivity.class)
                        .put("ElectricChangeBatteryResp", changeBatteryResp)
                        .start();

            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                // The base failure handling runs first, and then the error body is decoded as the
                // same response type that the success path uses.
                super.onFailure(httpResponse);
                ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                //异常处理
                IntentUtils.checkErrorCode(mActivity, changeBatteryResp, httpResponse.getCode(), httpResponse.getMsg());
            }

            public void onFailure(int resultCode, String resultMsg) {
            }
        });
        // Sending is asynchronous, so this method returns before the door is opened.
        ElectricHttpManager.getInstance().post(mActivity, changeBatteryReq);
    }


    /**
     * 归还电池
     */
    public static void RQCodeReturnBattery(Context mActivity, String result) {
        // Unlike RQCode, the return flow skips both checkCabinet and the location-permission
        // check, and goes straight to the return open-door request.
        if (TextUtils.isEmpty(result)) return;
        if (isCabinetSN(result)) {//扫电柜二维码
            String cabinetNo = Uri.parse(result).getQueryParameter("cabinetNo");
            if (TextUtils.isEmpty(cabinetNo)) {
                cabinetNo = Uri.parse(result).getQueryParameter("cabinetSN");
            }
            if (TextUtils.isEmpty(cabinetNo)) {
                ToastUtils.showToast("电柜码有误");
                return;
            }
            ChangeBatteryReq changeBatteryReq = new ChangeBatteryReq();

            // The same location precondition applies as in the swap and pickup request.
            changeBatteryReq.setPoint(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
            changeBatteryReq.setShowProgress(true);
            changeBatteryReq.setShowToast(false);
            changeBatteryReq.setbCabinetNo(cabinetNo);
            changeBatteryReq.setUrl("/electricMotorcycle/app/return/openDoor");
            changeBatteryReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

                @Override
                public void onNext(HttpResponse httpResponse) {
                    ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                    // This flow ends with startWithFinish, whereas the swap and pickup flows use
                    // start.
                    ActivityUtil.create(mActivity)
                            .go(ElectricReturnBatteryActivity.class)
                            .put("ElectricChangeBatteryResp", changeBatteryResp)
                            .startWithFinish();
                }

                @Override
                public void onFailure(HttpResponse httpResponse) {
                    super.onFailure(httpResponse);

                    ElectricChangeBatteryResp changeBatteryResp = httpResponse.getDataBean(ElectricChangeBatteryResp.class);
                    //异常处理
                    IntentUtils.checkErrorCode(mActivity, changeBatteryResp, httpResponse.getCode(), httpResponse.getMsg());
                }

                @Override
                public void onFailure(int resultCode, String resultMsg) {

                }
            });
            ElectricHttpManager.getInstance().post(mActivity, changeBatteryReq);

        } else {
            // Non-cabinet text, including battery codes, is rejected here with a toast.
            ToastUtils.showToast("请扫描或者输入电柜编号");
        }
    }

    /**
     * Sends the scan check using codeType as the scan type. On success, codeType is written onto
     * the response before the callback runs, so the callback sees the requested type whatever the
     * server returned. A null response or a null callback means nothing further happens.
     */
    public static void checkCabinet(Context mActivity, int codeType, IValueCallback<ElectricScanCheckResp> iValueCallback) {
        ElectricScanCheckReq electricScanCheckReq = new ElectricScanCheckReq();
        electricScanCheckReq.setScanType(codeType);
        electricScanCheckReq.setShowProgress(true);
        electricScanCheckReq.setShowToast(false);
        electricScanCheckReq.setUrl("/electricMotorcycle/app/home/scanCode");

        electricScanCheckReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ElectricScanCheckResp electricScanCheckResp = httpResponse.getDataBean(ElectricScanCheckResp.class);
                if (electricScanCheckResp != null && iValueCallback != null) {
                    electricScanCheckResp.setScanType(codeType);
                    iValueCallback.valueBack(electricScanCheckResp);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure codes are tested in order. -10000 always wins, and the -10013 dialog
                // applies only when a caller passes codeType 2, a value neither path in RQCode
                // uses.
                if (code == -10000) {//未绑定电池
                    ElectricDialogUtil.showNotBindBatteryDialog(mActivity, new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            ActivityUtil.create(mActivity).go(ElectricPayDepositActivity.class).start();
                        }
                    },null);

                } else if (codeType ==2 && code == -10013) {//领取电池 异常码
                    DialogBean dialogBean = new DialogConfig()
                            .setTitle("请到电柜处扫电柜二维码领取电池")
                            .setCancelText("")
                            .setConfirmText("我知道了").getDialogBean();

                    ElectricDialogUtil.showElectricDialog(mActivity, dialogBean, null, null);
                } else if (code == -10021) {// 存在未支付的月租订单
                    DialogConfig config = new DialogConfig().setTitle("您有一笔待支付的电池月租订单")
                            .setCancelText("我知道了").setConfirmClickListener("去支付", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View v) {
                                    dialog.dismiss();
                                    ActivityUtil.create(mActivity)
                                            .go(ElectricMonthPackageListActivity.class)
                                            .start();
                                }
                            });

                    // This path uses the overload that takes the whole config, because the confirm
                    // listener is set on the config itself.
                    ElectricDialogUtil.showElectricDialog(mActivity, config);
                } else {
                    // Any other failure code shows the server's message as a toast, because toasts
                    // are turned off on this request.
                    ToastUtils.showToast(message);
                }
            }
        });
        // Posting is asynchronous, so the callback and the dialogs run later, after checkCabinet
        // has returned.
        ElectricHttpManager.getInstance().post(mActivity, electricScanCheckReq);
    }

}
