/*
 * Collects bus constants: two API paths for confirming boarding and arrival, the integer status
 * codes of a bus booking, and one SPFlag key. Progress codes run from 0 (in the dispatch pool) to
 * 60 (arrived) in steps of 10, and every cancel or refuse code is negative. IntentFlag,
 * EventBusFlag and ErrorCode are nested classes with no members.
 */
package com.pellatia.wsjc.bus.export;

public class BusConstant {
    public static class IntentFlag {

    }

    public static class EventBusFlag {

    }

    /**
     * Both paths share the /carOrder/buscar/ prefix and differ only in the last segment.
     */
    public static class Api {
        /**
         * 巴士上车确认
         */
        public static final String BUS_CONFIRM_IN_CAR = "/carOrder/buscar/confirmInCar";
        /**
         * 巴士到达目的地确认
         */
        public static final String BUS_CONFIRM_ARRIVE = "/carOrder/buscar/confirmArrive";
    }

    public static class ErrorCode {

    }
    // 巴士约车状态

    /**
     * 已经进入派单池
     */
    public static final int BUSCAR_PASSENGER_DISPATCH = 0;
    /**
     * 邀约中
     */
    public static final int BUSCAR_PASSENGER_INVITE = 10;
    /**
     * 司机接单
     */
    public static final int BUSCAR_PASSENGER_DRIVER_ACCEPT = 20;
    /**
     * 乘客预约该行程成功
     */
    public static final int BUSCAR_PASSENGER_RESERVE_SUCESS = 30;
    /**
     * 单程开始
     */
    public static final int BUSCAR_PASSENGER_START_TRAVEL = 40;
    /**
     * 乘客已上车
     */
    public static final int BUSCAR_PASSENGER_INCAR = 50;
    /**
     * 已到达目的地
     */
    public static final int BUSCAR_PASSENGER_ARRIVE_DESTINATION = 60;

    /**
     * 司机取消
     */
    public static final int BUSCAR_PASSENGER_DRIVER_CANCEL = -10;

    /**
     * 取消
     */
    public static final int BUSCAR_PASSENGER_APPUSER_CANCEL = -20;

    /**
     * 系统关闭--后台管理关闭
     */
    public static final int BUSCAR_PASSENGER_SYSTEMADMIN_CANCEL = -21;
    /**
     * 系统关闭
     */
    public static final int BUSCAR_PASSENGER_SYSTE_CANCEL = -23;
    /**
     * 拒绝派单
     */
    public static final int BUSCAR_PASSENGER_DRIVER_REFUSE = -30;

    /**
     * Its one key has a string value equal to the constant's own name.
     */
    public static class SPFlag {
        public static final String BUS_PAY_ORDER_COMFIRM = "BUS_PAY_ORDER_COMFIRM";
    }
}
