/*
 * Drives the cashier desk. It loads bound bank cards, channel bank info and the list of payment
 * methods through mModel, and it builds the payment request for thanks fees, wallet recharges and
 * order payments. The three pay builders fill a request object from the TravleOrderResp and
 * CashierBean, then set its URL and progress flag. Each hands the request to pay, which runs it
 * through PayManage and routes the outcome to the view.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CashierBean;
import com.pellatia.passenger_adapter.bean.req.GiftCardReq;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.bean.req.BusPayReq;
import com.pellatia.wsjc.wallet.bean.req.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.wsjc.wallet.bean.req.RechargeReq;
import com.pellatia.wsjc.wallet.bean.req.ThanksFeeReq;
import com.pellatia.wsjc.wallet.bean.resp.BalancePayResp;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletCashierContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class WalletCashierPresenter extends WalletCashierContract.Presenter{

    /**
     * Lists the user's bound bank cards; an empty data field, like a failure, gives the view null
     * rather than an empty list.
     */
    @Override
    public void getBankList(Context context) {
        mModel.getBankList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(response != null && !TextUtils.isEmpty(response.getData())) {
                    List<BindBankListBean> bindBankListBeans = response.getDataListBean(BindBankListBean.class);
                    getView().getBankListComplete(bindBankListBeans);
                }else{
                    getView().getBankListComplete(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getBankListComplete(null);
            }
        });
    }

    /**
     * The same request serves two view callbacks chosen by bankCardId: 0 routes the bean to
     * findChannelBankComplete, and any other id routes it to checkChannelBankComplete.
     */
    @Override
    public void findChannelBank(Context context, long bankCardId, FindBindBankInfo findBindBankInfo) {
        mModel.findChannelBank(context, bankCardId, findBindBankInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Only response code 1 counts as success here; any other code shows the server
                // message as a toast and the view gets no callback.
                if(response.getCode() == 1) {
                    BindBankListBean result = response.getDataBean(BindBankListBean.class);
                    if (bankCardId == 0) {
                        getView().findChannelBankComplete(result);
                    } else {
                        getView().checkChannelBankComplete(result);
                    }
                }else{
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network failures, unlike responses with a code other than 1, are forwarded to
                // the view with their code and message.
                getView().findChannelBankCompleteFaile(code, msg);
            }
        });
    }

    /**
     * Fetches the available payment methods for the cashier; empty data and failures both deliver
     * null to getCashierDeskComplete.
     */
    @Override
    public void getCashierDeskList(Context context, CashierInfo cashierInfo) {
        mModel.getCashierDeskList(context, cashierInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(response != null && !TextUtils.isEmpty(response.getData())) {
                    PayTypeBean payTypeList = response.getDataBean(PayTypeBean.class);
                    getView().getCashierDeskComplete(payTypeList);
                }else{
                    getView().getCashierDeskComplete(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getCashierDeskComplete(null);
            }
        });
    }

    /**
     * Builds the thanks fee payment request. The pay type on travleOrderResp is rewritten in place
     * from the PayEnum value to the request code, so the caller's object holds the mapped code
     * afterwards; for example ALPAY_PAY becomes 1 and WECHAT_PAY becomes 2. A value matching none
     * of the five branches is kept as it is. context and cashierBean are not read.
     */
    public void payThanksFee(Context context, CashierBean cashierBean, TravleOrderResp travleOrderResp){
        if(travleOrderResp.getPayType() == PayEnum.BALANCE_PAY.getValue()) {
            //余额支付
            travleOrderResp.setPayType(0);
        }else if(travleOrderResp.getPayType() == PayEnum.CLOUD_PAY.getValue()){
            travleOrderResp.setPayType(10);
        }else if(travleOrderResp.getPayType() == PayEnum.JD_PAY.getValue()){
            travleOrderResp.setPayType(12);
        }else if(travleOrderResp.getPayType() == PayEnum.ALPAY_PAY.getValue()) {
            //支付宝
            travleOrderResp.setPayType(1);
        }else if(travleOrderResp.getPayType() == PayEnum.WECHAT_PAY.getValue()) {
            //微信
            travleOrderResp.setPayType(2);
        }

        // The order price is sent as the pay amount, and the partner number fills both the
        // merchant and partner fields.
        ThanksFeeReq thanksFeeReq = new ThanksFeeReq();
        thanksFeeReq.setAppId(travleOrderResp.getAppId());
        // The area code comes from the device's current location info, read at the moment of the
        // call.
        thanksFeeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());// 地区码
        thanksFeeReq.setMchId(travleOrderResp.getPartnerNo());// 商户号
        thanksFeeReq.setOrderId(travleOrderResp.getOrderId());// 订单id
        thanksFeeReq.setPartnerNo(travleOrderResp.getPartnerNo());// 商户号
        thanksFeeReq.setPayMoney(travleOrderResp.getOrderPrice());// 支付金额
        thanksFeeReq.setPaySceneType(travleOrderResp.getPaySceneType());// 支付场景
        thanksFeeReq.setPayType(travleOrderResp.getPayType());// 支付类型
        thanksFeeReq.setUrl("/carOrder/passenger/orderRewardPay");

        thanksFeeReq.setShowProgress(true);
        // The mapped code, not the original PayEnum value, is what reaches pay here.
        pay(thanksFeeReq,travleOrderResp.getPayType());
    }

    /**
     * 充值
     * @param context
     * @param cashierBean
     * @param travleOrderResp
     */
    @Override
    public void rechargePay(Context context, CashierBean cashierBean, TravleOrderResp travleOrderResp) {
        // Uses the same mapping as payThanksFee but has no BALANCE_PAY branch, so a balance pay
        // value passes through unchanged. The caller's object is again modified in place.
        if(travleOrderResp.getPayType() == PayEnum.CLOUD_PAY.getValue()){
            travleOrderResp.setPayType(10);
        }else if(travleOrderResp.getPayType() == PayEnum.JD_PAY.getValue()){
            travleOrderResp.setPayType(12);
        }else if(travleOrderResp.getPayType() == PayEnum.ALPAY_PAY.getValue()) {
            //支付宝
            travleOrderResp.setPayType(1);
        }else if(travleOrderResp.getPayType() == PayEnum.WECHAT_PAY.getValue()) {
            //微信
            travleOrderResp.setPayType(2);
        }

        RechargeReq rechargeReq = new RechargeReq();
        rechargeReq.setPayType(travleOrderResp.getPayType());
        rechargeReq.setPaySceneType(travleOrderResp.getPaySceneType());
        // The recharge amount is taken from cashierBean's order money through longValue(), which
        // drops any fractional part.
        rechargeReq.setRechargeMoney(cashierBean.getOrderMoney().longValue());
        rechargeReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        rechargeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        rechargeReq.setChannel(DeviceManager.getInstance().getDeviceBaseInfo().getChannel());
        rechargeReq.setAppId(travleOrderResp.getAppId());
        rechargeReq.setPartnerNo(travleOrderResp.getPartnerNo());
        rechargeReq.setMchId(travleOrderResp.getPartnerNo());

        // A recommending driver is attached, with recommend type 1, only when its id is non-empty.
        // The activity id below follows the same rule, so empty ids are not set on the request.
        if(!TextUtils.isEmpty(cashierBean.getRecommendDriverId())){
            rechargeReq.setRecommendUserId(cashierBean.getRecommendDriverId());
            rechargeReq.setRecommendType(1);
        }

        if(!TextUtils.isEmpty(cashierBean.getActivityId())){
            rechargeReq.setActivityId(cashierBean.getActivityId());
        }

        rechargeReq.setUrl("/passenger/wallet/recharge/payV2");
        rechargeReq.setShowProgress(true);
        pay(rechargeReq,travleOrderResp.getPayType());
    }


    /**
     * Builds and sends the payment for an order, picking the endpoint from the pay scene type and
     * the request class from the same value. returnPayType keeps the original PayEnum value and is
     * passed to pay unchanged for every scene; only the gift card request body gets a mapped code.
     */
    @Override
    public void orderBalancePay(Context context, CashierBean cashierBean, TravleOrderResp travleOrderResp) {
        int returnPayType = travleOrderResp.getPayType();
        // Default endpoint, used for any scene not listed below and for the prepay scenes when
        // isPrePay is false.
        String url = "/carOrder/passenger/pay";
        switch (travleOrderResp.getPaySceneType()) {
            case 19:
                // 包车费类型
                url = "/carOrder/charteredbus/pay";
                break;
            case 21:
                // 续单费类型
                url = "/carOrder/charteredbus/renew";
                break;
            case 8:
                // 巴士业务接口
                url = "/carOrder/passenger/buscarPay";
                break;
            case 2:
                // 买券接口
                url = "/activity/gift/card/payGiftCardV2";
                break;
            case 1:
                // 充值接口
                url = "/passenger/wallet/recharge/payV2";
                break;
            case 12:
                // 收款接口
                url = "/carOrder/passenger/qrCodeReceipt";
                break;
            // For example, scene 5 with isPrePay true goes to the prePay endpoint, while scene 5
            // with isPrePay false keeps the default pay endpoint.
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
                // 预付费
                if (travleOrderResp.isPrePay()) {
                    url = "/carOrder/passenger/prePay";
                }
                break;
            default:
                break;
        }

        EcarRequestApi ecarRequestApi;
        // The request class follows the scene: 8 builds a BusPayReq, 2 builds a GiftCardReq, and
        // any other value builds an OrderBalancePayReq. This includes scenes such as 19 or 1 that
        // chose their own URL above.
        if(travleOrderResp.getPaySceneType() == 8){
            BusPayReq busPayReq = new BusPayReq();
            busPayReq.setPayType(returnPayType);// 支付方式
            // The order id is used when present; an empty one falls back to the passenger order
            // id.
            busPayReq.setOrderId(TextUtils.isEmpty(travleOrderResp.getOrderId()) ? travleOrderResp.getPassengerOrderId():travleOrderResp.getOrderId());// 乘客订单id
            busPayReq.setDriverOrderId(travleOrderResp.getDriverOrderId());// 司机订单id
            busPayReq.setAppId(travleOrderResp.getAppId());
            busPayReq.setPartnerNo(travleOrderResp.getPartnerNo());// 商户号
            busPayReq.setMchId(travleOrderResp.getPartnerNo());// 商户号
            busPayReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            busPayReq.setPaySceneType(travleOrderResp.getPaySceneType());
            busPayReq.setPayPlatform(1);

            ecarRequestApi = busPayReq;
        }else if(travleOrderResp.getPaySceneType() == 2){
            GiftCardReq giftCardReq = new GiftCardReq();
            // Gift cards go through getGiftCarPayType, so for example CLOUD_PAY becomes 10 and an
            // unlisted type becomes 0.
            giftCardReq.setPayType(getGiftCarPayType(returnPayType));// 支付方式
            giftCardReq.setGiftCardId(cashierBean.getGiftCardId() + "");
            giftCardReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());// 地区码
            giftCardReq.setActivityId(cashierBean.getActivityId());// 活动编码
            giftCardReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            giftCardReq.setRealPayMoney(cashierBean.getRechargeMoney() + "");// 实付金额
            giftCardReq.setAppId(travleOrderResp.getAppId());
            giftCardReq.setPartnerNo(travleOrderResp.getPartnerNo());// 商户号
            giftCardReq.setMchId(travleOrderResp.getPartnerNo());// 商户号
            giftCardReq.setPaySceneType(travleOrderResp.getPaySceneType());

            // The recommend fields are set only when cashierBean has a non-empty driver id.
            if(!TextUtils.isEmpty(cashierBean.getDriverId())) {
                giftCardReq.setRecommendUserId(cashierBean.getDriverId());// 推荐用户id
                giftCardReq.setRecommendType(1);// 推荐类型
            }
            ecarRequestApi = giftCardReq;
        }else{
            OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
            orderBalancePayReq.setOrderId(travleOrderResp.getOrderId());
            orderBalancePayReq.setPayType(returnPayType);// 支付方式
            orderBalancePayReq.setPaySceneType(travleOrderResp.getPaySceneType());
            orderBalancePayReq.setAppId(travleOrderResp.getAppId());
            orderBalancePayReq.setPartnerNo(travleOrderResp.getPartnerNo());// 商户号
            orderBalancePayReq.setMchId(travleOrderResp.getPartnerNo());// 商户号
            orderBalancePayReq.setPrePay(travleOrderResp.isPrePay());
            orderBalancePayReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            // Optional fields below are set only when they carry a value: a non-zero order type,
            // order price and level, a non-empty driver id, and a prepay price only for prepay
            // orders.
            if(travleOrderResp.getOrderType() != 0){
                orderBalancePayReq.setOrderType(travleOrderResp.getOrderType());
            }

            if(travleOrderResp.isPrePay()) {
                // The prepay price is cast to int, so any fractional part is dropped; for example
                // 12.9 would become 12.
                orderBalancePayReq.setPrepayPrice((int)travleOrderResp.getPrePayPrice());
            }

            if(!TextUtils.isEmpty(travleOrderResp.getDriverId())) {
                orderBalancePayReq.setDriverId(travleOrderResp.getDriverId());
            }

            if(travleOrderResp.getOrderPrice() != 0) {
                orderBalancePayReq.setOrderPrice(travleOrderResp.getOrderPrice());
            }

            // The bank card id is sent only for CLOUD_BLEND_CODE_PAY with a non-empty card id;
            // other pay types never carry it.
            if(!TextUtils.isEmpty(travleOrderResp.getBankCardId()) && returnPayType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()){
                orderBalancePayReq.setBankCardId(travleOrderResp.getBankCardId());
            }

            if(travleOrderResp.getLevel() != 0){
                orderBalancePayReq.setLevel(travleOrderResp.getLevel());
            }
            ecarRequestApi = orderBalancePayReq;
        }

        // The URL and progress flag are set after the class choice, on whichever request was
        // built, so every branch uses the endpoint picked by the switch.
        ecarRequestApi.setUrl(url);
        ecarRequestApi.setShowProgress(true);
        pay(ecarRequestApi,returnPayType);
    }

    /**
     * Maps a PayEnum value to the code used in gift card requests; any type outside the four
     * listed returns 0.
     */
    private int getGiftCarPayType(int payType){
        if(payType == PayEnum.CLOUD_PAY.getValue()){
            return 10;
        }else if(payType == PayEnum.JD_PAY.getValue()){
            return 12;
        }else if(payType == PayEnum.ALPAY_PAY.getValue()) {
            //支付宝
            return 1;
        }else if(payType == PayEnum.WECHAT_PAY.getValue()) {
            //微信
            return 2;
        }
        return 0;
    }

    /**
     * Sends the built request through PayManage using the presenter's mContext rather than a
     * Context from the callers, and reports the outcome to the view.
     */
    public void pay(EcarRequestApi ecarRequestApi, int payType){
        PayManage.getInstance().pay(mContext,ecarRequestApi, payType,new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The response is parsed and passed to orderBalancePayComplete even when isSuccess
                // is false; in that case the server message is also shown as a toast. The view
                // must therefore cope with a bean from an unsuccessful response.
                BalancePayResp offsetResp = response.getDataBean(BalancePayResp.class);
                getView().orderBalancePayComplete(offsetResp);

                if(!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                getView().orderBalancePayFaile(errorCode,msg);
            }
        });
    }

    /**
     * Requests the no-password payment setting for orderType. Success reaches the view only when
     * the response is non-null and a view is attached, and a failure calls nothing.
     */
    @Override
    public void openNoPassword(Context context, int orderType) {
        mModel.openNoPassword(context, orderType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response != null && getView() != null) {
                    PayOpenNoPasswordBean resp = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().openNoPasswordComplete(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
