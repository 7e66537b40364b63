package com.pellatia.passenger_base_adapter.router.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;

/**
 * 公共服务 ("/base_adapter/publice"): screens register for login results, and the login flow
 * reports them here.
 */
public interface IPublicDelegate extends IProvider {

    void registModule(IPubliceListener listener);

    void unRegistModule(IPubliceListener listener);

    /**
     * 登录完成，通知所有已注册模块
     */
    void userLoginComplete(boolean isQuit);

    /**
     * 登录页关闭，通知所有已注册模块
     */
    void loginFinish();
}
