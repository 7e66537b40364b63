/*
 * Request for the charter bus time selection that carries an area code, a city code and the
 * current time as a string. The area code can be set from an Integer as given, or from text
 * through an overload that never throws.
 */
package com.pellatia.wsjc.cityline.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CharterBusSelectTimeReq extends EcarRequestApi {
    private Integer areaCode;// 中心表ID（城市）
    private Integer cityCode;// 城市编码
    private String createTime;// 当前时间time
    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Text that is null or empty, or that Integer.parseInt rejects (such as "12a" or " 12"),
     * stores 0 instead of failing, while "440300" stores 440300.
     */
    public void setAreaCode(String  areaCode) {
        if(!TextUtils.isEmpty(areaCode)){
            try{
                this.areaCode =Integer.parseInt(areaCode);
            }catch (Exception e){
                this.areaCode =0;
            }
        }else {
            this.areaCode =0;
        }
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
