/*
 * Holds the passenger's current order status, service type and order type as mutable public fields
 * on a lazily created shared instance, and answers classification questions about them. Most
 * service checks pass the stored service type through ServiceType.valueType before comparing it
 * against a ServiceType value. isRealtimeReserve splits order types into realtime and reservation.
 * The two start-travel checks combine that split with a user state code. isFree reads the state of
 * the shared instance rather than the object it is called on.
 */
package com.pellatia.passenger_base_adapter.manager;

import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;

/**
 * @Description 车类型管理
 */

public class CarTypeManage {

    /**
     * Starts as FREE; isFree treats both FREE and SWEEP_CODE_FREE as idle.
     */
    public int orderStatus = UserStateEnum.FREE.getValue();//用户的个人状态码

    /**
     * 用户打开的服务类型
     */
    public int serviceType = ServiceType.FAST.getValue();
    /**
     * Defaults to REALTIME_FAST, which isRealtimeReserve classifies as realtime.
     */
    public int orderType = OrderTypeEnum.REALTIME_FAST.getValue();

    public static final int TRAVEL_HOME = 0;//表示当前在首页
    public static final int TRAVEL_HOME_BOTTOM = 1;//表示当前在首页底边显示用车中
    public static final int TRAVEL_ALL_ORDER = 2;//显示全部行程时间
    /**
     * 用户是否需要刷新用车状态
     * 0：在首页
     * 1：在首页底边显示用车中
     * 2：显示全部行程
     */

    public int roceverForList = TRAVEL_HOME;

    /**
     * The stored value is whatever ServiceType.valueType maps the raw type to, not the raw
     * argument itself.
     */
    public void setServiceType(int type) {
        serviceType = ServiceType.valueType(type).getValue();
    }

    /**
     * Only assigned inside getInstance, under the class lock.
     */
    private static CarTypeManage carTypeManage;

    /**
     * Every call takes the class lock, so at most one instance is created even when several
     * threads make the first call together.
     */
    public static CarTypeManage getInstance() {
        synchronized (CarTypeManage.class) {
            if (carTypeManage == null) {
                carTypeManage = new CarTypeManage();
            }
        }
        return carTypeManage;
    }

    public boolean isFree() {
        // Goes through getInstance, so on a separately constructed object this still reports the
        // shared instance's status.
        return CarTypeManage.getInstance().orderStatus == UserStateEnum.FREE.getValue() ||
                CarTypeManage.getInstance().orderStatus == UserStateEnum.SWEEP_CODE_FREE.getValue();
    }

    /**
     * 返回是否是出租车
     */
    public boolean isTaxiService() {
        // Compares the raw field directly, while the other service checks first normalize it
        // through ServiceType.valueType.
        return serviceType == ServiceType.TAXI.getValue();
    }

    /**
     * 返回是否是快车架构
     */
    public boolean isFastService() {
        // The stored number is mapped through valueType first, so the result depends on what that
        // lookup returns for it.
        if (ServiceType.valueType(serviceType).getValue() == ServiceType.FAST.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * 返回是否是巴士架构
     */
    public boolean isBusService() {
        if (ServiceType.valueType( serviceType).getValue() == ServiceType.BUS.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * 返回是否是专车架构
     */
    public boolean isSpecialcarService() {
        if (ServiceType.valueType( serviceType).getValue() == ServiceType.SPECIAL.getValue()) {
            return true;
        }
        return false;
    }



    /**
     * 返回是否是代驾架构
     */
    public boolean isSubDriveService() {
        if (ServiceType.valueType(serviceType).getValue() == ServiceType.SUB_DRIVE.getValue()) {
            return true;
        }
        return false;
    }


    /**
     * 判断预约/实时，实时返回true，预约返回false
     */
    public boolean isRealtimeReserve(int orderType) {
        // Realtime and QR-code order types count as realtime.
        if (orderType == OrderTypeEnum.REALTIME_FAST.getValue() ||
                orderType == OrderTypeEnum.REALTIME_TAXI.getValue() ||
                orderType == OrderTypeEnum.QRCODE_FAST.getValue() ||
                orderType == OrderTypeEnum.REALTIME_SPECIAL.getValue() ||
                orderType == OrderTypeEnum.QRCODE_SPECIAL.getValue() ||
                orderType == OrderTypeEnum.REALTIME_SUBDRIVE.getValue()) {
            return true;
        } else if (orderType == OrderTypeEnum.RESERVE_FAST.getValue() ||
                orderType == OrderTypeEnum.RESERVE_TAXI.getValue() ||
                orderType == OrderTypeEnum.RESERVE_SPECIAL.getValue() ||
                orderType == OrderTypeEnum.RESERVE_BUS.getValue() ||
                orderType == OrderTypeEnum.RESERVE_SUBDRIVE.getValue() ||
                orderType == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            return false;
        } else {
            // An order type in neither list falls through to true, so unknown types are treated as
            // realtime.
            return true;
        }
    }

    public boolean isRealtimeStartTravel(int orderType, int userState) {
        // Reservation orders never count as a realtime trip in progress.
        if (!isRealtimeReserve(orderType)) {
            return false;
        }
        // Driver coming, driver arrived or traveling all count as started.
        if (userState == UserStateEnum.DRIVER_COMING.getValue()
                || userState == UserStateEnum.DRIVER_ARRIVE.getValue()
                || userState == UserStateEnum.TRAVELING.getValue()) {
            return true;
        }
        return false;
    }

    public boolean isReserveStartTravel(int orderType, int userState) {
        // Realtime orders, and unknown types since they classify as realtime, return false here.
        if (isRealtimeReserve(orderType)) {
            return false;
        }
        // Differs from the realtime check only in accepting RESERVE_ROB instead of DRIVER_COMING;
        // a reservation order in DRIVER_COMING returns false.
        if (userState == UserStateEnum.RESERVE_ROB.getValue()
                || userState == UserStateEnum.DRIVER_ARRIVE.getValue()
                || userState == UserStateEnum.TRAVELING.getValue()) {
            return true;
        }
        return false;
    }
}
