/*
 * Presenter for the recharge result screen. It looks up the password-free red packet through
 * NoPassGuideManager and opens password-free balance payment. For opening, it builds the request
 * itself and posts it through HttpManager rather than through a model. Both results are relayed to
 * the attached view when one is present.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.manager.NoPassGuideManager;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.bean.req.PayOpenReq;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletRechargeResultContract;
import com.pellatia.wsutils.ToastUtils;

public class WalletRechargeResultPresenter extends WalletRechargeResultContract.Presenter {
    @Override
    public void getFreePassPaymentRedPacket(Context context) {
        // Passes 3 to the shared red-packet lookup. A failure becomes onGetResult(null), so the
        // view has a single callback.
        NoPassGuideManager.getInstance().getFreePassPaymentRedPacket(context, 3, new NoPassGuideManager.PassPaymentResultListener() {
            @Override
            public void onGetResult(PassPayRedPacketResp passResp) {
                if (getView() != null){
                    getView().onGetResult(passResp);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getView() != null){
                    getView().onGetResult(null);
                }
            }
        });
    }

    @Override
    public void openNoPassword(Context context, int payType) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/open");
        // The area code is read from DeviceManager's current location info at call time.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        // The pay type is sent as its decimal string.
        req.setPayChannel(String.valueOf(payType));

        // The listener must be attached before the post below, because post receives the request
        // with its listener already inside.
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Only code 1 counts as success. Other codes are dropped without notifying the
                // view.
                if (response != null && response.getCode() == 1) {
                    PayOpenNoPasswordBean bean = response.getDataBean(PayOpenNoPasswordBean.class);
                    if (getView() != null) {
                        getView().openNoPasswordComplete(bean);
                    }
                }
            }

            @Override
            public void onFailure(int e, String message) {
                // A failure shows a fixed prefix joined to the server message. The view is not
                // called.
                ToastUtils.showToast("余额免密开通失败" + message);
            }
        });

        HttpManager.getInstance().post(context, req);
    }
}
