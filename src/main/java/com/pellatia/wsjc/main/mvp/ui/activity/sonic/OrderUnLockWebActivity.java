package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.mvp.ui.activity.web.JSInterfaceFinishActivityCallBack;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.main.util.SoftHideKeyBoardUtil;

/**
 * @description: 锁单页面(H5)。页面通知解锁成功后带 RESULT_OK 返回，叫车页面收到后继续下单；
 * 其它方式关闭时不带结果返回
 */
public class OrderUnLockWebActivity extends MainWebViewActivity {

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                onBackPressed();
            }
        });

        mJSInterface.setJSInterfaceFinishActivityCallBack(new JSInterfaceFinishActivityCallBack() {
            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void unlockSuccess() {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void userCancelOrder() {
                finish();
            }
        });
    }
}
