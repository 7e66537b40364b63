/*
 * Request body for filing a complaint; it extends EcarRequestApi and exposes each complaint field
 * through a plain getter and setter with no checks. Null, empty or out-of-range values therefore
 * pass through unchanged. complaintRole is a boxed Integer, so it stays null until set instead of
 * defaulting to zero.
 */
package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class ComplaintReq extends EcarRequestApi {
    private String complainantId; //投诉人ID
    private String phone; //联系电话
    private Integer complaintRole; //被投诉身份：1 司机；2 乘客
    private String chatId; //被投诉人ID（业务ID）
    private String accusationCause; //投诉原因
    private List<String> complaintPicUrlList; //投诉相关图片
    private String chatType; //投诉来源
    public String getComplainantId() {
        return complainantId;
    }

    public void setComplainantId(String complainantId) {
        this.complainantId = complainantId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getComplaintRole() {
        return complaintRole;
    }

    public void setComplaintRole(Integer complaintRole) {
        this.complaintRole = complaintRole;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getAccusationCause() {
        return accusationCause;
    }

    public void setAccusationCause(String accusationCause) {
        this.accusationCause = accusationCause;
    }

    /**
     * The getter returns the stored list itself and the setter keeps the caller's reference, so
     * later changes to that list show up in this request.
     */
    public List<String> getComplaintPicUrlList() {
        return complaintPicUrlList;
    }

    public void setComplaintPicUrlList(List<String> complaintPicUrlList) {
        this.complaintPicUrlList = complaintPicUrlList;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }
}
