/*
 * Holds the reply of the ticket-state request, which LoginPresenter parses from the response data
 * and hands to the view with the response message: a state flag, a URL and an app id.
 */
package com.pellatia.wsjc.login.bean.resp;

public class TicketCheckStateResp {
    boolean ticketState;
    String ticketH5Url;
    String appid;

    public boolean isTicketState() {
        return ticketState;
    }

    public void setTicketState(boolean ticketState) {
        this.ticketState = ticketState;
    }

    public String getTicketH5Url() {
        return ticketH5Url;
    }

    public void setTicketH5Url(String ticketH5Url) {
        this.ticketH5Url = ticketH5Url;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
