/*
 * Acts as the cashier's payment delegate. init stores the context and uses ContractProxy to bind a
 * new CharterBusPresenter to CharterBusModule and to this object as its view. The caller supplies
 * an OrderLocation. payResult copies the chosen payment channel from the cashier's JSON into it,
 * and callOrderAndPayComplete later reads that channel to start payment through PayManage. The
 * calls are expected in the order init, setOrderLocation, payResult, then callOrderAndPayComplete.
 */
package com.pellatia.wsjc.fast.service;

import android.content.Context;

import com.google.gson.Gson;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.service.ICashierResultPayDelegate;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.fast.mvp.contract.CharterBusContract;
import com.pellatia.wsjc.fast.mvp.module.CharterBusModule;
import com.pellatia.wsjc.fast.mvp.presenter.CharterBusPresenter;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CharterBusPayImpl implements ICashierResultPayDelegate, CharterBusContract.View {

    private Context mContext;
    private CharterBusPresenter mPresenter;
    private OrderLocation orderLocation;

    @Override
    public void init(Context context) {
        mContext = context;
        mPresenter = new CharterBusPresenter();
        ContractProxy.getInstance().bindModel(CharterBusModule.class, mPresenter);
        ContractProxy.getInstance().bindView(this, mPresenter);
    }

    public void setOrderLocation(OrderLocation orderLocation) {
        this.orderLocation = orderLocation;
    }


    @Override
    public void payResult(String result) {
        Gson gson = new Gson();
        PayTypeListBean payTypeListBean = gson.fromJson(result, PayTypeListBean.class);
        // Without an order location the parsed selection is discarded.
        if (orderLocation == null) {
            return;
        }
        // Merchant number and app id are copied only for non-balance payments. For balance
        // payment, whatever values were there before stay.
        if (payTypeListBean.getPayType() != PayEnum.BALANCE_PAY.getValue()) {
            orderLocation.setMchId(payTypeListBean.getPartnerNo());
            orderLocation.setAppId(payTypeListBean.getAppId());
        }
        orderLocation.setPayType(payTypeListBean.getPayType());
        orderLocation.setPartnerConnType(payTypeListBean.getPartnerConnType());
    }

    @Override
    public void callOrderAndPayComplete(HttpResponse response) {
        // Reads orderLocation with no null check, so setOrderLocation must have been called first.
        // Balance payment starts no PayManage flow here.
        if (orderLocation.getPayType() == PayEnum.BALANCE_PAY.getValue()) {
            return;
        }
        PayManage.getInstance().startPay(mContext, response, orderLocation.getPayType(), orderLocation.getPartnerConnType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // A success callback can still carry an unsuccessful response, and its message is
                // then shown as a toast.
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    @Override
    public void selectChargingComplete(List<CharterBusSelectTimeResp> list, int flag, String msg) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {

    }

    @Override
    public void lockOrder() {

    }
}
