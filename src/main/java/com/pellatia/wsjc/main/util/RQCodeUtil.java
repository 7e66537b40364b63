package com.pellatia.wsjc.main.util;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * 首页扫一扫结果处理：电柜码交给换电模块，链接按跳转链接打开，其它提示无法识别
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
        // http(s) 打开网页，wsjc:// 等应用链接走统一跳转
        if (code.startsWith("http:") || code.startsWith("https:") || code.contains("://")) {
            AppJumpLinkUtils.getInstance().jumpLink(activity, code);
            return;
        }
        ToastUtils.showToast("请扫描云途系列的二维码");
    }
}
