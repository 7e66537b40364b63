/*
 * ARouter provider contract for login actions. The two userLogin overloads differ only in the
 * ILoginCallBack, which receives the token or error text. logout and lockoutAccount handle
 * sign-out and the lockout page, which needs an Activity and a phone number.
 */
package com.pellatia.wsjc.loginn.export.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILoginDelegate extends IProvider {

    void userLogin(Context context, int vertify, String token);

    void userLogin(Context context, int vertify, String token, ILoginCallBack iLoginCallBack);

    /**
     * 用户注销登录
     * @param cancellationTime 注销截止时间 为空不显示注销截至时间
     * @param isNeedPopLogin  是否需要弹出登录框 true 不弹出登录框，false 弹出登录框
     */
    void logout(Context context, String cancellationTime, boolean isNeedPopLogin);

    /**
     * 进入账户锁定页面
     */
    void lockoutAccount(Activity context, String phoneNo);
}
