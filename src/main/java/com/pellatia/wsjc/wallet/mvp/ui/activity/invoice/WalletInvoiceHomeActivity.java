/*
 * Invoice home menu that sets the toolbar title and opens one of six destinations for the row the
 * user taps. Three rows start native invoice activities, one opens a web page at a fixed address,
 * and two open web pages whose address getWebConfigInfo builds from the load-balanced web base, a
 * path and query parameters for the session. There is no presenter view, and the data and event
 * setup methods are empty. Taps reach onViewClicked through the matching binding class.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsutils.ActivityUtil;

public class WalletInvoiceHomeActivity extends AbsMVPActivity {

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // mToolbar comes from the base activity and is already available when initView runs.
        mToolbar.setTitle(R.string.wallet_invoice_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Returning null means the screen runs without an MVP view.
     */
    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * These ids must match the six that the binding class attaches listeners to; the order does
     * not matter.
     */
    @OnClick({R.id.ll_invoice, R.id.ll_daijia_invoice, R.id.ll_invoice_history, R.id.ll_invoice_des,
            R.id.ll_transport_invoice, R.id.ll_transport_invoice_history})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_invoice) {
            ActivityUtil.create(this)
                    .go(WalletInvoiceTravelActivity.class)
                    .start();
        } else if (id == R.id.ll_daijia_invoice) {
            ActivityUtil.create(this)
                    .go(WalletInvoiceDaiJiaTravelActivity.class)
                    .start();
        } else if (id == R.id.ll_invoice_history) {
            ActivityUtil.create(this)
                    .go(WalletInvoiceHistoryActivity.class)
                    .start();
        } else if (id == R.id.ll_invoice_des) {
            // This entry opens a fixed page and adds no session parameters, unlike the two
            // transport entries below.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setTitle("开票说明");
            webConfigInfo.setWebUrl("https://invoice-web.example/designated/html/bill.html");
            // The web activity is reached by router path, and the config object is handed over as
            // a Serializable.
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (id == R.id.ll_transport_invoice) {
            // The transport list and history differ only in the path passed in, so both open under
            // the same title.
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", getWebConfigInfo("/whirly/invoice/list?"));
        } else if (id == R.id.ll_transport_invoice_history) {
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", getWebConfigInfo("/whirly/invoice/history?"));
        }
    }

    /**
     * The result is base URL plus path plus parameters. The paths passed in end with '?', so the
     * built parameter string goes straight after it, e.g. base + "/whirly/invoice/list?" + params.
     */
    public WebConfigInfo getWebConfigInfo(String url) {
        // The argument given to create is a flag of H5ParamsReq; the parameters are appended to
        // the request in the order of the calls below.
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        // Requires DeviceManager to already hold user info, because the token is read from it
        // without any check.
        h5ParamsReq.append("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
        h5ParamsReq.append("platform", 1);
        h5ParamsReq.append("channel", "303000888");
        h5ParamsReq.append("channelId", "303000888");
        h5ParamsReq.append("deviceId", DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        h5ParamsReq.append("softVersion", DeviceManager.getInstance().getDeviceBaseInfo().getSystem());
        // The base comes from the load balancer at call time, so each tap uses whatever web host
        // it currently reports.
        String transportInvoiceListUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +
                url;
        transportInvoiceListUrl += h5ParamsReq.build();
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setTitle("开具聚合平台订单发票");
        webConfigInfo.setWebUrl(transportInvoiceListUrl);
        return webConfigInfo;
    }

}
