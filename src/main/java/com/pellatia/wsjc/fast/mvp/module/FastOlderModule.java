/*
 * Model for the elderly-mode ride flow: it checks for a running order, places an instant fast
 * order, cancels it, reads its detail, redispatches it, asks for a running-order hint and checks
 * verification. Unlike the home and instant models, cancel and redispatch always use the fast
 * instant paths instead of choosing one by order type. Each method posts one request through the
 * HttpManager singleton with the caller's listener, and the methods gated on login return silently
 * when no token is stored.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.VerifyJudgeReq;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderContract;

/**
 * @Title 老人模式叫车
 */
public class FastOlderModule implements FastOlderContract.Model {

    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener onNextListener) {
        // A null or empty login token skips the query, and no callback follows.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void callOrder(Context context, CallOrderReq req, HttpOnNextListener onNextListensr) {
        // The caller's request bean is reused and overwritten. Path, listener and flags are set,
        // the order type is forced to realtime fast and the elderly-mode marker is set to 1,
        // replacing any values the caller put there.
        req.setUrl("/carOrder/exp/dispatch/instantOrder");
        req.setHttpOnNextListener(onNextListensr);
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
        req.setIsOldManMode(1);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelOrder(Context context, String orderId, HttpOnNextListener onNextListensr) {
        PointReq req = new PointReq();
        req.setOrderId(orderId);
        req.setPoint();
        // The cancel path is fixed to the fast instant one, whatever the order's type.
        String url = "/carOrder/exp/userCancel";
        req.setUrl(url);
        req.setHttpOnNextListener(onNextListensr);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void orderDetials(Context context, String orderId, HttpOnNextListener onNextListensr) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(onNextListensr);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void repeatCall(final Context context, String orderId, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // Redispatch always uses the fast instant path, whatever the order's type.
        String url = "/carOrder/exp/redispatch/instantOrder";
        req.setUrl(url);
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void runningOrderHint(Activity context, EcarRequestApi req, HttpOnNextListener onNextListener) {
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/carOrder/passenger/runningOrderHint");
        request.setHttpOnNextListener(onNextListener);
        request.setShowToast(false);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void verifyJudge(Activity context, HttpOnNextListener onNextListener) {
        // Verification is skipped when no token is stored. Otherwise the target uid is the
        // logged-in user's own id, taken from DeviceManager.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        VerifyJudgeReq request = new VerifyJudgeReq();
        request.setTargetUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        request.setUrl("/passenger/verify/judge");
        request.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, request);
    }

}
