/*
 * Launches payment for an order along one of two paths, chosen by the electric config's H5 pay
 * flag. One path opens a web page whose query string carries the order fields, passed through the
 * router as a WebConfigInfo. The other opens a native cashier activity that receives a PayCashInfo
 * serialized to JSON. Both paths take the same arguments, but only the native one uses cityCode,
 * paySceneType, businessTypeName and the user's uid.
 */
package com.pellatia.wsjc.electric.util;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.PayCashInfo;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.HashMap;
import java.util.Map;

public class PayUtils {

    /**
     * The method returns as soon as the activity is started and reports no outcome to the caller.
     */
    public static void startPay(String orderCode, long orderPrice, int businessType, String businessTypeName, int cityCode, int paySceneType) {
        // The flag is read on every call, so a change to the config applies from the next payment.
        if (ElectricDataManager.getInstance().getElectricConfigInfo().isEnableH5Pay()) {
            //h5web
            H5ParamsReq req = H5ParamsReq.create(false);
            // For money, the web page gets orderPrice passed through
            // StandardDataUtils.standardPrice with 2, while the native cashier gets the raw
            // orderPrice. The type and naviHidden values are constants.
            req.append("money", StandardDataUtils.standardPrice(2, orderPrice))
                    .append("type", 1)
                    .append("orderCode", orderCode)
                    .append("serviceType", businessType)
                    .append("naviHidden", 0);
            // The built query string is appended directly after the "?" that ends the path given
            // to getRequestWebUrl.
            String url = ElectricHttpManager.getRequestWebUrl("/zhPay?") + req.build();

            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setWebUrl(url);

            ARouterManager.startWebActivityWithSerializable("/electric/activity/web", configInfo);
        } else {
            //原生交互
            PayCashInfo cashInfo = new PayCashInfo();

            // The base user info must already be loaded, because its uid is read without any
            // check.
            ElectricBaseUserInfo electricBaseUserInfo = ElectricDataManager.getInstance().getElectricBaseUserInfo();
            // Three separate maps become the cashier's config, pay and show sections. The amount
            // is repeated in both config and show.
            Map<String, Object> configParams = new HashMap<>();
            Map<String, Object> payParams = new HashMap<>();
            Map<String, Object> showParams = new HashMap<>();
            configParams.put("amount", orderPrice);
            configParams.put("platform", 1);
            configParams.put("businessType", businessType);
            configParams.put("uid", electricBaseUserInfo.getUid());

            payParams.put("businessType", businessType);
            payParams.put("cityCode", cityCode);
            payParams.put("orderNo", orderCode);
            payParams.put("paySceneType", paySceneType);

            showParams.put("amount", orderPrice);
            showParams.put("businessTypeName", businessTypeName);

            cashInfo.setConfigRequestParams(configParams);
            cashInfo.setPayRequestParams(payParams);
            cashInfo.setShowInfo(showParams);

            // The cashier gets everything as a single JSON string extra under the key
            // INTENT_CASHIER_STRING.
            ARouterManager.startActivityWithString("/pay/WsPayActivity", "INTENT_CASHIER_STRING", GsonUtils.toJson(cashInfo));
        }
    }
}
