package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The trips picked for an invoice: all (minus filterId) or the selected ids, the period and the amount (cents).
 */
public class AddInvoiceBean implements Serializable {
    private boolean selectAll;
    private List<String> filterId;
    private List<String> selectId;
    private String startDate;
    private String endDate;
    private long momey;

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public List<String> getFilterId() {
        return filterId;
    }

    public void setFilterId(List<String> filterId) {
        this.filterId = filterId;
    }

    public List<String> getSelectId() {
        return selectId;
    }

    public void setSelectId(List<String> selectId) {
        this.selectId = selectId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getMomey() {
        return momey;
    }

    public void setMomey(long momey) {
        this.momey = momey;
    }
}
