package com.pellatia.wsjc.hitch.bean.custom;


/**
 * 车辆品牌页的查询类型: 品牌车型或服务中心点
 */
public enum AccountSearchType {
    CAR_BRAND,
    SERVICE_CENTER
}
