/*
 * Holds shared booking limits for subdrive orders in one lazily created instance: maximum advance
 * days, minimum lead minutes and maximum running orders. Each can be read and replaced at runtime.
 */
package com.pellatia.wsjc.subdrive.manager;

public class SubDriveManager {
    private static SubDriveManager subDriveManager;

    private int maxAppointmentDay;//最大预约单时间，单位为天
    private int miniAppointmentMin;//最小预约时间，单位为分钟
    /**
     * Starts at 3 and changes only through setMaxRunningOrder.
     */
    private int maxRunningOrder = 3;

    /**
     * Default window: booking up to 2 days ahead, with at least 30 minutes of lead time.
     */
    public SubDriveManager() {
        maxAppointmentDay = 2;
        miniAppointmentMin = 30;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that pass the outer check together from creating two instances.
     */
    public static SubDriveManager getInstance() {
        if (subDriveManager == null) {
            synchronized (SubDriveManager.class) {
                if (subDriveManager == null) {
                    subDriveManager = new SubDriveManager();
                }
            }
        }
        return subDriveManager;
    }

    public int getMaxRunningOrder() {
        return maxRunningOrder;
    }

    public void setMaxRunningOrder(int maxRunningOrder) {
        this.maxRunningOrder = maxRunningOrder;
    }

    public int getMaxAppointmentDay() {
        return maxAppointmentDay;
    }

    public void setMaxAppointmentDay(int maxAppointmentDay) {
        this.maxAppointmentDay = maxAppointmentDay;
    }

    public int getMiniAppointmentMin() {
        return miniAppointmentMin;
    }

    public void setMiniAppointmentMin(int miniAppointmentMin) {
        this.miniAppointmentMin = miniAppointmentMin;
    }

    //获取最小预约时间限制单位：毫秒
    public long getMiniAppointmentMinMillis() {
        // Converts minutes to milliseconds; for example, the default 30 gives 30 × 60 × 1000 =
        // 1,800,000.
        return miniAppointmentMin * 60 * 1000;
    }

}
