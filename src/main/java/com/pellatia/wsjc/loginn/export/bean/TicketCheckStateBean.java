package com.pellatia.wsjc.loginn.export.bean;

/**
 * 行为验证结果：H5验证页回传的 JSON（ticket 与 randstr），获取短信验证码时带上
 */
public class TicketCheckStateBean {
    /**
     * 验证票据，为空表示验证未通过
     */
    private String ticket;
    /**
     * 本次验证的随机串
     */
    private String randstr;

    public String getTicket() {
        return ticket;
    }

    public String getRandstr() {
        return randstr;
    }
}
