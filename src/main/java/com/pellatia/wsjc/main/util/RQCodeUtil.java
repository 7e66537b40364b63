package com.pellatia.wsjc.main.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.fast.export.router.FastRouteUrl;
import com.pellatia.wsutils.ToastUtils;

/**
 * 首页扫一扫结果处理：电柜码交给换电模块；司机码（带 driverId，serviceType 为快车、出租车或代驾）
 * 打开对应业务的扫码叫车页；其它链接按跳转链接打开；都不是则提示无法识别
 */
public class RQCodeUtil {

    public static void RQCode(Activity activity, String result, BaseMapDelegate baseMapDelegate, ServiceBean serviceBean) {
        if (activity == null || TextUtils.isEmpty(result)) {
            return;
        }
        String code = result.trim();
        //扫电柜二维码
        if (com.pellatia.wsjc.electric.util.RQCodeUtil.isCabinetSN(code)) {
            com.pellatia.wsjc.electric.util.RQCodeUtil.RQCode(activity, code, null, "MainScan");
            return;
        }
        Uri uri = Uri.parse(code);
        String driverId = uri.isHierarchical() ? uri.getQueryParameter("driverId") : null;
        if (!TextUtils.isEmpty(driverId)) {
            String type = uri.getQueryParameter("serviceType");
            int serviceType = TextUtils.isEmpty(type) || !TextUtils.isDigitsOnly(type) ? ServiceType.FAST.getValue() : Integer.parseInt(type);
            //代驾司机码
            if (serviceType == ServiceType.SUB_DRIVE.getValue()) {
                ARouter.getInstance().build("/subdrive/qrcode_activity")
                        .withString(Constant.IntentFlag.DRIVER_ID, driverId).navigation(activity);
                return;
            }
            if (serviceType != ServiceType.FAST.getValue() && serviceType != ServiceType.TAXI.getValue()) {
                ToastUtils.showToast("请扫描云途系列的二维码");
                return;
            }
            //快车、出租车司机码
            TravleOrderResp sweepCodeResp = new TravleOrderResp();
            sweepCodeResp.setDriverId(driverId);
            sweepCodeResp.setServiceType(serviceType);
            sweepCodeResp.setSunCode(uri.getQueryParameter(Constant.IntentFlag.SUNCODE));
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.IntentFlag.TRAVLEORDERRESP, sweepCodeResp);
            ARouter.getInstance().build(serviceType == ServiceType.TAXI.getValue() ? "/taxi/qrcode_activity" : FastRouteUrl.ROUTER_PATH_FAST_QRCODE)
                    .withBundle(Constant.IntentFlag.RQCODE, bundle).navigation(activity);
            return;
        }
        // http(s) 打开网页，wsjc:// 等应用链接走统一跳转
        if (code.startsWith("http:") || code.startsWith("https:") || code.contains("://")) {
            AppJumpLinkUtils.getInstance().jumpLink(activity, code);
            return;
        }
        ToastUtils.showToast("请扫描云途系列的二维码");
    }
}
