package com.pellatia.wsjc.account.service;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatia.wsjc.account.export.iprovider.IQiInitYuDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

/**
 * 七鱼客服 (route /account/user/qiyu): sets up the vendor's online-chat SDK with the app key of
 * the manifest's meta-data and opens its chat screen; while the vendor's service is not
 * available it tells the user so and drops messages, since no chat session exists.
 */
@Route(path = "/account/user/qiyu")
public class QiYuInitServiceImpl implements IQiInitYuDelegate {
    private static final String TAG = "QiYuInitServiceImpl";
    private static final String META_APP_KEY = "QIYU_APPKEY";
    private static final String MSG_NOT_AVAILABLE = "在线客服暂不可用";

    @Override
    public void init(Context context) {
    }

    @Override
    public void initQiYu(Activity mActivity) {
        if (Unicorn.isInit()) {
            return;
        }
        Context app = mActivity.getApplicationContext();
        boolean ok = Unicorn.init(app, appKey(app), new YSFOptions(), null);
        LogUtil.i(TAG, "initQiYu: " + ok);
    }

    @Override
    public void openQiYuPage(Context ctx, boolean showTitle, boolean showBackBt) {
        if (!Unicorn.isServiceAvailable()) {
            ToastUtils.showToast(MSG_NOT_AVAILABLE);
            return;
        }
        Unicorn.openServiceActivity(ctx, showTitle ? "在线客服" : "", new ConsultSource(null, "客服中心", null));
    }

    @Override
    public void sendMessage(String message) {
        // Without an open session there is nobody to send to.
        if (!Unicorn.isServiceAvailable()) {
            LogUtil.i(TAG, "sendMessage dropped: online chat not available");
        }
    }

    private static String appKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(META_APP_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
