/*
 * Routes login requests, tears down the signed-in session on logout, and handles account-lockout
 * responses. Token logins go through LoginHelper's presenter, and every other login type opens the
 * SMS login screen. logout and lockoutAccount both clear the token, drop the MQTT connection, wipe
 * shared preferences and reset the login flag before sending the user back to login, sometimes
 * behind a non-cancellable dialog. init gives LoginHelper an application context and binds its
 * presenter, and the token path relies on that binding.
 */
package com.pellatia.wsjc.login.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.feedback.eup.CrashReport;
import com.sytenix.oslib.listener.OnlineDisconnectListener;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.login.utils.LoginHelper;
import com.pellatia.wsjc.loginn.export.LoginType;
import com.pellatia.wsjc.loginn.export.service.ILoginCallBack;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;
import com.dravelin.ws_customerservice.CustomerServiceManager;

import org.json.JSONObject;

public class LoginServiceImpl implements ILoginDelegate {

    @Override
    public void init(Context context) {
        LogUtil.w("loginService  init");
        LoginHelper.getInstance().initContext(context);
    }

    @Override
    public void userLogin(Context context, int loginType, String entrance) {
        // Passes a null callback, so a token login started here reports no result to its caller;
        // LoginHelper checks for null before calling back.
        userLogin(context, loginType, entrance, null);
    }

    @Override
    public void userLogin(Context context, int loginType, String entrance, ILoginCallBack loginCallBack) {
        // Only the token type takes the network path. Any other value opens the login screen, and
        // entrance is recorded there only as a tracking label.
        if (loginType == LoginType.TOKEN_LOGIN.getValue()) {
            // The callback is stored on the singleton helper, so each token request replaces the
            // callback of the previous one.
            LoginHelper.getInstance().getLoginInfoForToken(context, loginType, loginCallBack);
        } else {
            LoginHelper.getInstance().showLoginActivity(context, entrance);
        }
    }

    @Override
    public void logout(final Context mActivity, final String msg, boolean otherDeviceLogin) {
        TrackDataUtils.getInstance().logout(2);
        // The token and login flag are reset on the current user-info object before that object is
        // dropped further down.
        DeviceManager.getInstance().getUserBaseInfo().setToken(null);
        MQttManager.getInstance().disConnect();
        CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
        CarTypeManage.getInstance().roceverForList = 0;
        // Clears stored preferences while the user info in memory is still set, so the steps that
        // follow can still read it.
        SharedPreferencesUtils.clear();
        DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
        CrashReport.setUserId(mActivity, "unlogin");
        // Done after setToken and setLogin, because those calls act on the object being discarded
        // here.
        DeviceManager.getInstance().setUserBaseInfo(null);
        BusinessMiddleHelper.getInstance().logoutOver();
        // Announces the logout on the USER_INFO_KAY channel so subscribers can reset their own
        // state.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_EXIT_LOGIN"));
        //退出天润
        CustomerServiceManager.getInstance().outChat(new OnlineDisconnectListener() {
            // Both results are ignored, so logout goes on whether or not the customer-service chat
            // closes.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        //退出IM
        IMManage.getInstance().imLogout();
        if (otherDeviceLogin) {
                 /*
                    otherDeviceLogin为TRUE且msg不为空时弹窗并跳转到首页，msg为空跳登录页
                    * */
            if (!TextUtils.isEmpty(msg)){
                // setMsg changes the shared enum constant itself, so this text stays on
                // OTHER_DEVICE_LOGIN for any later use of it.
                MsgDialogEnum msgDialogEnum = MsgDialogEnum.OTHER_DEVICE_LOGIN;
                msgDialogEnum.setMsg(msg);
                // The dialog cannot be dismissed by back or outside taps, so the login screen
                // opens only through the confirm button.
                DialogCommon.Builder(mActivity)
                        .setMsgDialogEnum(msgDialogEnum)
                        .setCancelable(false)
                        .setAddStack(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                dialog.dismiss();
                                userLogin(mActivity, 0, "账号在其他设备上登录");
                            }
                        }).show();
                // Runs right after show() and does not wait for the click, so home opens beneath
                // the still-visible dialog.
                ARouterManager.startActivity("/main/activity/home");
            }else {
                userLogin(mActivity, 0, "账号在其他设备上登录");
            }
        } else {
            // A user-initiated logout goes straight to the login screen with its own tracking
            // label.
            userLogin(mActivity, 0, "主动退出/注销登录");
        }
        // Runs in all three branches, after the preferences were cleared, so the advertisement
        // timer is reset on every logout.
        SharedPreferencesUtils.savePersistence("advertisement_last_show_time","");
    }

    @Override
    public void lockoutAccount(final Activity mActivity, String response) {
        // Only a parsable body with status -1 acts. Other statuses and unparsable input do
        // nothing, and a null response would fail on getBytes.
        JSONObject jsonObject = JsonUtils.getJsonObject(response.getBytes());
        if (jsonObject != null) {
            if (jsonObject.optInt("status") == -1) {
                // Unlike logout, this path leaves the user-info object in place and skips the
                // tracking, event-bus and chat-exit steps.
                ARouterManager.startActivity("/main/activity/home");
                DeviceManager.getInstance().getUserBaseInfo().setToken(null);
                MQttManager.getInstance().disConnect();
                SharedPreferencesUtils.clear();
                DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
                CrashReport.setUserId(mActivity, "unlogin");

                // Shows the server's msg text in a dialog that only its two buttons can close.
                DialogCommon.Builder(mActivity)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsg(jsonObject.optString("msg"))
                        .setCancelClickListener("联系客服", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                // The dialog is not dismissed here, so the user can still press
                                // confirm after calling. The dial happens only when
                                // Utils.enableClick(1000) allows it.
                                if (Utils.enableClick(1000)) {
                                    // The contact phone can still be read because this path resets
                                    // only the token and login flag, not the user-info object.
                                    SettingUtils.callPhoneNumber(mActivity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
                                }
                            }
                        })
                        .setConfirmClickListener("确定", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                dialog.dismiss();
                                // Looks up the login service through the router path rather than
                                // calling this instance directly.
                                ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                                loginDelegate.userLogin(mActivity, 0, "账号锁定");
                            }
                        }).show();
                //退出Im
                IMManage.getInstance().imLogout();
            }
        }
    }
}
