/*
 * Chooses which screen opens for a freight order, based on its waybill status and payment status.
 * It then starts that screen with the order attached as the "FreightTravleInfo" extra, so callers
 * only pass the order and don't repeat these checks.
 */
package com.pellatia.wsjc.freight.utils;

import android.content.Context;
import android.content.Intent;

import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.FreightPayStatus;
import com.pellatia.wsjc.freight.enums.FreightTravelStatus;
import com.pellatia.wsjc.freight.enums.IntentFromEnum;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelActivity;
import com.pellatia.wsjc.freight.ui.activity.FrightPrePayActivity;

/**
 * 描    述：根据订单类型跳转Activity业务在此处处理，外面业务不用再做重复判断
 */
public class FreightIntentUtil {
    /**
     * 跳转行程页
     *
     * @param freightTravleInfo 订单行程信息，传给目标页面
     */
    public static void startFreightTravel(Context context, FreightTravelResp freightTravleInfo) {

        int payStatus = freightTravleInfo.getPaymentStatus();
        int travelStatus = freightTravleInfo.getWaybillStatus();
        Intent intent = new Intent();
        // DISPATCH with payment WAIT opens the prepay page. DISPATCH with any other payment status
        // opens the travel page. Every other waybill status also opens the travel page.
        if (travelStatus == FreightTravelStatus.DISPATCH.getValue()) {
            if (payStatus == FreightPayStatus.WAIT.getValue()) {  // 待预付
                intent.setClass(context, FrightPrePayActivity.class);
                intent.putExtra("FreightTravleInfo", freightTravleInfo);
                context.startActivity(intent);
            } else { // 待装货
                intent.setClass(context, FreightTravelActivity.class);
                intent.putExtra("FreightTravleInfo", freightTravleInfo);
                context.startActivity(intent);
            }
        } else {
            intent.setClass(context, FreightTravelActivity.class);
            // Only this branch sets FROM_WHERE. The DISPATCH route to the same activity sends the
            // order alone.
            intent.putExtra("FROM_WHERE", IntentFromEnum.FROM_ORDER_INFO.getValue());
            intent.putExtra("FreightTravleInfo", freightTravleInfo);
            context.startActivity(intent);
        }

    }

}
