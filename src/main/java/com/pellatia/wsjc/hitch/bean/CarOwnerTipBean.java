/*
 * Pairs a main title with a subtitle, both given to the only constructor; the getters turn null
 * into "", so a tip built with null text still returns displayable strings.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 车主 帮助
 */
public class CarOwnerTipBean implements Serializable {

    private String mainTitle;
    private String subTitle;


    public CarOwnerTipBean(String mainTitle, String subTitle) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMainTitle() {
        if(mainTitle==null){
            return "";
        }
        return mainTitle;
    }

    public String getSubTitle() {
        if(subTitle==null){
            return "";
        }
        return subTitle;
    }
}
