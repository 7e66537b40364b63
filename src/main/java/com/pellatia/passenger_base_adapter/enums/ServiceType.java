/*
 * Lists service categories, each with a numeric code, a label and a selected flag, and resolves
 * integers to a category. valueof accepts only the exact category codes, while valueType also
 * folds in passenger and driver order-type codes. equals and getServiceName both go through
 * valueType. Both resolvers return FAST for an unknown code, never null. getServiceTypeList caches
 * the category codes in a static list built on first use.
 */
package com.pellatia.passenger_base_adapter.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型
 */
public enum  ServiceType {
    /**
     * Only FAST starts selected; setSelect flips the flag on the shared constant, so the change is
     * visible everywhere in the process.
     */
    FAST(200,"快车",true),
    TAXI(300,"出租车",false),
    SPECIAL(400,"专车",false),
    FREIGHT(500,"货运",false),
    BUS(600,"拼车",false),
    CAR_LIFE(700,"车生活",false),
    WEB_SPECIALTY(730,"万顺福特产",false),
    SUB_DRIVE(800,"代驾",false),
    TOUR(810,"商旅",false),
    HITCH(900,"顺风车",false),
    WEB(1000,"WEB",false),
    CITY_LINE(1200,"城际专线",false);

    private int value;
    private String name;
    private boolean isSelect;
    /**
     * The constructor does not set it, so it stays 0 until setIco is called.
     */
    private int ico;
    /**
     * Public and mutable; getServiceTypeList refills it whenever it is null or empty, so clearing
     * it forces a rebuild.
     */
    public static List<Integer> serviceTypeList;
    ServiceType(int value, String name,boolean isSelect) {
        this.value = value;
        this.name = name;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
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

    public static List<Integer> getServiceTypeList() {
        if(serviceTypeList == null || serviceTypeList.size() == 0 ){
            serviceTypeList = new ArrayList<>();
            serviceTypeList.add(FAST.getValue());
            serviceTypeList.add(TAXI.getValue());
            serviceTypeList.add(SPECIAL.getValue());
            serviceTypeList.add(FREIGHT.getValue());
            // The list order differs from declaration order: WEB_SPECIALTY comes right after
            // FREIGHT, and HITCH comes before CAR_LIFE. Codes are read through getValue at build
            // time.
            serviceTypeList.add(WEB_SPECIALTY.getValue());
            serviceTypeList.add(BUS.getValue());
            serviceTypeList.add(HITCH.getValue());
            serviceTypeList.add(CAR_LIFE.getValue());
            serviceTypeList.add(SUB_DRIVE.getValue());
            serviceTypeList.add(TOUR.getValue());
            serviceTypeList.add(WEB.getValue());
            serviceTypeList.add(CITY_LINE.getValue());

        }
        return serviceTypeList;
    }

    /**
     * Compares categories, not raw numbers: 20010 and 200 both resolve to FAST, so they are equal.
     * Any two unknown codes, or an unknown code and a fast code, also compare equal because both
     * default to FAST.
     */
    public static boolean equals(int service,int behavior){
        boolean result = false;
        if(valueType(service) == valueType(behavior)){
            result = true;
        }
        return result;
    }

    /**
     * For example, 80020 with SUB_DRIVE gives true, and any unknown code with FAST gives true.
     */
    public static boolean equals(int service,ServiceType serviceType){
        boolean result = false;
        if(valueType(service) == serviceType){
            result = true;
        }
        return result;
    }

    /**
     * An unknown code resolves to FAST, so its name "快车" is returned rather than an empty string.
     */
    public static String getServiceName(int service){
        String result = "";
        result =valueType(service).getName();
        return result;
    }

    /**
     * Only the twelve declared codes match; order-type codes such as 20010 fall through to FAST.
     */
    public static ServiceType valueof(int i){
        ServiceType serviceType = FAST;
        switch (i){
            case 200:
                return FAST;
            case 300:
                return TAXI;
            case 400:
               return SPECIAL;
            case 500:
                return FREIGHT;
            case 600:
                return BUS;
            case 700:
                return CAR_LIFE;
            case 730:
                return WEB_SPECIALTY;
            case 800:
                return SUB_DRIVE;
            case 810:
                return TOUR;
            case 900:
                return HITCH;
            case 1000:
                return WEB;
            case 1200:
                return CITY_LINE;
        }

        return serviceType;
    }

    /**
     * 司机端与乘客端的类型值统一映射为服务类型，未知值按快车处理
     * @param value
     * @return
     */
    public static ServiceType valueType (int value){
        ServiceType serviceType = FAST;
        switch (value){
            case 50:
            case 80010:
            case 80020:
            case 80030:
            case 800:
            case 1:
            case 2:
            case 3:
                return  SUB_DRIVE;

            case 310:
            case 30020:
            case 10:
            case 11:
            case 30010:
            case 30030:
            case 300:
                return TAXI;
            case 30:
            case 31:
            case 32:
            case 40010:
            case 40020:
            case 40030:
            case 400:
                return SPECIAL;
            // The two-digit codes 60 and 61 reach HITCH only through this method.
            case 60:
            case 61:
            case 900:
                return HITCH;
            case 40:
            case 60010:
            case 60020:
            case 60030:
            case 600:
                return BUS;
            case 20:
            case 21:
            case 22:
            case 20010:
            case 20020:
            case 20030:
            case 200:
                return FAST;
            case 500:
                return FREIGHT;
            case 700:
                return CAR_LIFE;
            case 730:
                return WEB_SPECIALTY;
            case 810:
                return TOUR;
            case 1000:
                return WEB;
            case 80:
            case 120080:
            case 20080:
            case 1200: //司机端 城际专线
                return CITY_LINE;
            //默认按快车实时的来
            default:
                // Codes not listed, such as 70 or 90, keep the FAST default.
                break;
        }

        return serviceType;
    }
}
