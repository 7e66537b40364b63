package com.pellatia.wssharesdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellatia.wssharesdk.core.WSSocialCore;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页基类: 应用的 wxapi.WXEntryActivity 继承它, 微信的分享结果交给 WSSocialCore, 处理完即关闭
 */
public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WSSocialCore.getWXApi(this).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!WSSocialCore.getWXApi(this).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WSSocialCore.onWXResp(baseResp);
        finish();
    }
}
