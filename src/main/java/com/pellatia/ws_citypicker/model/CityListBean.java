package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * 城市条目：选择器的入参（当前城市、请求域名、缓存key）和返回值都是它
 */
public class CityListBean implements Serializable {

    private String name;        //城市名称

    private String pinyin;      //城市拼音，用于索引和搜索

    private String code;        //区域编码（adCode）

    private String cityCode;    //城市编码

    private Point centerPoint;  //城市中心点

    private String cityHostUrl; //城市列表请求域名，为空时使用默认网关

    private String SP_CITY_DATA;//城市列表缓存的key

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        this.centerPoint = centerPoint;
    }

    public String getCityHostUrl() {
        return cityHostUrl;
    }

    public void setCityHostUrl(String cityHostUrl) {
        this.cityHostUrl = cityHostUrl;
    }

    public String getSP_CITY_DATA() {
        return SP_CITY_DATA;
    }

    public void setSP_CITY_DATA(String SP_CITY_DATA) {
        this.SP_CITY_DATA = SP_CITY_DATA;
    }

    @Override
    public String toString() {
        return "CityListBean{" +
                "name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", code='" + code + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", centerPoint=" + centerPoint +
                '}';
    }
}
