/*
 * Runs the waiting screen shown while a simplified call-car order looks for a driver: it starts a
 * progress view, an elapsed-time counter and a spoken prompt, then waits for the order to leave
 * the calling state. Two sources move it on: the once-per-tick poll in initEvent, which asks the
 * presenter for order details every 20 ticks, and MQTT messages arriving on LiveEventBus, which
 * onEvent dispatches. The presenter answers through orderDetials and cancelOrder, which either
 * close this screen or hand off to the order details page. The dialogs, the animation and the
 * voice-tip flag are fields shared by these paths, and onPause and onDestroy release them.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.CheckMqttStatusUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.resp.VerifyJudgeResp;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderContract;
import com.pellatia.wsjc.fast.mvp.module.FastOlderModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastOlderPresenter;
import com.pellatia.wsjc.fast.view.ProgressBarView;
import com.pellatia.wsjc.travel.mvp.ui.activity.BaseTravelActivity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FastOlderCallActivity extends AbsMVPActivity<FastOlderModule, FastOlderPresenter> implements FastOlderContract.View {

    @BindView(R2.id.tv_timer)
    TextView tvTimer;

    @BindView(R2.id.view_progressbar)
    ProgressBarView viewProgressBar;

    @BindView(R2.id.iv_calling_tip)
    ImageView ivCallingTip;

    /**
     * Frame animation taken from ivCallingTip in initView; it runs only while the seek-driver
     * prompt plays and is reset to frame 0 when the prompt ends.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Order passed in by the caller under "OLDER_ORDER_TRAVLE"; every presenter call and the
     * redispatch check read its order id.
     */
    private TravleOrderResp travleOrderResp;

    /**
     * Key under which the timer subscription is added to DisposablePool, so onDestroy can remove
     * that one subscription.
     */
    public static final String TIME_TAG = "TIME_TAG";
    private AlertDialog noDriverAlertDialog;
    private AlertDialog userCancelAlertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_older_call;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        CheckMqttStatusUtils.checkMqtt(mActivity);
        if (viewProgressBar != null){
            viewProgressBar.start();
        }

        // Assumes the layout gives ivCallingTip an AnimationDrawable; any other drawable type
        // makes this cast throw.
        animationDrawable = (AnimationDrawable) ivCallingTip.getDrawable();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            travleOrderResp = (TravleOrderResp) getIntent().getSerializableExtra("OLDER_ORDER_TRAVLE");
            // Must run after travleOrderResp is read, because the first-wait check compares
            // against its order id.
            checkIsFirst();

            try {
                boolean open = false;
                // mapPunish is a static map shared with BaseTravelActivity; a true entry for this
                // order id means the driver's cancellation was ruled the driver's fault.
                if (BaseTravelActivity.mapPunish!=null&&BaseTravelActivity.mapPunish.containsKey(travleOrderResp.getOrderId())){
                    open = BaseTravelActivity.mapPunish.get(travleOrderResp.getOrderId());
                }
                if (open){ //true 不能提供服务
                    DialogCommon.Builder(FastOlderCallActivity.this).setMsg("\n司机因故不能提供服务\n\n系统判定本次司机取消有责，根据平台规则会对司机进行相应处罚，为您带来不便尽请谅解~")
                            .setConfirmText("我知道了").show();
                    // Clears the whole shared map, not only this order's entry, so the notice
                    // shows once.
                    BaseTravelActivity.mapPunish.clear();
                }
            }catch (Exception e){
                LogUtil.e("老人叫车-司乘判责的弹框有问题"+e.getMessage());
            }

        }
    }

    /**
     * Plays the opening prompt only once per order: the stored id is compared with the current
     * order id. An empty store, a null order, or a different id all lead to playback.
     */
    private void checkIsFirst() {
        String content = SharedPreferencesUtils.getPersistenceString("OLDER_ISFIRST_WAIT");

        if (TextUtils.isEmpty(content) || travleOrderResp ==null || !content.equals(travleOrderResp.getOrderId())){
            startVoice();
        }

    }

    private void startVoice(){
        if (animationDrawable!=null){
            animationDrawable.start();
        }
        VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_first_seek_driver, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (animationDrawable!=null){
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }

            }
        });

        // Stores the current order id, or an empty string when there is no order, so the prompt
        // does not repeat when this screen reopens for the same order.
        SharedPreferencesUtils.savePersistence("OLDER_ISFIRST_WAIT",travleOrderResp !=null?travleOrderResp.getOrderId():"");
    }

    private void startUserCancelOrderVoiceTip() {
        VoicePlayer.getInstance().start(R.raw.older_call_car_user_cancel_2);
    }

    private void startNODriverVoiceTip() {
        VoicePlayer.getInstance().start(R.raw.older_call_car_no_driver_3);
    }

    /**
     * Guards the long-wait tip against overlapping playback; it is set on start and cleared by the
     * completion listener or by onPause.
     */
    private boolean startNoDriverLongTimeVoiceStatus = false;

    private void startNoDriverLongTimeVoiceTip() {
        if (!startNoDriverLongTimeVoiceStatus) {
            startNoDriverLongTimeVoiceStatus = true;
            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_call_car_no_driver_long_time_4, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing the flag here lets a later system-cancel event play the tip again.
                    startNoDriverLongTimeVoiceStatus = false;
                }
            });
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        VoicePlayer.getInstance().stop();
        // Cleared together with stopping playback, so the next system-cancel event after resuming
        // can play the tip again.
        startNoDriverLongTimeVoiceStatus = false;
    }

    @Override
    public void initEvent() {
        DisposablePool.get().add(RxJavaUtils.polling(1L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    // The tick count starts at 0, so adding 1 makes the first display read
                    // 00:00:01.
                    String strTime = formatLongToTimeStr(aLong + 1);
                    tvTimer.setText(strTime);

                    // aLong > 0 skips tick 0, so the first detail refresh happens on tick 20, then
                    // on ticks 40, 60 and so on.
                    if (aLong >0&&aLong % 20 ==0){
                        mPresenter.orderDetials(mActivity,travleOrderResp.getOrderId());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }),TIME_TAG);

        // Observing with this activity as owner ties delivery to the activity lifecycle, so no
        // manual unregister is needed.
        LiveEventBus.get("MQTT_EVENT_KAY",EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }


    /**
     * Handles MQTT messages by tag; tags not listed in the switch are ignored.
     */
    public void onEvent(@NonNull EventBusMsg msg) {

        switch (msg.getTag()) {
            // A system cancel closes both dialogs and, unless the long-wait tip is already
            // playing, plays it after 500 ms.
            case "/carOrder/exp/systemCancel":
                if (noDriverAlertDialog != null) {
                    noDriverAlertDialog.dismiss();
                }
                if (userCancelAlertDialog != null) {
                    userCancelAlertDialog.dismiss();
                }
                if (!startNoDriverLongTimeVoiceStatus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startNoDriverLongTimeVoiceTip();
                        }
                    },500);
                }
                break;
            case "/carOrder/exp/orderMatch"://匹配成功
                // Closes after a 500 ms delay instead of at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },500);
                break;
            case "/carOrder/exp/ask/redispatch": {
                PicketEntity p = (PicketEntity) msg.getObject();
                TravleOrderResp order = p.getDataBean(TravleOrderResp.class);
                // Redispatch messages for any other order are dropped.
                if (!TextUtils.equals(travleOrderResp.getOrderId(), order.getOrderId())) {
                    return;
                }
                showRepeatCallDialog(MsgDialogEnum.REPEAT_CALL); //重呼
                startNODriverVoiceTip();
            }
            break;

            // Closes at once, without the delay used for a match.
            case "system_cancel_order": //系统取消订单
                finish();
                break;
        }
    }

    //提示重新呼叫或取消订单
    public void showRepeatCallDialog(MsgDialogEnum mde) {
        // Shows nothing while the activity is finishing or while a no-driver dialog is already up,
        // so repeated redispatch messages do not stack dialogs.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (noDriverAlertDialog != null && noDriverAlertDialog.isShowing()) {
                return;
            }
            // The first listener asks the presenter to repeat the call and the second asks it to
            // cancel; both dismiss the dialog first.
            noDriverAlertDialog = DialogUtil.showOlderDialog(mActivity, mde,
                    new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog mDialog, View view) {
                            mDialog.dismiss();
                            mPresenter.repeatCall(mActivity,travleOrderResp.getOrderId());
                        }

                    }, new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog mDialog, View view) {
                            mDialog.dismiss();
                            mPresenter.cancelOrder(mActivity,travleOrderResp.getOrderId());
                        }
                    });
        }
    }


    @OnClick({R2.id.tv_cancel_order,R2.id.tv_back,R2.id.iv_calling_tip})
    public void onClick(View view) {
        // Returns early when Utils.enableClick() is false, on top of the debouncing done by the
        // view binding.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.tv_cancel_order) { //取消订单
            startUserCancelOrderVoiceTip();
            MsgDialogEnum msgDialogEnum = MsgDialogEnum.USER_CANCEL;
            // USER_CANCEL is a shared enum constant, so these setters change its texts for every
            // later reader, not only for this dialog.
            msgDialogEnum.setMsg("系统正在努力为您调度司机，您确定不继续等待了吗？");
            msgDialogEnum.setCancelMsg("取消订单");
            msgDialogEnum.setConfirmMsg("继续等待");
            // No listener is passed for the first button, so that button triggers no presenter
            // call; only the second listener cancels the order, and only when an order exists.
            userCancelAlertDialog = DialogUtil.showOlderDialog(this, msgDialogEnum, null, new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View v) {
                    dialog.dismiss();
                    if (travleOrderResp != null) {
                        mPresenter.cancelOrder(FastOlderCallActivity.this, travleOrderResp.getOrderId());
                    }
                }
            });

        } else if (view.getId() == R.id.tv_back) { //返回
            finish();

        } else if (view.getId() == R.id.iv_calling_tip) { //点击重新播放语音
            // Same replay as startVoice, except it does not store the order id.
            animationDrawable.start();
            VoicePlayer.getInstance().startWithCompletionListener(R.raw.older_first_seek_driver, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (animationDrawable!=null){
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }

                }
            });
        }
    }


    @Override
    public void callOrderComplete(TravleOrderResp resp, String errMsg, int errCode, String orderStatus) {

    }

    @Override
    public void verifyJudge(VerifyJudgeResp data) {

    }

    @Override
    public void verifyJudgeFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean bean) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {

    }

    @Override
    public void cancelOrder(int errorCode, String errorMsg) {
        // Code 1 shows a toast and closes; code -17001 closes without a toast; any other code
        // leaves the screen open.
        if (errorCode == 1) {
            ToastUtils.showToast("取消成功");
            finish();
        }else if (errorCode == -17001) {
            finish();
        }
    }

    @Override
    public void orderDetials(TravleOrderResp order) {
        // A null result is ignored, and polling continues.
        if (order == null){
            return;
        }
        // An order whose type is not FAST is handed back through ORDER_TRAVLE_EVENT_KEY and this
        // screen closes.
        if ( ServiceType.valueType(order.getOrderType()) != ServiceType.FAST){
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE",order));
            finish();
            return;
        }
        // A status above CALLING opens the order details page with request code 1000 and closes
        // this screen; at or below CALLING the screen keeps waiting.
        if (order.getOrderStatus()> UserStateEnum.CALLING.getValue()){
            ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/travel/order/details", "TravleOrderResp", order,1000);
            finish();
        }
    }

    @Override
    public void setOrderHint(OrderHintResp data) {

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewProgressBar != null){
            viewProgressBar.stop();
        }
        // Removing the TIME_TAG entry stops the timer and the polling of order details.
        DisposablePool.get().remove(TIME_TAG);
        if (noDriverAlertDialog!=null){
            noDriverAlertDialog.dismiss();
        }
        if (userCancelAlertDialog!=null){
            userCancelAlertDialog.dismiss();
        }

        if (animationDrawable!=null){
            animationDrawable.stop();
        }
    }

    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, so values such as the system font
        // scale do not change this screen's layout.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the hardware back button cannot leave the screen; the tv_back
        // button is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Renders a second count as HH:MM:SS with two-digit minutes and seconds. For example, 3725
     * gives minute 62 and second 5, then hour 1 and minute 2, so "01:02:05". Hours of 100 or more
     * print with more digits.
     */
    private  String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour == 0 ? "00" : ((hour < 10) ? ("0" + hour) : (hour + ""))) + ":" + (minute == 0 ? "00" : ((minute < 10) ? ("0" + minute) : (minute + ""))) + ":" + (second == 0 ? "00" : ((second < 10) ? ("0" + second) : (second + "")));
    }


}
