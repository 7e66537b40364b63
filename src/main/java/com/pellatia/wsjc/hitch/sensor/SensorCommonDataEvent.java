package com.pellatia.wsjc.hitch.sensor;

import com.pellatia.passenger_base_adapter.constant.SensorsDataEvent;

/**
 * 埋点公共类
 */

public interface SensorCommonDataEvent extends SensorsDataEvent {
    /**大数据车主端调用线索接口**/
    String getDriveInfoResult = "getDriveInfoResult";
    /**大数据车主端调用人脸识别接口**/
    String getFaceResult = "getFaceResult";
    /**大数据车主端调用获取实名认证信息接口**/
    String getRealNameResult = "getRealNameResult";
    /**大数据车主端上传实名认证**/
    String uploadRealName = "uploadRealName";
    /**大数据车主端获取行程须知**/
    String getTravelInfoResult = "getTravelInfoResult";
    /**大数据车主端弹窗行程须知**/
    String getPopupTravelInfoResult = "getPopupTravelInfoResult";
    /**大数据车主端弹窗行程须知确认**/
    String popupTravelInfoConfirm = "popupTravelInfoConfirm";

    /**大数据用户实名审核切面**/
    String SubmitExamine = "SubmitExamine";

    /**顺风车首页Banner点击**/
    String Banner = "Banner";
    /**顺风车发单界面展示**/
    String VisitCarpoolPushOrder = "VisitCarpoolPushOrder";
}
