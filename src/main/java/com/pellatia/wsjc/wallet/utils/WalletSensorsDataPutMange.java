/*
 * Sends wallet analytics events for the invoice list, invoice detail and invoice clicks through
 * TrackDataUtils, each with a fresh parameter map.
 */
package com.pellatia.wsjc.wallet.utils;

import com.pellatia.passenger_adapter.track.TrackDataUtils;

import java.util.HashMap;

public class WalletSensorsDataPutMange {

    /**
     * 代驾开票列表
     */
    public static void trackDaiJiaTicketList() {
        // The two view events carry an empty parameter map; only the click event adds data.
        HashMap<String, Object> urlParam = new HashMap<>();
        TrackDataUtils.getInstance().track("DJ_InvoiceView", urlParam, 0);
    }

    /**
     * 代驾打开发票详情
     */
    public static void trackDaiJiaOpenTicketDetail() {
        HashMap<String, Object> urlParam = new HashMap<>();
        TrackDataUtils.getInstance().track("DJ_InvoiceDetailView", urlParam, 0);
    }

    /**
     * 代驾开票事件埋点
     */
    public static void trackDaiJiaOpenTicketClick(String content) {
        HashMap<String, Object> urlParam = new HashMap<>();
        // The clicked item's text goes under click_content.
        urlParam.put("click_content", content);
        TrackDataUtils.getInstance().track("DJ_InvoiceClick", urlParam, 0);
    }

}
