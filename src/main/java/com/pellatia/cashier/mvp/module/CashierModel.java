/*
 * Builds one request bean for each cashier endpoint and posts it through the HttpManager
 * singleton. The caller's listener is attached to every request, so responses go straight back to
 * the caller and nothing comes back through this class. No state is kept between calls: each
 * method creates a fresh request, copies the fields it needs, sets the endpoint path and, for some
 * calls, a progress flag, then posts. Some optional fields are copied only when present, so absent
 * values stay unset on the request rather than being sent.
 */
package com.pellatia.cashier.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.CashierPayReq;
import com.pellatia.cashier.bean.CashierReq;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.FindBindBankReq;
import com.pellatia.cashier.bean.OrderIdReq;
import com.pellatia.cashier.bean.PayOpenReq;
import com.pellatia.cashier.bean.WalletPassPayRedPacketReq;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class CashierModel implements CashierContract.Model {

    @Override
    public void findChannelBank(Context mContext,long cardId, FindBindBankInfo info, HttpOnNextListener listener) {
        FindBindBankReq req = new FindBindBankReq();
        req.setAppId(info.getAppId());
        req.setMchId(info.getMchId());
        req.setPayChannel(info.getPayChannel());
        // A cardId of 0 is treated as "no card", and bankCardId is then left unset on the request.
        if(cardId!=0)
            req.setBankCardId(cardId);
        req.setUrl("/passenger/bank/findChannelBank");
        // A progress indicator is requested here, and also for the pay and open calls. The desk
        // list, status, order detail and red packet calls post without one.
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void getCashierDeskList(Context mContext,CashierInfo info, HttpOnNextListener listener) {
        CashierReq req = new CashierReq();
        Integer mixPayType = info.getMixPayType();
        Integer showBalance = info.getShowBalance();
        // These two values are boxed Integers and are copied only when non-null, so a missing
        // value leaves the request field unset.
        if(mixPayType!=null)
            req.setMixPayType(mixPayType);
        if(showBalance!=null)
            req.setShowBalance(showBalance);
        req.setCityCode(info.getCityCode());
        req.setOrderId(info.getOrderId());
        req.setOrderMoney(info.getOrderMoney());
        req.setPaySceneType(info.getPaySceneType());
        req.setPlatform(info.getPlatform());
        req.setScanPayVersion(info.getScanPayVersion());
        req.setBalanceType(info.getBalanceType());
        // Both a null and an empty driver id are skipped.
        if (!TextUtils.isEmpty(info.getDriverId())) {
            req.setDriverId(info.getDriverId());
        }
        req.setDeductionFee(info.getDeductionFee());
        // The same request body goes to one of two paths. Aggregate orders use the transport path,
        // and every other order uses the cashierDesk path.
        if(info.isAggerageOrder()){
            req.setUrl("/passenger/transport/getCashierDeskInfo");
        }else {
            req.setUrl("/passenger/cashierDesk/getCashierDeskInfo");
        }
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void orderBalancePay(Context mContext, int payType, HttpOnNextListener listener) {
        CashierPayReq req = new CashierPayReq();
        req.setUrl("/carOrder/passenger/pay");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void openNoPassword(Context mContext, int payChannel, String orderId,int payScene, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        // The channel is sent as a string; for example, 4 becomes "4".
        req.setPayChannel(String.valueOf(payChannel));
        req.setPayScene(payScene);
        req.setOrderId(orderId);
        // The area code is read from the CashierManage singleton when the call is made, not when
        // the model is built.
        req.setAreaCode(CashierManage.getInstance().getDataBase().getAreaCode());
        req.setUrl("/passenger/paytype/open");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void statusNoPassword(Context mContext, int payChannel, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/status");
        req.setPayChannel(String.valueOf(payChannel));
        req.setHttpOnNextListener(listener);
        // This status query runs without a progress indicator.
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void getOrderDetails(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getFreePassPaymentRedPacket(Context context, String uid, HttpOnNextListener listener) {

        WalletPassPayRedPacketReq req = new WalletPassPayRedPacketReq();
        req.setUid(uid);
        // The page index is fixed at 4 for every call.
        req.setPageIndex(4);
        req.setAreaCode(CashierManage.getInstance().getDataBase().getAreaCode());
        req.setUrl("/passenger/paytype/getFreePassPaymentRedPacket");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }
}
