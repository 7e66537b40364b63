/*
 * Base configuration values: the appointment switch, the start and end point reminder texts, the
 * distance for changing a pickup or drop-off point, and the health questionnaire switch. Both
 * switches are ints where 0 means off. The reminder getters return null when the text is absent.
 */
package com.pellatia.wsjc.fast.bean;

public class BaseDataResp {
    /**
     * 预约乘车 0-未开通预约乘车（默认），1-开通预约乘车
     */
    private int appointmentStatus;

    /**
     * startingPointReminder:String                                           用车页面起点提醒
     * endingPointReminder:String                                             用车页面终点提醒
     */
    private String startingPointReminder;
    private String endingPointReminder;

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    /**
     * 修改上车点|下车点值
     */
    private int modifyStartDistance;

    /**
     * A stored 0, which is also the value when the field is absent, is replaced by 200, so this
     * getter never returns 0. For example, 0 gives 200 and 150 gives 150, while a negative value
     * is passed through unchanged.
     */
    public int getModifyStartDistance() {
        if (modifyStartDistance == 0) {
            return 200;
        }
        return modifyStartDistance;
    }

    public void setModifyStartDistance(int modifyStartDistance) {
        this.modifyStartDistance = modifyStartDistance;
    }

    /**
     * 疫情防控健康问卷 0-关闭，1-打开
     */
    private int epidemicPreventionAndControl;
    public int getEpidemicPreventionAndControl() {
        return epidemicPreventionAndControl;
    }
    public void setEpidemicPreventionAndControl(int epidemicPreventionAndControl) {
        this.epidemicPreventionAndControl = epidemicPreventionAndControl;
    }

    public String getStartingPointReminder() {
        return startingPointReminder;
    }

    public void setStartingPointReminder(String startingPointReminder) {
        this.startingPointReminder = startingPointReminder;
    }

    public String getEndingPointReminder() {
        return endingPointReminder;
    }

    public void setEndingPointReminder(String endingPointReminder) {
        this.endingPointReminder = endingPointReminder;
    }
}
