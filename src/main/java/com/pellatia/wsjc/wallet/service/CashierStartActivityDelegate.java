/*
 * Opens a web page for the cashier by packing a title, a close-button flag and a URL into a
 * WebConfigInfo and routing it. init keeps no state, so startWebActivity can be called directly.
 */
package com.pellatia.wsjc.wallet.service;

import android.content.Context;

import com.pellatia.cashier.service.ICashierStartActivityDelegate;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;

public class CashierStartActivityDelegate implements ICashierStartActivityDelegate {
    @Override
    public void init(Context context) {

    }

    /**
     * 打开H5页面，需要时在地址后拼接负载均衡返回的请求参数
     */
    @Override
    public void startWebActivity(Context context, String title, boolean showTitle, String webUrl, boolean isNeedUrl) {
        WebConfigInfo webInfo = new WebConfigInfo();
        // When isNeedUrl is true, the load-balance string is appended with no separator added.
        // Otherwise webUrl passes through unchanged.
        String appendUrl = isNeedUrl ? webUrl + LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() : webUrl;
        webInfo.setShowClose(showTitle);
        webInfo.setTitle(title);
        webInfo.setWebUrl(appendUrl);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webInfo);
    }
}
