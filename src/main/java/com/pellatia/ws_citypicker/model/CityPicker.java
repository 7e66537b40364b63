package com.pellatia.ws_citypicker.model;

import java.io.Serializable;
import java.util.List;

/**
 * 城市列表的一组：同一首字母下的城市
 */
public class CityPicker implements Serializable {

    private String fistLetter;              //首字母

    private List<CityListBean> cityList;    //该字母下的城市

    public String getFistLetter() {
        return fistLetter;
    }

    public void setFistLetter(String fistLetter) {
        this.fistLetter = fistLetter;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }
}
