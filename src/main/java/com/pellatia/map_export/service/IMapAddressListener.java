package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapGeocoderEntity;

/**
 * @towhere：用于地图下的跳转地址回调
 */
public interface IMapAddressListener{
    /**
     * 设置地图地址
     *
     * @param addressMsg 地址
     * @param cityCode   城市编码
     */
    void setMapAddress(String addressMsg, String cityCode);

    /**
     * 设置提示信息
     *
     * @param msg     提示信息，空则隐藏提示
     * @param vipShow 是否显示vip图标
     */
    void setMapAddressHint(String msg, boolean vipShow);

    /**
     * 获取定位或移动地图地址失败
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    void setMapAddressError(int errorCode, String msg);

    /**
     * 获取地图选点地址
     */
    void setMapChangeFinish(MapGeocoderEntity msgEntity);

    /**
     * 地图加载动画
     */
    void setAddressAnimal(boolean isAnimal);

}
