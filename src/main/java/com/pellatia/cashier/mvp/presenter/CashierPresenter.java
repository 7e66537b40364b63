/*
 * Sends each cashier request through mModel and turns the reply into a callback on getView(). A
 * successful reply is parsed with getDataBean into a bean type specific to each call. Failures go
 * to the view in one of three ways: a failure callback, a null result, or a toast or log line with
 * no view callback at all. Payment takes a different route: orderBalancePay rewrites the bean's
 * pay type according to its scene and then hands the bean to the CashierPayManage singleton rather
 * than to the model.
 */
package com.pellatia.cashier.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.cashier.bean.WalletPassPayRedPacketResp;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.manage.CashierPayManage;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class CashierPresenter extends CashierContract.Presenter {

    @Override
    public void findChannelBank(Context mContext, long cardId, FindBindBankInfo info) {
        mModel.findChannelBank(mContext, cardId, info, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // When the server reports failure, only a toast with its message is shown and the
                // view gets no callback.
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                } else {
                    BindBankListBean dataBean = response.getDataBean(BindBankListBean.class);
                    getView().findChannelBankComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure passes its code and message to the view's failure callback.
                getView().findChannelBankCompleteFaile(code,msg);
            }
        });
    }


    @Override
    public void getCashierDeskList(Context mContext, CashierInfo info) {
        mModel.getCashierDeskList(mContext, info, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null reply and an empty data string both give the view null, the same value
                // onFailure sends. The view therefore has one "no data" case to handle.
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    getView().getCashierDeskComplete(null);
                } else {
                    PayTypeBean dataBean = response.getDataBean(PayTypeBean.class);
                    getView().getCashierDeskComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getCashierDeskComplete(null);
            }
        });
    }

    @Override
    public void orderBalancePay(Context mContext, CashierBean bean) {
        int payType = bean.getPayType();
        // Recharge pay types and scene types 1, 2, 29, 30 and 31 always get their pay type
        // remapped. Scene 16 is remapped too, except for balance pay, which becomes 0. Any other
        // scene keeps the bean's pay type unchanged.
        if (bean.isRechargePayType()||
                bean.getPaySceneType() == 2 ||bean.getPaySceneType() == 1
                || bean.getPaySceneType()==29 || bean.getPaySceneType()==30
                ||bean.getPaySceneType() ==31) {
            bean.setPayType(getGiftCarPayType(payType));
        } else if (bean.getPaySceneType() ==16) {
            if (payType == PayEnum.BALANCE_PAY.getValue()) {
                bean.setPayType(0);
            } else {
                bean.setPayType(getGiftCarPayType(payType));
            }
        } else if(!TextUtils.isEmpty(bean.getBankCardId()) && payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()){
            bean.setBankCardId(bean.getBankCardId());
        }

        // A non-empty requestUrl on the bean replaces the URL it already carries.
        if (!TextUtils.isEmpty(bean.getRequestUrl())) {
            bean.setUrl(bean.getRequestUrl());
        }

        bean.setShowProgress(true);
        // The local payType was read before the remap, so pay() receives the original enum value
        // while the bean carries the remapped code. For example, scene 1 with WECHAT_PAY stores 2
        // on the bean, but pay() still gets the WECHAT_PAY value.
        pay(mContext, bean, payType);
    }

    // Maps a PayEnum value to the pay channel code sent to the server
    private int getGiftCarPayType(int payType) {
        // A value matching none of the five checked enum values returns 0.
        int bankPayType = 0;
        if (payType == PayEnum.CLOUD_PAY.getValue()) {
            bankPayType = 10;
        } else if (payType == PayEnum.JD_PAY.getValue()) {
            bankPayType = 12;
        } else if (payType == PayEnum.ALPAY_PAY.getValue()) {
            bankPayType = 1;
        } else if (payType == PayEnum.WECHAT_PAY.getValue()) {
            bankPayType = 2;
        }else if (payType == PayEnum.CMB_PAY.getValue()) {
            bankPayType = 18;
        }
        return bankPayType;
    }


    public void pay(Context mContext, final CashierBean bean, final int payType) {
        CashierPayManage.getInstance().pay(mContext, bean, payType, new CashierPayManage.OnPayListener() {


            @Override
            public void onSuccess(HttpResponse response) {
                // The reply is parsed and given to the view before the success check. The view
                // therefore receives the parsed bean even when the server reports failure, and the
                // toast follows afterwards.
                BalancePayResp dataBean = response.getDataBean(BalancePayResp.class);
                getView().orderBalancePayComplete(dataBean);
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                getView().orderBalancePayFaile(code, msg);
            }
        });
    }

    @Override
    public void openNoPassword(Context mContext, int payChannel, String orderId, int payScene) {
        mModel.openNoPassword(mContext, payChannel, orderId, payScene, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Both no-password callbacks return early when either the reply or the view is
                // null.
                if (response == null || getView() == null) return;
                PayOpenNoPasswordBean dataBean = response.getDataBean(PayOpenNoPasswordBean.class);
                getView().openNoPasswordComplete(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void statusNoPassword(Context mContext, int payChannel) {
        mModel.statusNoPassword(mContext, payChannel, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null || getView() == null) return;
                // Only code 1 reaches the view; any other code ends with no callback.
                if (response.getCode() == 1) {
                    PayOpenNoPasswordBean dataBean = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().statusNoPasswordComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravelOrderBean dabean = response.getDataBean(TravelOrderBean.class);
                // A reply that parses to null only shows a toast. Transport failures instead reach
                // the view with a null bean plus their code and message.
                if (dabean == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                } else {
                    getView().orderDetailsComplete(dabean, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void getFreePassPaymentRedPacket(Context context, String uid) {
        mModel.getFreePassPaymentRedPacket(context, uid, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                WalletPassPayRedPacketResp dabean = response.getDataBean(WalletPassPayRedPacketResp.class);
                // A null bean and a transport failure are both only logged, and the view is never
                // called for either.
                if(dabean == null){
                    LogUtil.d("获取红包信息异常");
                }else{
                    getView().getFreePassPaymentRedPacketComplete(dabean,response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.d("获取红包信息异常");
            }
        });
    }
}
