/*
 * Activity that opens as a payment callback page, logs a line through the SAVE_TAG logger in
 * initView and another in initEvent, and then closes itself.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.LogUtil;

import org.slf4j.LoggerFactory;

public class CMBResultActivity extends AbsMVPActivity {
    private static final String TAG = "CMBResultActivity";

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_cmbresult;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("一网通收到支付回调 -->{}", TAG);
    }

    @Override
    public void initEvent() {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("一网通关闭回调页面 -->{}", TAG);
        // finish() runs right after the closing message is logged, so nothing else on this page
        // takes any input.
        finish();
    }

    @Override
    protected BaseView getView() {
        // Returns no view; the activity only logs and closes.
        return null;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }


}
