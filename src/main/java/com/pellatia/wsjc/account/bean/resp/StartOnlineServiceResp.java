/*
 * Response for starting an online service chat, with a chat id string, an integer chat flag and a
 * match-seat boolean. Each value is stored and returned unchanged; the flag is 0 and the boolean
 * false until set.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class StartOnlineServiceResp implements Serializable {

    private String chatId;
    private int chatFlag;
    private boolean isMatchSeat;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getChatFlag() {
        return chatFlag;
    }

    public void setChatFlag(int chatFlag) {
        this.chatFlag = chatFlag;
    }

    public boolean isMatchSeat() {
        return isMatchSeat;
    }

    /**
     * The parameter matchSeat writes the field isMatchSeat, which the isMatchSeat() getter reads
     * back.
     */
    public void setMatchSeat(boolean matchSeat) {
        isMatchSeat = matchSeat;
    }
}
