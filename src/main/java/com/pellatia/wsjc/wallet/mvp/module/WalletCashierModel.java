/*
 * Makes the cashier's network calls: listing bound cards, finding a card for a pay channel,
 * loading the cashier desk, paying an order, and opening a pay type. Each method builds a fresh
 * request, sets its path and listener, and posts it through HttpManager. orderBalancePay and
 * openNoPassword read the current area code from DeviceManager's location info, so that chain must
 * be filled in before they run.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.bean.req.CashierInfo;
import com.pellatia.wsjc.wallet.bean.req.CashierReq;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.FindBindBankReq;
import com.pellatia.wsjc.wallet.bean.req.PayOpenReq;
import com.pellatia.wsjc.wallet.mvp.contract.WalletCashierContract;

public class WalletCashierModel implements WalletCashierContract.Model {

    @Override
    public void getBankList(Context context, HttpOnNextListener callBackListener) {
        // The card list carries only the path and listener and keeps the bean's default progress
        // flag.
        CashierReq reqBean = new CashierReq();
        reqBean.setUrl("/passenger/bank/list");
        reqBean.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context, reqBean);
    }

    @Override
    public void findChannelBank(Context context,long cardId, FindBindBankInfo bankCardInfo, HttpOnNextListener callBackListener) {

        FindBindBankReq findBindBankReq = new FindBindBankReq();
        // bankCardInfo must not be null; its app id, merchant id and pay channel are always
        // copied.
        findBindBankReq.setAppId(bankCardInfo.getAppId());
        findBindBankReq.setMchId(bankCardInfo.getMchId());
        findBindBankReq.setPayChannel(bankCardInfo.getPayChannel());
        // A cardId of 0 leaves bankCardId unset; for example, 0 sends only the channel fields,
        // while 42 also sends bankCardId 42.
        if(0 != cardId){
            findBindBankReq.setBankCardId(cardId);
        }
        findBindBankReq.setUrl("/passenger/bank/findChannelBank");
        findBindBankReq.setShowProgress(true);
        findBindBankReq.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context,findBindBankReq);

    }

    @Override
    public void getCashierDeskList(Context context, CashierInfo cashierInfo, HttpOnNextListener callBackListener) {
        // Copies six fields from cashierInfo, which must not be null, into a fresh request for the
        // cashier desk info.
        CashierReq reqBean = new CashierReq();
        reqBean.setCityCode(cashierInfo.getCityCode());
        reqBean.setOrderId(cashierInfo.getOrderId());
        reqBean.setOrderMoney(cashierInfo.getOrderMoney());
        reqBean.setPaySceneType(cashierInfo.getPaySceneType());
        reqBean.setPlatform(cashierInfo.getPlatform());
        reqBean.setScanPayVersion(cashierInfo.getScanPayVersion());
        reqBean.setUrl("/passenger/cashierDesk/getCashierDeskInfo");
        reqBean.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context, reqBean);
    }

    @Override
    public void orderBalancePay(Context context, int payType, TravleOrderResp resp, HttpOnNextListener callBackListener) {
        // The path is chosen from the pay scene type, and any unlisted type falls back to
        // /carOrder/passenger/pay; for example, scene 2 picks the gift card path and scene 5 gets
        // the fallback.
        String url = "";
        switch (resp.getPaySceneType()){
            case 1://充值
                url = "/passenger/wallet/recharge/payV2";
                break;
            case 2://购卡
                url = "/activity/gift/card/payGiftCardV2";
                break;
            case 8://公交车
                url = "/carOrder/passenger/buscarPay";
                break;
            case 12://当面付
                url = "/carOrder/passenger/qrCodeReceipt";
                break;
            default:
                url = "/carOrder/passenger/pay";
                break;
        }

        // A prepaid order overrides whatever path the scene chose, so a recharge with isPrePay
        // true still goes to the prePay path.
        if(resp.isPrePay()){//预付
            url = "/carOrder/passenger/prePay";
        }

        OrderBalancePayReq req = new OrderBalancePayReq();
        req.setOrderId(resp.getOrderId());
        req.setPayType(payType);
        req.setPaySceneType(resp.getPaySceneType());
        req.setAppId(resp.getAppId());
        req.setPartnerNo(resp.getPartnerNo());
        req.setMchId(resp.getPartnerNo());
        req.setPrePay(resp.isPrePay());
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        // Order type, driver id and order price are sent only when set; a zero type, a zero price
        // or an empty driver id is left out.
        if (resp.getOrderType() != 0){
            req.setOrderType(resp.getOrderType());
        }
        if(resp.isPrePay()){
            // The prepay price is narrowed to int by the cast and is sent only for prepaid orders.
            req.setPrepayPrice((int) resp.getPrePayPrice());
        }
        if (!TextUtils.isEmpty(resp.getDriverId())) {
            req.setDriverId(resp.getDriverId());
        }
        if (resp.getOrderPrice()!=0){
            req.setOrderPrice(resp.getOrderPrice());
        }
        //云聚合码支付
        if(!TextUtils.isEmpty(resp.getBankCardId()) && payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()){
            // The bank card id is sent only for the cloud blend code pay type, and only when the
            // response holds one.
            req.setBankCardId(resp.getBankCardId());
        }
        req.setUrl(url);
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);

    }

    @Override
    public void openNoPassword(Context context, int payWay, HttpOnNextListener callBackListener) {
        PayOpenReq req = new PayOpenReq();
        // The pay channel is sent as the decimal string of payWay; for example, 3 becomes "3".
        req.setPayChannel(String.valueOf(payWay));
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/paytype/open");
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
