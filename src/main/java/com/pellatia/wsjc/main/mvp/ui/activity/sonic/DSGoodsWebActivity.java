package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.os.Bundle;
import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.mvp.ui.activity.web.JSInterfaceFinishActivityCallBack;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.main.util.SoftHideKeyBoardUtil;

/**
 * @description: 商品H5页面。返回键先退网页历史，页面通知结束时关闭
 */
public class DSGoodsWebActivity extends MainWebViewActivity {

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
        });
    }
}
