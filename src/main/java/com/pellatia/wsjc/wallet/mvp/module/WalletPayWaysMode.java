/*
 * Sends the payment-method requests: listing pay types, setting the preferred channel, opening or
 * closing password-free payment or checking its status, finding a deduction reward for the current
 * order, and loading running or specific orders. Each method builds a new request, sets its path
 * and the caller's listener, and posts it through the shared HttpManager. Three methods read the
 * area code from DeviceManager's current location when they are called, and the integer payment
 * channel is always sent as a string.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.bean.req.PayDeductReq;
import com.pellatia.wsjc.wallet.bean.req.PayOpenReq;
import com.pellatia.wsjc.wallet.mvp.contract.WalletPayWayContract;

public class WalletPayWaysMode implements WalletPayWayContract.Model {
    @Override
    public void getPayTypeSelectList(Context context, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/select");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void setPayTypePrioritize(Context context, int payChannel, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/prioritize");
        // The channel goes out in text form, so 3 becomes "3".
        req.setPayChannel(String.valueOf(payChannel));
        // The location is read at call time; each link in this chain must be non-null, or the call
        // throws before anything is posted.
        String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        req.setAreaCode(areaCode);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void closeNoPassword(Context context, int payChannel, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/close");
        req.setPayChannel(String.valueOf(payChannel));
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void openNoPassword(Context context, int payChannel, String fromPage, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/open");
        // No progress flag is set here or in statusNoPassword, so both use the request's default.
        req.setFromPage(fromPage);
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setPayChannel(String.valueOf(payChannel));
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void statusNoPassword(Context context, int payChannel, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/status");
        req.setPayChannel(String.valueOf(payChannel));
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void selectPayDeductReward(Context context, HttpOnNextListener listener) {
        PayDeductReq req = new PayDeductReq();
        String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        try {
            // Any value parseInt rejects, such as null, "" or "abc", is caught and the catch sends
            // area code 0 instead.
            req.setAreaCode(Integer.parseInt(areaCode));
        } catch (Exception e) {
            e.printStackTrace();
            req.setAreaCode(0);
        }
        // Ties the reward lookup to the order number that OrderManager currently holds.
        req.setOrderNo(OrderManager.getInstance().getCurrentOrderNo());
        req.setUrl("/activity/manager/selectPayDeductReward");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getRunningOrderV2(Context context, HttpOnNextListener listener) {
        // Uses the base request type because this call carries nothing beyond the path and the
        // listener.
        EcarRequestApi httpParams = new EcarRequestApi();
        httpParams.setUrl("/transport/passenger/exp/queryRunningOrder");
        httpParams.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, httpParams);
    }

    @Override
    public void getOrderDetails(Activity Context, String orderid, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderid);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(Context, req);
    }
}
