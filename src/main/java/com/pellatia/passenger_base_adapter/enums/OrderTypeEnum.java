/*
 * Turns order-type codes from the server into order-type constants, each with a short code and a
 * display label. valueof and valueType accept the same codes and return the same constant for
 * each. Every declared short code maps back to its own constant, and several longer codes fold
 * into it. Any unlisted code falls back to REALTIME_FAST, so an unexpected code never yields null.
 */
package com.pellatia.passenger_base_adapter.enums;

/**
 * 订单类型
 * 有部分是只有司机端有，所以也会出现值重复，如果接口收到值重复的，需要做些区分
 */
public enum OrderTypeEnum {
    //出租车
    REALTIME_TAXI(10,"出租车实时"),
    RESERVE_TAXI(11,"出租车预约"),

    //快车
    REALTIME_FAST(20,"网约车实时"),
    RESERVE_FAST(21,"网约车预约"),
    QRCODE_FAST(22,"网约车扫码起单"),

    //包车
    RESERVE_CHARTERBUS(70,"包车"),

    //专车
    REALTIME_SPECIAL(30,"专车实时"),
    RESERVE_SPECIAL(31,"专车预约"),
    /**
     * Shares its label with QRCODE_FAST, so getName alone cannot tell the two apart.
     */
    QRCODE_SPECIAL(32,"网约车扫码起单"),

    //拼车
    RESERVE_BUS(40,"专线拼车"),
    /**
     * Has the same label as RESERVE_BUS; tell the two apart by constant or by the value 80.
     */
    RESERVE_CITY_LINE(80,"专线拼车"),//专线

    //代驾
    REALTIME_SUBDRIVE(1,"代驾实时"),
    /**
     * Short codes 1 to 3, far below the two-digit codes of the other groups.
     */
    RESERVE_SUBDRIVE(2,"代驾预约"),
    QRCODE_SUBDRIVE(3,"代驾扫码起单"),

    //判责
    JUDGE_ORDER(90,"判责订单"),;

    /**
     * The fields are not final; the setters below change them for every holder of the shared
     * constant.
     */
    private int value;
    private String name;

    private OrderTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Spelled with a lower-case o, so it does not clash with the generated valueOf(String). For
     * example, 20020 gives RESERVE_FAST, 1200 gives RESERVE_CITY_LINE, and 61 gives REALTIME_FAST
     * by default.
     */
    public static OrderTypeEnum valueof(int i){
        OrderTypeEnum result = REALTIME_FAST;
        switch (i){

            // Cases fall through, so several codes share one result; for example, 10, 300 and
            // 30010 all give REALTIME_TAXI.
            case 10:
            case 300://dynamo
            case 30010:   //司机
                result = REALTIME_TAXI;
                break;
            case 11:
            case 30020:
                result = RESERVE_TAXI;
                break;
            case 20:
            case 200://dynamo
            case 20010:
                result = REALTIME_FAST;
                break;
            case 21:
            case 20020:
                result = RESERVE_FAST;
                break;
            case 22:
            case 20030:
                result = QRCODE_FAST;
                break;
            case 30:
            case 400://dynamo
            case 40010:
                result = REALTIME_SPECIAL;
                break;
            case 31:
            case 40020:
                result = RESERVE_SPECIAL;
                break;
            case 32:
            case 40030:
                result = QRCODE_SPECIAL;
                break;
            case 40:
            case 600://dynamo
            case 60020:
                result = RESERVE_BUS;
                break;
            case 1:
            // 50 is accepted here even though no constant declares it as its value.
            case 50:
            case 800://dynamo
            case 80010:
                result = REALTIME_SUBDRIVE;
                break;
            case 2:
            case 80020:
                result = RESERVE_SUBDRIVE;
                break;
            case 3:
            case 80030:
                result = QRCODE_SUBDRIVE;
                break;
            case 70:
            case 20070://dynamo
                result = RESERVE_CHARTERBUS;
                break;
            case 80:
            case 1200://dynamo
            case 120080://查询订单接口 专线
            case 20080:
                result = RESERVE_CITY_LINE;
                break;
            // Only 90 reaches JUDGE_ORDER; no longer code maps to it.
            case 90:
                result = JUDGE_ORDER;
                break;
            //默认按快车实时的来
            default:
                // Leaves result at the REALTIME_FAST set before the switch.
                break;
        }
        return result;
    }

    /**
     * Matches valueof case for case, so a code change in one switch has to be made in the other to
     * keep the two returning the same constant.
     */
    public static OrderTypeEnum valueType(int i) {
        OrderTypeEnum result = REALTIME_FAST;
        switch (i) {

            case 10:
            case 300://dynamo
            case 30010://司机
                result = REALTIME_TAXI;
                break;
            case 11:
            case 30020:
                result = RESERVE_TAXI;
                break;
            case 20:
            case 200://dynamo
            case 20010:
                result = REALTIME_FAST;
                break;
            case 21:
            case 20020:
                result = RESERVE_FAST;
                break;
            case 22:
            case 20030:
                result = QRCODE_FAST;
                break;
            case 30:
            case 400://dynamo
            case 40010:
                result = REALTIME_SPECIAL;
                break;
            case 31:
            case 40020:
                result = RESERVE_SPECIAL;
                break;
            case 32:
            case 40030:
                result = QRCODE_SPECIAL;
                break;
            case 40:
            case 600://dynamo
            case 60020:
                result = RESERVE_BUS;
                break;
            case 1:
            case 50:
            case 800://dynamo
            case 80010:
                result = REALTIME_SUBDRIVE;
                break;
            case 2:
            case 80020:
                result = RESERVE_SUBDRIVE;
                break;
            case 3:
            case 80030:
                result = QRCODE_SUBDRIVE;
                break;
            case 70:
            case 20070://dynamo
                result = RESERVE_CHARTERBUS;
                break;
            case 80:
            case 1200://dynamo
            case 120080://查询订单接口 专线
            case 20080:
                result = RESERVE_CITY_LINE;
                break;
            case 90:
                result = JUDGE_ORDER;
                break;
            //默认按快车实时的来
            default:
                // Unmatched codes, e.g. 0 or 60, also end as REALTIME_FAST here.
                break;
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
