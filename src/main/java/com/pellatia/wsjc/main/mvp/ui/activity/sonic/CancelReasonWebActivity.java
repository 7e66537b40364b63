/*
 * Cancel-reason web page built on the shared web activity and tied to one order, whose id comes
 * from the "orderId" query parameter of webUrl. Toolbar back, system back and both page-side
 * callbacks all go through onBackOrder. That method first steps back through the page history and
 * only leaves once none remains. On leaving, the "fromCancel" extra decides whether to just finish
 * or to first route to the order cancel screen with the stored order id.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.mvp.ui.activity.web.JSInterfaceFinishActivityCallBack;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.main.util.SoftHideKeyBoardUtil;
import com.pellatia.wsutils.LogUtil;

public class CancelReasonWebActivity extends MainWebViewActivity {

    /**
     * Created with the activity so initView can fill it; later only its order id is read, when
     * routing to the cancel screen.
     */
    private TravleOrderResp travleOrderResp = new TravleOrderResp();
    private boolean isJudge;
    private boolean isFromCancel;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        Uri uri = Uri.parse(webUrl);
        // When the URL has no orderId parameter, getQueryParameter returns null and the order id
        // stays null.
        travleOrderResp.setOrderId(uri.getQueryParameter("orderId"));
        travleOrderResp.setRequest(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays false when the intent carries no extras.
            isJudge = bundle.getBoolean("isJudge");
        }
        if (getIntent() != null) {
            // Defaults to false, so callers that omit the extra take the route-to-cancel-screen
            // branch in onBackOrder.
            isFromCancel = getIntent().getBooleanExtra("fromCancel",false);
        }

        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                onBackOrder();
            }
        });

        // Both the page's close request and its cancel-order request are treated as a back press,
        // so the history rule in onBackOrder applies to them too.
        mJSInterface.setJSInterfaceFinishActivityCallBack(new JSInterfaceFinishActivityCallBack() {
            @Override
            public void finishActivity() {
                onBackOrder();
            }

            @Override
            public void userCancelOrder() {
                onBackOrder();
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackOrder();
    }

    /**
     * Example: after the page has navigated twice, the first two calls each go back one page and
     * the third leaves the screen.
     */
    public void onBackOrder() {
        LogUtil.i("CancelReasonWebActivity onBackOrder canGoBack = " + midWeb.canGoBack());

        if (midWeb.canGoBack()) {
            midWeb.goBack();
            return;
        }
        if(isFromCancel){
            finish();
        }else {
            // The cancel screen receives the order id under the key "OrderId"; this activity is
            // finished either way.
            ARouterManager.startActivityWithString("/travel/order/cancel",
                    "OrderId", travleOrderResp.getOrderId());
            finish();
        }
    }
}
