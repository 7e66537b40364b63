/*
 * Binds a bank card: it copies the card number, bank name, phone, card type, id number and pay
 * channel from a BankBindInfo into a new BankBindReq, then posts it with progress shown.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.BankBindReq;
import com.pellatia.wsjc.wallet.bean.resp.BankBindInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBindBankContract;

/**
 *@Description:绑定银行卡
 **/
public class WalletBindBankModel implements WalletBindBankContract.Model {
    @Override
    public void bindBank(Context context, BankBindInfo bankBindInfo, HttpOnNextListener callBackListener) {

        // bankBindInfo must not be null, because its getters are read with no check; copying into
        // a fresh request keeps the path and listener off the caller's bean.
        BankBindReq bankBindReq = new BankBindReq();
        bankBindReq.setBankCard(bankBindInfo.getBankCard());
        bankBindReq.setBankName(bankBindInfo.getBankName());
        bankBindReq.setBankPhone(bankBindInfo.getBankPhone());
        bankBindReq.setCardType(bankBindInfo.getCardType());
        bankBindReq.setIdNumber(bankBindInfo.getIdNumber()) ;
        bankBindReq.setPayChannel(bankBindInfo.getPayChannel());

        bankBindReq.setUrl("/passenger/bank/bind");
        bankBindReq.setHttpOnNextListener(callBackListener);
        bankBindReq.setShowProgress(true);
        HttpManager.getInstance().post(context,bankBindReq);
    }
}
