/*
 * Transparent activity with no UI of its own that starts customer-service chat from the launching
 * Uri's query parameters. With serviceChatType "1" it opens the qiyu page through the ARouter
 * delegate, provided a login token exists. Any other type parses the json parameter into an order
 * card and posts a start-chat request; that request's callback configures the shared IM options
 * and opens the chat with the returned chat id. The online-chat path finishes the activity on both
 * success and failure, so the activity only acts as a launcher.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wschat.core.WsIMOptions;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.OnlineServiceOrderCardBean;
import com.pellatia.wsjc.account.bean.req.StartOnlineServiceReq;
import com.pellatia.wsjc.account.bean.resp.StartOnlineServiceResp;
import com.pellatia.wsjc.account.export.iprovider.IQiInitYuDelegate;
import com.pellatia.wsjc.account.mvp.ui.view.ChatInsetView;
import com.pellatia.wsutils.ToastUtils;

/**
 * 客服聊天入口 无界面
 * */
public class AccountChatActivity extends AppCompatActivity {
    /**
     * Parsed from the json query parameter in init and read later in the start-chat callback. It
     * is null when the parameter is absent.
     */
    private OnlineServiceOrderCardBean onlineServiceOrderCardBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_activity_transparent);
        init(getIntent());
    }

    private void init(Intent intent) {
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        // The json value is only used when the type is not "1".
        String getJson = data.getQueryParameter("json");

        String serviceChatType = data.getQueryParameter("serviceChatType");
        // Only the exact string "1" selects qiyu; any other value, including a missing parameter,
        // starts the online chat.
        if (TextUtils.equals(serviceChatType, "1")) {

            //七鱼在线客服
            IQiInitYuDelegate  iQiInitYuDelegate = (IQiInitYuDelegate) ARouter.getInstance()
                    .build("/account/user/qiyu").navigation();
            // initQiYu runs before the login check, so it runs even when the user is not logged
            // in.
            iQiInitYuDelegate.initQiYu(this);
            // An empty token is treated as logged out: a toast is shown and the activity closes
            // without opening qiyu.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ToastUtils.showToast(R.string.adapter_have_no_login);
                finish();
            } else {
                IQiInitYuDelegate  iQiInitYuDelegate1 = (IQiInitYuDelegate) ARouter.getInstance()
                        .build("/account/user/qiyu").navigation();
                iQiInitYuDelegate1.openQiYuPage(this, false, true);

            }
        } else {


            //在线客服会话
            onlineServiceOrderCardBean = new Gson().fromJson(getJson, OnlineServiceOrderCardBean.class);
            startOnlineServiceChat();
        }
    }


    //发起在线客服会话
    private void startOnlineServiceChat() {
        StartOnlineServiceReq startOnlineServiceReq = new StartOnlineServiceReq();
        UserBaseInfo account = DeviceManager.getInstance().getUserBaseInfo();
        startOnlineServiceReq.setAccountId(account.getUserId());
        startOnlineServiceReq.setAccountType(1);
        startOnlineServiceReq.setAccountName(account.getNickName());
        startOnlineServiceReq.setAccountPhone(account.getPhone());

        startOnlineServiceReq.setBizTypeId(200);
        startOnlineServiceReq.setUrl("/passenger/onlinecs/v1/startChat");
        // A progress indicator is shown while the request runs; the activity has no layout content
        // of its own to show.
        startOnlineServiceReq.setShowProgress(true);
        startOnlineServiceReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                StartOnlineServiceResp startOnlineServiceResp = response.getDataBean(StartOnlineServiceResp.class);
                String chatId = startOnlineServiceResp.getChatId();
                // An empty chat id closes the activity without opening a chat.
                if (TextUtils.isEmpty(chatId)) {
                    finish();
                    return;
                }

                WsIMOptions wsIMOptions = WsIMSdk.getWsIMOptions();
                // The order card is attached only when it has an order id. Otherwise the inset
                // view is cleared, so a card set by an earlier launch does not stay on the shared
                // options object.
                if (wsIMOptions != null) {
                    if (onlineServiceOrderCardBean != null
                            && !TextUtils.isEmpty(onlineServiceOrderCardBean.getOrderId())) {
                        ChatInsetView chatInsetView = new ChatInsetView();
                        chatInsetView.setData(chatId, onlineServiceOrderCardBean);
                        wsIMOptions.setChatInsetView(chatInsetView);
                    } else {
                        wsIMOptions.setChatInsetView(null);
                    }
                }

                //启动在线客服聊天
                IMManage.getInstance().startOnlineServiceChat(chatId);
                finish();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // A failure closes the activity with no message of its own.
                finish();
            }

        });
        // The post is issued only after the listener is attached to the request, so its result
        // always reaches the callbacks above.
        HttpManager.getInstance().post(AccountChatActivity.this, startOnlineServiceReq);
    }


}
