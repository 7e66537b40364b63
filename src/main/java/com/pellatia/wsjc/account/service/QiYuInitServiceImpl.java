package com.pellatia.wsjc.account.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatia.wsjc.account.export.iprovider.IQiInitYuDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

/**
 * 七鱼客服 (route /account/user/qiyu). The vendor's online chat (QiYu) is not available here, so
 * this is a plain stand-in: it remembers that it was initialised, answers an open with a "not
 * available" notice and drops messages, since no chat session can exist.
 */
@Route(path = "/account/user/qiyu")
public class QiYuInitServiceImpl implements IQiInitYuDelegate {
    private static final String TAG = "QiYuInitServiceImpl";
    private static final String MSG_NOT_AVAILABLE = "在线客服暂不可用";

    private boolean initialized;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initQiYu(Activity mActivity) {
        initialized = true;
        LogUtil.i(TAG, "initQiYu: online chat not available");
    }

    @Override
    public void openQiYuPage(Context ctx, boolean showTitle, boolean showBackBt) {
        LogUtil.i(TAG, "openQiYuPage initialized=" + initialized + ": online chat not available");
        ToastUtils.showToast(MSG_NOT_AVAILABLE);
    }

    @Override
    public void sendMessage(String message) {
        // No session is ever open, so there is nobody to send to.
        LogUtil.i(TAG, "sendMessage dropped: online chat not available");
    }
}
