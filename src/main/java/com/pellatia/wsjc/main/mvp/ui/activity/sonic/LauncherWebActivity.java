/*
 * Web page shown in the launch flow whose every exit leads to the home screen. Toolbar back,
 * toolbar close, the page's finish callback and system back all call startMainActivity. That
 * method starts the home route and then finishes this activity. Unlike the cancel-reason page,
 * back does not step through web history first.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.os.Bundle;
import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.mvp.ui.activity.web.JSInterfaceFinishActivityCallBack;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.main.util.SoftHideKeyBoardUtil;

/**
 * @description: 启动页内置H5页面
 */
public class LauncherWebActivity extends MainWebViewActivity {


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                startMainActivity();
            }
        });

        mJSInterface.setJSInterfaceFinishActivityCallBack(new JSInterfaceFinishActivityCallBack() {
            @Override
            public void finishActivity() {
                startMainActivity();
            }
        });

        mToolbar.setOnCloseClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view);
                startMainActivity();
            }
        });
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * The single exit path for all four triggers: start the home route, then finish so this page
     * closes.
     */
    private void startMainActivity() {
        ARouterManager.startActivity("/main/activity/home");
        finish();
    }

    @Override
    public void onBackPressed() {
        startMainActivity();
        // finish() has already been called inside startMainActivity; the default back handling
        // still runs afterwards.
        super.onBackPressed();
    }
}
