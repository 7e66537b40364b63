/*
 * Web page built on the shared web activity that also listens for clicks from a pop-up window.
 * Toolbar back, system back and the back key each start the home route. When the pop-up's cancel
 * is clicked, the web view loads the single-consume-success page under the base web URL from the
 * load-balance manager.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.widget.popwindow.BasePopWindow;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;

public class RedPacketWebActivity extends MainWebViewActivity implements BasePopWindow.OnclickListener{

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                // This handler starts the home route but does not call finish.
                ARouterManager.startActivity("/main/activity/home");
            }
        });
    }

    @Override
    public void onBackPressed() {
        ARouterManager.startActivity("/main/activity/home");
        super.onBackPressed();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void cancelClick() {
        // cancelClick may arrive from the pop-up's callback; runOnUiThread puts the WebView call
        // on the main thread, running it at once if already there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The path is appended as is to the base URL, with no separator added.
                midWeb.loadUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+ "/single-consume-success");
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, home is started and the activity finished before the default handling
        // runs; any other key goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouterManager.startActivity("/main/activity/home");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
