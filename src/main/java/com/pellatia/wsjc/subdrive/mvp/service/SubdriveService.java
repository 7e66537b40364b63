/*
 * Listens for MQTT messages relayed over LiveEventBus and turns designated-driver order updates
 * into system notifications and an in-app cancellation dialog. initEvent subscribes with the
 * service as lifecycle owner. Each message goes to onSubDriveEvent, which branches on the message
 * tag and, for order-status messages, on the numeric state. It then calls showNotification,
 * showCancelDialog or both. No state is kept between messages, so each event is handled on its
 * own.
 */
package com.pellatia.wsjc.subdrive.mvp.service;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.service.ImplBaseService;
import com.pellatia.business2.utils.NotificationUtils;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.bean.respbean.MQttResp;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsutils.LogUtil;

/**
 * 代驾相关service
 */
public class SubdriveService extends ImplBaseService {
    @Override
    protected void initService() {
    }

    @Override
    protected void initEvent() {
        // Observing with the service as LifecycleOwner ties delivery to the service's lifecycle,
        // following LiveData rules.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onSubDriveEvent(eventBusMsg);
            }
        });
    }

    private void onSubDriveEvent(EventBusMsg msg) {
        // Tags not listed fall to default and are ignored.
        switch (msg.getTag()) {
            // This tag shows the driver-cancelled dialog straight away, without reading the
            // payload or posting a notification.
            case "/carOrder/carOwner/startTrip"://行程取消
                showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                break;
            case "/carOrder/carOwner/getDrivingOrderStatus"://订单状态信息
                // A message with no payload object skips all status handling.
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity != null) {
                    MQttResp respBean = picketEntity.getDataBean(MQttResp.class);
                    String orderId = respBean.getOrderId();
                    int state = respBean.getStatus();
                    String startAddr = respBean.getStartAddr();
                    String endAddr = respBean.getEndAddr();
                    String link = respBean.getLink();
                    // When the server sends no link, it falls back to an order-detail deep link
                    // built from orderId, so tapping the notification still opens that order.
                    if (TextUtils.isEmpty(link)) {
                        link = "wsjc://800/orderDetail?id=" + orderId;
                    }
                    // Driver-taken and appointment-success share one notification, titled with
                    // DRIVE_TAKE_ORDER's name. States not matched by any branch produce nothing.
                    if (state == OrderStateEnum.DRIVE_TAKE_ORDER.getValue() || state == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {
                        showNotification(link, OrderStateEnum.DRIVE_TAKE_ORDER.getName(), "您的行程已有司机接单，请您提前做好出发准备！", "navigation");
                    } else if (state == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
                        showNotification(link, OrderStateEnum.DRIVE_HAVE_ARRIVED.getName(), "司机已到达，请您及时出发！", "navigation");
                    } else if (state == OrderStateEnum.WAITING_PAYMENT.getValue()) {
                        // 待支付状态不弹通知
                    } else if (state == OrderStateEnum.DRIVER_CANCEL.getValue()) {
                        // A driver cancellation both posts a notification and shows the in-app
                        // dialog.
                        showNotification(link, OrderStateEnum.DRIVER_CANCEL.getName(), "您的行程已被司机取消，请您重新下单！", "navigation");
                        showCancelDialog(MsgDialogEnum.SUBDRIVE_ORDER_DRIVER_CANCELED);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tap intent: a non-empty link becomes ACTION_VIEW on that URI, otherwise an
     * explicit intent targets this service's class. Callers in this class always pass a non-empty
     * link because of the fallback above. Every caller here uses the "navigation" channel.
     */
    private void showNotification(String link, String tag, String content, String channelId) {
        LogUtil.i("TAG:" + tag, "通知栏:" + content);
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(link)) {
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(link);
            intent.setData(content_url);
        } else {
            intent.setClass(this, getClass());
        }
        NotificationUtils.getInstance().getNotification(tag, content, intent, channelId);
    }

    /**
     * Uses the service as the dialog's context. The enum configures the message, and confirm only
     * dismisses the dialog.
     */
    private void showCancelDialog(MsgDialogEnum msgDialogEnum) {
        DialogCommon.Builder(this).setMsgDialogEnum(msgDialogEnum)
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                }).show();
    }
}
