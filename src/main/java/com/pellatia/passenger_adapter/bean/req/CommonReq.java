/*
 * Extends EcarRequestApi with two optional values, a numeric caseNo and a string areaCode. Both
 * stay null until their setters are called, and the getters return them unchanged.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CommonReq extends EcarRequestApi {

    private Long caseNo;    // 疫情单号
    private String areaCode;     // 重点地区码


    public Long getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(Long caseNo) {
        this.caseNo = caseNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


}
