/*
 * Defines the pop-up dialogs a ride-hailing passenger app can show, each as a constant carrying a
 * numeric value, a message and the texts for a cancel and a confirm button. Three static lookups
 * turn outside numbers into a constant: valueof maps a dialog value, serverCodeValue maps a server
 * error code for the SUB_DRIVE service, and valueState maps an order state for a given service or
 * order type. Every constant also holds mutable extra fields (title, type, exit flag, data
 * message, service type, realtime flag). These fields live on shared enum singletons, so whatever
 * one caller sets is seen by every later user of that constant.
 */
package com.pellatia.wsjc.electric.other;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;

/**
 * 消息弹框类型数据
 */
public enum MsgDialogEnum {

    /**
     * Each constant passes, in order, its numeric value, the message, the cancel-button text and
     * the confirm-button text; an empty string leaves that label with no text.
     */
    USER_CANCEL(0, "亲，司机快到了，要不要再等等呢？", "取消叫车", "等待司机"),
    DRIVER_CANCEL(1, "司机已取消订单，请重新叫单", "", "确定"),
    REPEAT_CALL(2, "附近司机较少，是否继续等待？", "取消订单", "再等等"),
    CONFIRM_CANCEL(3, "您确定不等了吗？", "取消叫车", "继续等待"),
    ONGOING_TRAVLE(4, "您有一段行程未结束，是否进入行程？", "取消", "进入行程"),
    MATCH_DRIVER(5, "司机已经接单，系统正在为你分配...", "", ""),
    NO_PAY_ORDER(7, "您有一笔订单未付款，是否进入订单详情？", "取消", "进入"),
    ORDER_TIMEOUT(8, "订单已超时，请及时更换交通工具！", "", "确定"),
    ARRIVE_TIME(9, "订单即将到达预约时间，请注意及时出行！", "", "确定"),
    SYSTEM_CACLE_ORDER(10, "长时间无司机接单，\n系统已为你取消订单", "", "我知道了"),

    /**
     * These four reuse the values 11 to 14, which RESERVE_SUCCESS through RUNNING_TRAVEL also use,
     * so valueof(11) returns RESERVE_SUCCESS and never RUSH_SCHEDULE.
     */
    RUSH_SCHEDULE(11, "当前出行高峰期，附近车辆较少，已经为您优先派单，是否继续等待？", "取消订单", "再等等"),
    PRICE_SCHEDULE(12, "附近暂无空车，可选择远处的司机并加价邀请，有助您顺利出行", "继续等待", "加价调度"),
    WAITING_SYSTEM(13, "司机当前繁忙不能来接您。您可以另外选择司机，或等待系统为您指派其他司机", "另选司机", "等待系统指派"),
    READY_TO_RIDE(14, "系统已为您找到合适的司机，无需您额外添加调度费", "", "我知道了，准备坐车"),

    RESERVE_SUCCESS(11, "您有一笔行程处于“预约成功”是否进入查看", "取消", "进入行程"),
    WAITTING_DRIVER(12, "您有一笔行程处于“等待接驾”是否进入查看", "取消", "进入行程"),
    DRIVER_ARRAY(13, "您有一笔行程处于“司机已到达”是否进入查看", "取消", "进入行程"),
    RUNNING_TRAVEL(14, "您有一笔行程处于“行程中”是否进入查看", "取消", "进入行程"),
    TRVALE_END(15, "您有一笔行程处于“行程结束”是否进入查看", "取消", "进入行程"),
    WAITTING_PAY(16, "您有一笔行程处于“待支付”是否进入查看", "取消", "进入行程"),

    USER_DRIVER_CANCEL(17, "亲，司机已到达上车地点，\n您确定要取消吗？", "取消叫车", "等待司机"),
    OTHER_DEVICE_LOGIN(18, "您的账号在其他设备上登录，请重新登录", "", "我知道了"),
    ORDER_CALL_TIP(19, "上车地点距离您当前位置较远，请确认乘车信息", "重新修改", "确认叫车"),

