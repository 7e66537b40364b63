/*
 * Asks for fence areas by area code and limit type. The map type is captured from DeviceManager
 * once, when the object is created.
 */
package com.pellatia.passenger_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class EpidemicFenceReq extends EcarRequestApi {

    String areaCode;   /// 区域编码,为空时返回全部，适用于订单大厅

    int limitType;  ///  戒严类型,
    // 0,嘉峪关入城疗养者60天隔离享受优惠政策
    // 1,本地隔离管控订单/行政区域
    // 2,疫情管控区域/疑似病例密接者场景
    // 5,核酸单量扶持补贴
    // 6,核酸次数补贴
    // 14,客户标签运营戒严区域
    // 15,车队标签运营戒严区域
    // 16,车辆标签运营戒严区域
    // 17,司机标签运营戒严区域
    // 25,疫情关联区域
    // 26,车辆燃油排放区域
    // 28,平衡单量区域
    // 100,基础围栏(司乘奖励等)
    // 101,人行道区域(无人车用)
    // 102,目的地吸附驳回区域
    // 104,警告区域
    // 109,换电信用分禁用区域
    private Integer mapType = DeviceManager.getInstance().getMapEnum().getValue();

    /**
     * Returns the value captured at construction or set later. It does not follow later device
     * changes.
     */
    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    public String getAreaCode() {
        // Reports empty or null as null. The setter stores "0" for empty input, and "0" is not
        // empty, so after setAreaCode("") this returns "0"; null comes back only if the setter was
        // never called.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        } else {
            return areaCode;
        }
    }

    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }


}
