/*
 * Posts the order-related requests of the trip expenses flow: fee details tagged with the device's
 * area code, appeal information, and a virtual phone lookup for the driver. Each method fills an
 * OrderIdReq or VirtualPhoneReq, sets an endpoint path and the caller's listener, and posts it
 * through HttpManager. getVirtualPhone first checks the order data, the network and the login
 * token, and may dial the driver directly without sending any request.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.mvp.contract.DrivingExpensesContract;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

public class DrivingExpensesModule implements DrivingExpensesContract.Model {


    @Override
    public void requestFeeDetails(Context context, String orderId, HttpOnNextListener<HttpResponse> listener) {
        OrderIdReq orderIdReq=new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // The area code comes from the device's current location, so DeviceManager's location
        // chain must be populated before this call.
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setShowProgress(true);
        orderIdReq.setUrl("/carOrder/passenger/orderDetailAndFeeDetail");
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void appealInfoState(Activity context, String orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq=new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Uses the same OrderIdReq bean as the fee details call but sends no area code.
        orderIdReq.setUrl("/carOrder/exp/passenger/getAppealInfo");
        orderIdReq.setHttpOnNextListener(listener);
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    /**
     * 拨打电话
     */
    @Override
    public void getVirtualPhone(Context context,TravleOrderResp data, HttpOnNextListener httpOnNextListener) {
        // With no order data nothing happens and the listener is never called.
        if(data==null){
            return;
        }
        // When the network is unavailable the user sees a toast and no request is sent.
        if(!NetWorkUtils.isNetWorkEnable(context)){
            ToastUtils.showToast("网络异常，请检查网络");
            return;
        }
        String orderId = data.getOrderId();
        String driverPhone = data.getDriverPhone();
        // 拨打电话
        if(TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)){
            SettingUtils.callPhone((Activity) context, driverPhone);
            return;
        }
        // Without a login token the method returns silently, again without calling the listener.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        VirtualPhoneReq req=new VirtualPhoneReq();
        req.setOrderId(orderId);
        String driveId=data.getDriverId();
        // The driver id is optional and is set only when non-empty.
        if(!TextUtils.isEmpty(driveId)) {
            req.setDriverId(driveId);
        }
        req.setShowProgress(true);
        req.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }

}