    /**
     * 用户一直未支付可弹框提示
     */
    BUS_BEFOR_PAY(20, "您有一笔行程处于“待付款”是否进入查看", "取消", "进入行程"),
    BUS_RESERVE_SUCCESS(30, "您有一笔行程处于“预约成功”是否进入查看", "取消", "进入行程"),
    BUS_WAITTING_DRIVER(40, "您有一笔行程处于“等待接驾”是否进入查看", "取消", "进入行程"),
    BUS_RUNNING_TRAVEL(50, "您有一笔行程处于“行程中”是否进入查看", "取消", "进入行程"),

    ORDER_RESEARCH(60, "车主已取消订单，是否需要为您重新下单", "不用了", "需要"),

    SUBDRIVE_CANCEL_ORDER(801, "正在为您联系代驾司机，确定\n现在要取消订单吗？", "取消订单", "继续等待"),
    SUBDRIVE_CHECK_ORDER(802, "您可以在个人中心-我的行程中\n查看正在进行中的订单！", "好的", "留在此页"),
    /**
     * The message is a format pattern: %d takes the number of notified drivers and %% becomes a
     * literal percent sign, so formatting it with 5 gives a text with 5 drivers and an 80% rate.
     */
    SUBDRIVE_REPEAT_CALL(803, "我们已为您通知附近%d位司机，\n继续等待，可提升80%%接单率！", "不想等了", "继续等待"),
    SUBDRIVE_SIMILAR_TRAVEL(804, "您已发布相似行程，请发布其他时间段的行程！", "", "我知道了"),
    SUBDRIVE_ORDER_LIMIT(805, "您今天已超过发布订单数量上限，请明天再尝试下单！", "", "我知道了"),
    SUBDRIVE_CROSS_DOMAIN_ORDER(806, "暂不支持跨域下单！", "", "我知道了"),
    SUBDRIVE_CANCEL_LIMIT(807, "您今天已超过取消订单数量上限，请明天再尝试下单！", "", "我知道了"),
    SUBDRIVE_ORDER_TIMEOUT(808, "订单已超时，请您重新下单!", "", "知道了"),
    SUBDRIVE_ORDER_DRIVER_CANCELED(809, "司机已取消订单，我们已对司机的\n违规行为进行处罚，请重新下单！", "", "我知道了"),
    SUBDRIVE_ORDER_UNFINISHED(810, "您有未完成的订单，暂时无法下单！", "", "我知道了"),
    SUBDRIVE_ORDER_UNPAID(811, "您有一个订单未支付，暂时无法\n下单，请前往支付！", "", "我知道了"),

    /**
     * 快车老人亲友邀请
     * */
    FAST_OLDER_RELATIVES_INVITE(820, "邀请已发送", "返回", ""),
    FAST_OLDER_RELATIVES_INVITE_FAIL(821, "列表有更新，请重新选择", "返回", ""),

    /**
     * 电池未归还退押金提示
     * */
    ELECTRIC_DEPOSIT_REFUND_FAIL(-10004, "您当前有未归还的电池，需归还电池后才可以退还押金哦~","暂不归还","归还电池"),

    /**
     * 电池押金详情缴纳错误码提示
     * */
    ELECTRIC_DEPOSIT_REFUND_FAIL_DETAILS(-10005, "您有待支付的电池服务费,现在前往缴纳?","取消","查看详情"),

    ;




