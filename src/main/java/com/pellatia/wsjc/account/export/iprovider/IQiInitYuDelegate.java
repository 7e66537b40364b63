/*
 * Defines a customer-service helper as an ARouter IProvider, so callers can get an implementation
 * through ARouter and stay decoupled from it.
 */
package com.pellatia.wsjc.account.export.iprovider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 七鱼客服工具封装类接口
 */

public interface IQiInitYuDelegate extends IProvider {
    /**
     * Takes an Activity, while openQiYuPage accepts any Context.
     */
    void initQiYu(Activity mActivity);

    /**
     * 打开七鱼
     *
     * @param showTitle  是否显示标题栏
     * @param showBackBt 是否显示标题栏返回按钮
     */
    void openQiYuPage(Context ctx, boolean showTitle, boolean showBackBt);

    /**
     * 发送消息
     */
    void sendMessage(String message);

}
