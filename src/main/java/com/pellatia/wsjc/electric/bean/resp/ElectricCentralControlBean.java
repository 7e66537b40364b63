/*
 * Holds the central-control state of one electric vehicle as a serializable value object. It
 * covers identity, SIM presence, total and remaining mileage, battery level, the remote-start and
 * alarm switches, current location, sharing details, a bind-vehicle display flag and an optional
 * warning. Every field is read and written through plain accessors with no checks, so any int
 * value is accepted as given. The two switch ints are also exposed as booleans by isWarningSwitch
 * and isStartCarSwitch, which read the stored int on each call. The nested Warning type holds a
 * title and content pair and implements Serializable like the outer class.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.map_export.entity.MapLocation;

import java.io.Serializable;

/**
 * 电车中控数据业务类
 */
public class ElectricCentralControlBean implements Serializable {
    private String vehicleId; // 车辆ID
    private String carName; // 车辆名称
    private int gsm; // 有无SIM卡，0无，1有
    private int totalMileage; // 车辆总里程
    private int remainingMileage; // 预估剩余续航里程
    private int batterySoc; // 电池电量
    private int startSwitch; // 远程启动开关，1打开，0关闭
    private int alarmSwitch; //报警开关 1开启，0关闭
    private MapLocation.Location point; // 当前位置
    /**
     * shareUserCount is an Integer rather than an int, so it stays null when never set, while the
     * int fields default to 0.
     */
    private Integer shareUserCount; // 分享用户数
    private ElectricCarUserResp shareUser; // 分享用户信息
    /**
     * The field keeps the is prefix but the accessor pair is isShowBindVehicle/setShowBindVehicle,
     * so under JavaBeans naming the property is showBindVehicle.
     */
    private boolean isShowBindVehicle;
    private Warning warning;


    /**
     * Only the exact value 1 counts as on: alarmSwitch 1 gives true, while 0, 2 or -1 all give
     * false.
     */
    public boolean isWarningSwitch() {
        return alarmSwitch == 1;
    }

    /**
     * Applies the same rule to startSwitch: 1 gives true and any other value gives false,
     * including the default 0 when unset.
     */
    public boolean isStartCarSwitch() {
        return startSwitch == 1;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getGsm() {
        return gsm;
    }

    public void setGsm(int gsm) {
        this.gsm = gsm;
    }

    public int getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(int totalMileage) {
        this.totalMileage = totalMileage;
    }

    public int getRemainingMileage() {
        return remainingMileage;
    }

    public void setRemainingMileage(int remainingMileage) {
        this.remainingMileage = remainingMileage;
    }

    public int getBatterySoc() {
        return batterySoc;
    }

    public void setBatterySoc(int batterySoc) {
        this.batterySoc = batterySoc;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }

    public int getStartSwitch() {
        return startSwitch;
    }

    public void setStartSwitch(int startSwitch) {
        this.startSwitch = startSwitch;
    }

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public Integer getShareUserCount() {
        return shareUserCount;
    }

    public void setShareUserCount(Integer shareUserCount) {
        this.shareUserCount = shareUserCount;
    }

    public ElectricCarUserResp getShareUser() {
        return shareUser;
    }

    public void setShareUser(ElectricCarUserResp shareUser) {
        this.shareUser = shareUser;
    }

    public boolean isShowBindVehicle() {
        return isShowBindVehicle;
    }

    public void setShowBindVehicle(boolean showBindVehicle) {
        isShowBindVehicle = showBindVehicle;
    }


    public Warning getWarning() {
        return warning;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    /**
     * Title and content are plain strings with no checks, and the outer warning field is null
     * until setWarning is called.
     */
    public static class Warning implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
