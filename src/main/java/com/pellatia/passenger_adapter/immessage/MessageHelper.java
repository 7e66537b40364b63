package com.pellatia.passenger_adapter.immessage;

import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.MessageTip;
import com.pellatia.passenger_adapter.bean.req.MessageReq;
import com.pellatia.passenger_adapter.bean.req.TipMessageReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class MessageHelper {

    /**
     * Reports through the listener whether any unread message exists. The listener may be null.
     */
    public static void shouldShowTip(GetMessageTipListener listener) {
        handleTip(listener);
    }

    /**
     * 处理消息提示数量
     *
     * @param listener
     */
    private static void handleTip(GetMessageTipListener listener) {
        // The pushed tip list is checked first. The event list is checked only when the tip
        // response is empty or already read, or the request fails.
        TipMessageReq req = new TipMessageReq();
        req.setUrl("/passenger/v2/pushmessage/list");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null || TextUtils.isEmpty(resp.getData())) {
                    handleEvent(listener);
                    return;
                }
                List<MessageTip> messageTips = resp.getDataListBean(MessageTip.class);
                if(messageTips!=null && messageTips.size()>0) {
                    // Only the first entry's id is compared with the id stored under
                    // message_tip_latest_id.
                    String id=messageTips.get(0).getId();
                    //最新提示已读过，继续检查事件消息
                    if (TextUtils.equals(id,SharedPreferencesUtils.getString("message_tip_latest_id"))){
                        handleEvent(listener);
                    }else{
                        if (listener!=null){
                            listener.showTip(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                handleEvent(listener);
            }
        });
        // A failed check shows no toast, so it raises no message on screen.
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    /**
     * 处理事件消息提示数量
     *
     * @param listener
     */
    private static void handleEvent(GetMessageTipListener listener) {
        MessageReq req = new MessageReq();
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/v2/message/list");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (resp == null || TextUtils.isEmpty(resp.getData())) {
                    if (listener != null) {
                        listener.showTip(false);
                    }
                    return;
                }
                // The first message of the first group is compared with message_event_latest_id. A
                // different id shows the tip, and every other outcome reports false.
                List<MessageBean> messageBeans = resp.getDataListBean(MessageBean.class);
                if(messageBeans!=null && messageBeans.size()>0){
                    List<MessageBean> beans =  messageBeans.get(0).getMessageBeans();
                    if(beans!=null && beans.size()>0){
                        String id=String.valueOf(beans.get(0).getId());
                        if (!TextUtils.equals(id,SharedPreferencesUtils.getString("message_event_latest_id"))){
                            if (listener!=null){
                                listener.showTip(true);
                                return;
                            }
                        }
                    }
                }
                if (listener!=null){
                    listener.showTip(false);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.showTip(false);
                }
            }
        });
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    public interface GetMessageTipListener {
        public void showTip(boolean showTip);
    }
}
