/*
 * Builds request parameters for a trip order: area code, price and driver flags, app source, map
 * type, thank fee and quota, order id, blacklist and remark flags, and a page status code. The
 * constructor sets the map flag from the device's current map. The two status setters translate an
 * order state, either a UserStateEnum value or a raw carpool code, into the same page status
 * field. Fields are public, so they can be written directly as well as through setters.
 */
package com.pellatia.wsjc.travel.bean;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class TravelOptionReq extends EcarRequestApi {


    public String areaCode;     //城市区号
    public int isFixedPrice;
    public int isDriver;
    public int orderStatusPage;     //页面状态
    public int appType;           // 应用来源
    public int mapTypeGaoDe;     //地图类型	1:高德地图,0:其他
    /**
     * Both fee fields are floats sent as given; nothing here checks thankFee against
     * thankFeeQuota.
     */
    public float thankFee;         //乘客支付的打赏费用
    public float thankFeeQuota;   //打赏费用额度
    public String orderId;
    public  int isBlacklist;      // 是否加入黑名单
    public  int isRemark;         //乘客是否备注
    public TravelOptionReq() {
        appType=0;
        mapTypeGaoDe=0;
        // A null map enum leaves mapTypeGaoDe at 0 instead of throwing, and the match with AMAP is
        // made by comparing getValue() results.
        if(DeviceManager.getInstance().getMapEnum()!=null){
            if(DeviceManager.getInstance().getMapEnum().getValue()== MapEnum.AMAP.getValue()){
                mapTypeGaoDe=1;
            }
        }
    }

    public int getIsFixedPrice() {
        return isFixedPrice;
    }

    public void setIsFixedPrice(int isFixedPrice) {
        this.isFixedPrice = isFixedPrice;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }


    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Returns the page status code, not the raw state passed to setOrderStatus.
     */
    public int getOrderStatus() {
        return orderStatusPage;
    }
    /**
     * Maps a UserStateEnum value to a page status code. DRIVER_COMING depends on carType: 4 when
     * CarTypeManage reports a realtime reserve type, else 3. RESERVE_ROB gives 4, DRIVER_ARRIVE 5,
     * TRAVELING 6, END_TRAVELING 7, PAY 8, EVALUATE 9, and the five cancel or dead states 16. Any
     * other state leaves orderStatusPage unchanged, so it keeps its previous value or 0.
     */
    public void setOrderStatus(int getStatus,int carType) {
        if(getStatus == UserStateEnum.DRIVER_COMING.getValue()){
            if(CarTypeManage.getInstance().isRealtimeReserve(carType)) {
                this.orderStatusPage = 4;
            }else{
                this.orderStatusPage = 3;
            }
        }else if(getStatus == UserStateEnum.RESERVE_ROB.getValue()){
            this.orderStatusPage = 4;
        }else if(getStatus == UserStateEnum.DRIVER_ARRIVE.getValue()){
            this.orderStatusPage = 5;
        }else if(getStatus == UserStateEnum.TRAVELING.getValue()){
            this.orderStatusPage = 6;
        }else if(getStatus == UserStateEnum.END_TRAVELING.getValue()){
            this.orderStatusPage = 7;
        }else if(getStatus == UserStateEnum.PAY.getValue()){
            this.orderStatusPage = 8;
        }else if(getStatus == UserStateEnum.EVALUATE.getValue()){
            this.orderStatusPage = 9;
        }else if(getStatus == UserStateEnum.SYSTEM_CANCEL.getValue()||getStatus == UserStateEnum.SYSTEMS_CANCEL.getValue()||getStatus == UserStateEnum.USER_RESERVE_DEAD.getValue()
                ||getStatus == UserStateEnum.USER_CANCEL.getValue()||getStatus == UserStateEnum.DRIVER_CANCEL.getValue()){
            this.orderStatusPage = 16;
        }
    }
    //拼车订单状态转换为页面状态
    public void setOrderStatusPageCarpool(int orderStatus,String payType) {
        // Codes 20, 30, 40 and 50 map to pages 5, 3, 4 and 6. Code 60 maps to 8 when payType is
        // "10" and to 9 when it is "20", and -30, -21, -20 and -10 map to 16. Example: code 60
        // with a null payType matches neither TextUtils.equals check, so orderStatusPage keeps its
        // previous value, as it does for any unlisted code.
        if(orderStatus == 20){
            this.orderStatusPage = 5;
        }else if(orderStatus == 30){
            this.orderStatusPage = 3;
        }else if(orderStatus == 40){
            this.orderStatusPage = 4;
        }else if(orderStatus == 50){
            this.orderStatusPage = 6;
        } else if(orderStatus == 60&& TextUtils.equals(payType, "10")){
            this.orderStatusPage = 8;
        }else  if(orderStatus == 60&&TextUtils.equals(payType, "20")){
            this.orderStatusPage = 9;
        }else if(orderStatus == -30||orderStatus == -21||orderStatus == -20||orderStatus == -10){
            this.orderStatusPage = 16;
        }
    }
    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public int getMapTypeGaoDe() {
        return mapTypeGaoDe;
    }

    public void setMapTypeGaoDe(int mapTypeGaoDe) {
        this.mapTypeGaoDe = mapTypeGaoDe;
    }

    public int getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public int getIsRemark() {
        return isRemark;
    }

    public void setIsRemark(int isRemark) {
        this.isRemark = isRemark;
    }

    public float getThankFee() {
        return thankFee;
    }

    public void setThankFee(float thankFee) {
        this.thankFee = thankFee;
    }

    public float getThankFeeQuota() {
        return thankFeeQuota;
    }

    public void setThankFeeQuota(float thankFeeQuota) {
        this.thankFeeQuota = thankFeeQuota;
    }
}