    /**
     * Fields are per constant, but each constant is a single shared instance, so calling any
     * setter changes that constant for the whole process.
     */
    private String msg;
    /**
     * Starts as true for every constant until setRealtimeCalling changes it.
     */
    private boolean isRealtimeCalling = true;
    private String cancelMsg;
    private String confirmMsg;
    private int value;
    /**
     * Title, type, isExit and dataMsg are not set by the constructor and stay null, 0 or false
     * until their setters run.
     */
    private String title;
    private int type;
    private boolean isExit;
    private String dataMsg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }

    MsgDialogEnum(int value, String msg, String cancelMsg, String confirmMsg) {
        this.value = value;
        this.msg = msg;
        this.cancelMsg = cancelMsg;
        this.confirmMsg = confirmMsg;
    }

    public boolean isRealtimeCalling() {
        return isRealtimeCalling;
    }

    public void setRealtimeCalling(boolean realtimeCalling) {
        isRealtimeCalling = realtimeCalling;
    }

    /**
     * Covers the values 0 to 5, 7 to 20, 30, 40, 50 and 60. Any other number, including 6, the 801
     * and 820 series and the negative codes, falls back to USER_CANCEL rather than null.
     */
    public static MsgDialogEnum valueof(int type) {
        switch (type) {
            case 0:
                return USER_CANCEL;
            case 1:
                return DRIVER_CANCEL;
            case 2:
                return REPEAT_CALL;
            case 3:
                return CONFIRM_CANCEL;
            case 4:
                return ONGOING_TRAVLE;
            case 5:
                return MATCH_DRIVER;
            case 7:
                return NO_PAY_ORDER;
            case 8:
                return ORDER_TIMEOUT;
            case 9:
                return ARRIVE_TIME;
            case 10:
                return SYSTEM_CACLE_ORDER;
            case 11:
                return RESERVE_SUCCESS;
            case 12:
                return WAITTING_DRIVER;
            case 13:
                return DRIVER_ARRAY;
            case 14:
                return RUNNING_TRAVEL;
            case 15:
                return TRVALE_END;
            case 16:
                return WAITTING_PAY;
            case 17:
                return USER_DRIVER_CANCEL;
            case 18:
                return OTHER_DEVICE_LOGIN;
            case 19:
                return ORDER_CALL_TIP;
            case 20:
                return BUS_BEFOR_PAY;
            case 30:
                return BUS_RESERVE_SUCCESS;
            case 40:
                return BUS_WAITTING_DRIVER;
            case 50:
                return BUS_RUNNING_TRAVEL;
            case 60:
                return ORDER_RESEARCH;

            default:
                return USER_CANCEL;
        }
    }

    /**
     * Only the SUB_DRIVE service type is translated, and only the codes 39985 to 39988. Any other
     * service type or code returns null, so callers must check the result.
     */
    public static MsgDialogEnum serverCodeValue(int serverCode,int type){
        if(ServiceType.valueType(type)==ServiceType.SUB_DRIVE){
            switch (serverCode){
                case 39985:
                    return SUBDRIVE_SIMILAR_TRAVEL;
                case 39986:
                    return SUBDRIVE_ORDER_LIMIT;
                case 39987:
                    return SUBDRIVE_CANCEL_LIMIT;
                case 39988:
                    return SUBDRIVE_CROSS_DOMAIN_ORDER;
            }
        }
        return null;
    }

    public static MsgDialogEnum valueState(int state,int type) {
        // For the BUS service only the states 20, 30, 40 and 50 match. Every other bus state
        // returns null without reaching the general switch below.
        if(ServiceType.valueType(type)== ServiceType.BUS){
            switch (state) {
                case 20:
                    return BUS_BEFOR_PAY;
                case 30:
                    return BUS_RESERVE_SUCCESS;
                case 40:
                    return BUS_WAITTING_DRIVER;
                case 50:
                    return BUS_RUNNING_TRAVEL;
            }
            return null;
        }
        // The state is not the constant's value: state 20 returns DRIVER_ARRAY, whose value is 13,
        // and state 50 returns WAITTING_PAY, whose value is 16. Unknown states return null.
        switch (state) {
            case 10:
                // 预约快车显示预约成功，其余显示等待接驾
                if(type==OrderTypeEnum.RESERVE_FAST.getValue()){
                    return RESERVE_SUCCESS;
                }
                return WAITTING_DRIVER;
            case 11:
                return WAITTING_DRIVER;
            case 20:
                return DRIVER_ARRAY;
            case 30:
                return RUNNING_TRAVEL;
            case 40:
                return TRVALE_END;
            case 50:
                return WAITTING_PAY;
        }
        return null;
    }


    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        // A null or empty message is ignored, so the earlier message stays. The other setters
        // store any value they are given, null included.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        this.msg = msg;
    }

    public String getCancelMsg() {
        return cancelMsg;
    }

    public void setCancelMsg(String cancelMsg) {
        this.cancelMsg = cancelMsg;
    }

    public String getConfirmMsg() {
        return confirmMsg;
    }

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Defaults to FAST for every constant and is set when the constant is created, like the other
     * field initialisers.
     */
    private ServiceType serviceType = ServiceType.FAST;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
