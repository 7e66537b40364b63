/*
 * Builds and posts the invoice requests that create an invoice, update one, or fetch the data for
 * editing one. addInvoiceInfo and updateInvoiceInfo copy the same fields from an InvoiceInfo into
 * an InvoiceInfoReq and differ only in the endpoint path, while getInvoiceUpdateInfo sends just a
 * numeric type code. Each method shows a progress indicator, attaches the caller's listener and
 * hands the request to the shared HttpManager instance. Results reach the caller through that
 * listener, not as return values.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceInfoReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceInfoContract;

/**
 * Holds no state: each method builds a fresh request, so calls can come in any order without
 * affecting one another.
 */
public class WalletInvoiceInfoModule implements WalletInvoiceInfoContract.Model {
    @Override
    public void addInvoiceInfo(Context context, InvoiceInfo info, HttpOnNextListener listener) {
        // Fields are copied one by one, so a new InvoiceInfo field reaches the server only if a
        // setter call for it is added here and in updateInvoiceInfo.
        InvoiceInfoReq req = new InvoiceInfoReq();
        req.setBigType(info.getBigType());
        req.setBankAccount(info.getBankAccount());
        req.setBankType(info.getBankType());
        req.setBusinessType(info.getBusinessType());
        req.setCompanyAddress(info.getCompanyAddress());
        req.setCompanyPhone(info.getCompanyPhone());
        req.setContent(info.getContent());
        req.setEmail(info.getEmail());
        req.setInvoiceId(info.getInvoiceId());
        req.setInvoiceStatus(info.getInvoiceStatus());
        req.setInvoiceTitle(info.getInvoiceTitle());
        req.setInvoiceType(info.getInvoiceType());
        req.setJourneyOrder(info.getJourneyOrder());
        req.setMoney(info.getMoney());
        req.setOrderIds(info.getOrderIds());
        req.setrAddress(info.getrAddress());
        req.setrAreaName(info.getrAreaName());
        req.setrCityName(info.getrCityName());
        req.setRecipientsName(info.getRecipientsName());
        req.setRecipientsPhone(info.getRecipientsPhone());
        req.setrProvinceName(info.getrProvinceName());
        req.setTaxNum(info.getTaxNum());
        req.setType(info.getType());
        req.setUserPhone(info.getUserPhone());
        req.setUserRemark(info.getUserRemark());
        //1：表示选择具体订单提交，2：表示全选过滤未选中
        req.setChooseType(info.isSelectAll() ? 2 : 1);
        // The filter IDs are set whatever the choose type is; with select-all (type 2) they name
        // the orders to leave out.
        req.setExcludeOrderIds(info.getFilterId());
        // This second setOrderIds call replaces the value copied from getOrderIds above, so the
        // request carries the selected IDs.
        req.setOrderIds(info.getSelectId());
        req.setStartDate(info.getStartDate());
        req.setEndDate(info.getEndDate());
        // The progress flag and listener are set before post, which receives the finished request.
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/addInvoiceInfo");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void updateInvoiceInfo(Context context, InvoiceInfo info, HttpOnNextListener listener) {
        // Uses the same field mapping as addInvoiceInfo, including the choose type and the later
        // replacement of the order IDs; only the endpoint path differs, so a change to one mapping
        // should be mirrored in the other.
        InvoiceInfoReq req = new InvoiceInfoReq();
        req.setBigType(info.getBigType());
        req.setBankAccount(info.getBankAccount());
        req.setBankType(info.getBankType());
        req.setBusinessType(info.getBusinessType());
        req.setCompanyAddress(info.getCompanyAddress());
        req.setCompanyPhone(info.getCompanyPhone());
        req.setContent(info.getContent());
        req.setEmail(info.getEmail());
        req.setInvoiceId(info.getInvoiceId());
        req.setInvoiceStatus(info.getInvoiceStatus());
        req.setInvoiceTitle(info.getInvoiceTitle());
        req.setInvoiceType(info.getInvoiceType());
        req.setJourneyOrder(info.getJourneyOrder());
        req.setMoney(info.getMoney());
        req.setOrderIds(info.getOrderIds());
        req.setrAddress(info.getrAddress());
        req.setrAreaName(info.getrAreaName());
        req.setrCityName(info.getrCityName());
        req.setRecipientsName(info.getRecipientsName());
        req.setRecipientsPhone(info.getRecipientsPhone());
        req.setrProvinceName(info.getrProvinceName());
        req.setTaxNum(info.getTaxNum());
        req.setType(info.getType());
        req.setUserPhone(info.getUserPhone());
        req.setUserRemark(info.getUserRemark());
        //1：表示选择具体订单提交，2：表示全选过滤未选中
        req.setChooseType(info.isSelectAll() ? 2 : 1);
        req.setExcludeOrderIds(info.getFilterId());
        req.setOrderIds(info.getSelectId());
        req.setStartDate(info.getStartDate());
        req.setEndDate(info.getEndDate());
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/updateInvoiceInfo");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getInvoiceUpdateInfo(Context context, boolean isBigType, HttpOnNextListener listener) {
        InvoiceInfoReq req = new InvoiceInfoReq();
        // Maps the flag to a code: true sends bigType 2 and false sends 1; no other invoice fields
        // are set.
        req.setBigType(isBigType ? 2 : 1);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/getInvoiceUpdateInfo");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
