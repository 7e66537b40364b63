package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;

/**
 * 常用代叫联系人。列表以 "ReplaceCallContactBean" 存在 SharedPreferencesUtils 中（Java 序列化），
 * 所以可序列化。
 */
public class ReplaceCallContactBean implements Serializable {

    private String name;//姓名
    private String phone;//手机号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
