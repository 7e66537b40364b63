/*
 * Describes the state of a complaint: a status code, header and detail messages, remaining days,
 * the recorded reasons as LabelBean items and one ComplainRecordBean. Most getters replace null
 * with an empty string, an empty list or a new record, so display code can read them without null
 * checks. msgInfo is the exception and may return null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplainCheckInfo implements Serializable {

    private int status;//投诉状态 1:处理完成;2:处理中
    private String msg;//消息头
    private String days;//剩余天数
    private String msgInfo;//消息详情

    /**
     * 投诉内容
     * */
    private List<LabelBean> rpcReasonRecordVos;

    public List<LabelBean> getRpcReasonRecordVos() {
        return rpcReasonRecordVos == null ? new ArrayList<LabelBean>() : rpcReasonRecordVos;
    }

    public void setRpcReasonRecordVos(List<LabelBean> rpcReasonRecordVos) {
        this.rpcReasonRecordVos = rpcReasonRecordVos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDays() {
        return days == null ? "" : days;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public void setDays(String days) {
        this.days = days;
    }


    private ComplainRecordBean rpcComplainRecord;

    public ComplainRecordBean getRpcComplainRecord() {
        // A missing record yields a new empty ComplainRecordBean on each call, whose own getters
        // then give empty strings, empty lists and zeros; changes made to it are not kept.
        return rpcComplainRecord == null ? new ComplainRecordBean() : rpcComplainRecord;
    }

    public void setRpcComplainRecord(ComplainRecordBean rpcComplainRecord) {
        this.rpcComplainRecord = rpcComplainRecord;
    }

}
