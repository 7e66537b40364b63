package com.pellatia.wsjc.security.center.bean;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 紧急联系人新增、修改与删除
 */
public class ManageContactsInfo extends SecurityRequestApi {

    private Integer id;
    private String userId;
    private String phone;
    private String linkmanName;
    private String linkmanPhone;
    /**
     * 1 修改，2 删除
     */
    private int type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
