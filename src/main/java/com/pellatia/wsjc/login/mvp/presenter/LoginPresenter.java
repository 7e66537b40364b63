/*
 * Drives the login screen: each method calls the matching Model request and supplies an anonymous
 * listener that turns the reply into View callbacks. A successful login copies the returned
 * profile into DeviceManager's shared UserBaseInfo, marks it logged in, writes a per-phone log
 * file and notifies the public delegate obtained through ARouter. Lock codes are split between the
 * two failure callbacks: the code-and-message overload skips them, and the HttpResponse overload
 * parses the lock data for LockLogin. The view may be detached when a reply arrives, so most paths
 * check getView for null first.
 */
package com.pellatia.wsjc.login.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.wsjc.login.bean.resp.TicketCheckStateResp;
import com.pellatia.wsjc.login.bean.resp.UserLoginResp;
import com.pellatia.wsjc.login.mvp.contract.LoginContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    public void getLoginInfo(Context context, String phone, String smsCode, int loginType) {
        // Resolved once before the request so both onNext and onFailure can use it; every use
        // checks it for null.
        IPublicDelegate iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        mModel.getLoginInfo(context, phone, smsCode, loginType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {

                if (response != null) {
                    // A response with no parsable data is treated as failure and reaches the view
                    // as a null object with an empty message.
                    UserLoginResp userInfo = response.getDataBean(UserLoginResp.class);
                    if (userInfo != null) {
                        // The existing shared object is updated in place and stored again, so any
                        // stored fields not copied here keep their earlier values.
                        UserBaseInfo baseInfo = DeviceManager.getInstance().getUserBaseInfo();
                        baseInfo.setToken(userInfo.getToken());
                        baseInfo.setContactPhone(userInfo.getContactPhone());
                        baseInfo.setPhone(userInfo.getPhone());
                        baseInfo.setHeadUrl(userInfo.getHeadUrl());
                        baseInfo.setNickName(userInfo.getNickName());
                        baseInfo.setUserId(userInfo.getUserId());
                        // Receives 0 when the server sent no value, through the getter's default.
                        baseInfo.setBindEnterprise(userInfo.getBindEnterprise());
                        baseInfo.setLogin(true);
                        DeviceManager.getInstance().setUserBaseInfo(baseInfo);

                        Logger lodgerSucc = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
                        lodgerSucc.debug("loginReqSucc；ess: -->{}", "登录成功： ");
                        // The phone number names both the file created under the DeviceInfo log
                        // folder and, with .txt added, the name passed to clearOtherFile for that
                        // folder.
                        FileUtils.creatFile(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "DeviceInfo", userInfo.getPhone());//存日志所需要的文件
                        FileUtils.clearOtherFile(userInfo.getPhone() + ".txt", Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "DeviceInfo");

                        // The view is told of success before the public delegate learns that login
                        // completed.
                        if (getView() != null) {
                            getView().loginReqSuccess(response, "");
                        }
                        // 登录成功后通知公开接口服务
                        if (iPublicService != null) {
                            iPublicService.userLoginComplete(true);
                        }

                    } else {
                        if (null != getView()) {
                            getView().loginReqSuccess(null, "");
                        }
                    }
                } else {
                    getView().loginReqSuccess(null, "");
                }

            }

            @Override
            public void onFailure(int code, String message) {

                // Code -13 clears all shared preferences and the stored user info, reports an
                // incomplete login to the delegate, and hands the message to the view.
                if (code == -13) {

                    SharedPreferencesUtils.clear();
                    DeviceManager.getInstance().setUserBaseInfo(null);
                    if (iPublicService != null) {
                        iPublicService.userLoginComplete(false);
                    }
                    if (getView() != null) {
                        getView().loginReqSuccess(null, message);
                    }

                } else if (code == -10010) { //由onFailure(HttpResponse)处理

                } else if (code == -10011) { //由onFailure(HttpResponse)处理

                } else {
                    // Every other code is only toasted, and the view gets no loginReqSuccess call
                    // for it; codes -10010 and -10011 get neither, because the HttpResponse
                    // overload handles them.
                    ToastUtils.showToast(message);
                }

            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                // The inherited handling runs first, then the lock check.
                super.onFailure(httpResponse);
                if (httpResponse.getCode() == -10010 ||
                        httpResponse.getCode() == -10011) { //对应封禁用户
                    // The lock details come from the failure response's data and are passed on as
                    // parsed.
                    UserLoginResp userInfo = httpResponse.getDataBean(UserLoginResp.class);
                    if (null != getView()) {
                        getView().LockLogin(userInfo);
                    }
                }
            }
        });


    }


    @Override
    public void getMsgInfo(Context context, String phone, int smsType, String ticket,String randstr) {
        mModel.getMsgInfo(context, phone, smsType, ticket,randstr, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (null != getView()) {
                    // The response message is forwarded on success too, not only on failure.
                    getView().smsReqSuccess(response, response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (null != getView()) {
                    // Example: code -10012 is not toasted because the HttpResponse overload routes
                    // it to LockLogin, yet the view still receives smsReqSuccess with null and the
                    // message.
                    if(code != -10012) {
                        ToastUtils.showToast(message);
                    }
                    getView().smsReqSuccess(null , message);
                }
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                // Only -10012 counts as a lock here, unlike the two codes checked during login.
                if (httpResponse.getCode() == -10012) { //对应封禁用户
                    UserLoginResp userInfo = httpResponse.getDataBean(UserLoginResp.class);
                    if (null != getView()) {
                        getView().LockLogin(userInfo);
                    }
                }
            }
        });
    }
    @Override
    public void getTicketCheckState(Context context, String phone,int smsType) {
        mModel.getTicketCheckState(context, phone,smsType, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse response) {
                // Success passes the parsed state with the message and failure passes null with
                // the message; without an HttpResponse failure override, no lock code is handled
                // for this request.
                TicketCheckStateResp checkStateResp = response.getDataBean(TicketCheckStateResp.class);
                getView().getTicketCheckStateSuccess(checkStateResp, response.getMsg());
            }

            @Override
            public void onFailure(int code, String message) {
                getView().getTicketCheckStateSuccess(null, message);
            }
        });
    }
}
