/*
 * Carries one theme skin's id, display name, car icon URL, server-side file name and separate iOS
 * and Android download URLs. It extends EcarRequestApi and implements Serializable, so it can be
 * passed between components. The fields have package access, so code in this package can read them
 * without the getters.
 */
package com.pellatia.wsjc.main.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class ThemeSkinBean extends EcarRequestApi implements Serializable {
    //车辆图标Url
    String carIconUrl;
    //皮肤名称
    String name;
    //	皮肤ID
    int id;
    //服务器存储名称（文件名）
    String skinNameSaveUrl;

    //下载Url
    String  iosFileUrl ;
    /**
     * Android download URL, the counterpart of iosFileUrl above; getAndroidFileUrl returns it
     * unchanged and it is null until set.
     */
    String  androidFileUrl ;



    public String getCarIconUrl() {
        return carIconUrl;
    }

    public void setCarIconUrl(String carIconUrl) {
        this.carIconUrl = carIconUrl;
    }

    public String getSkinNameSaveUrl() {
        return skinNameSaveUrl;
    }

    public void setSkinNameSaveUrl(String skinNameSaveUrl) {
        this.skinNameSaveUrl = skinNameSaveUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIosFileUrl() {
        return iosFileUrl;
    }

    public void setIosFileUrl(String iosFileUrl) {
        this.iosFileUrl = iosFileUrl;
    }

    public String getAndroidFileUrl() {
        return androidFileUrl;
    }

    public void setAndroidFileUrl(String androidFileUrl) {
        this.androidFileUrl = androidFileUrl;
    }
}
