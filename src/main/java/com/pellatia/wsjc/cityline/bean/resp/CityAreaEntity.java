package com.pellatia.wsjc.cityline.bean.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.ws_citypicker.model.Point;

import java.io.Serializable;

/**
 * One row of the intercity city picker: a city (it carries the first letter of the index bar,
 * item type 0) or one of its districts (item type 1, the rows that can be picked). index tells a
 * district's place in its city's group: -1 first, 1 last, 2 the only one, 0 between.
 */
public class CityAreaEntity implements MultiItemEntity, Serializable {
    private String city;
    private String name;
    private String code;
    private String cityCode;
    private String fistLetter;
    private String pinyin;
    private Point centerPoint;
    private int index;

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(fistLetter) ? 1 : 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getFistLetter() {
        return fistLetter;
    }

    public void setFistLetter(String fistLetter) {
        this.fistLetter = fistLetter;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        this.centerPoint = centerPoint;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
