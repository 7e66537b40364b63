/*
 * Holds module-wide constants grouped into nested classes by kind. Only RequestUrl and MapState
 * define values; the other groups declare no members.
 */
package com.pellatia.wsjc.hitch.export;

public class HitchConstant {
    public static final int PROJECT_TYPE = -10;
    //event eventbus
    public static class EventBusFlag{

    }

    //sp sharepf
    public static class SPFlag {

    }

    //intent flag
    public static class IntentFlag{

    }

    //request url 地址
    public static class RequestUrl{
        /**
         * Four market-center base URLs, one for each deployment environment. The shown code does
         * not choose between them.
         */
        public static final String MARKET_CENTER_PROD = "https://marketapi.carpool.example";
        public static final String MARKET_CENTER_DEV = "https://marketapi-dev.carpool.example";
        public static final String MARKET_CENTER_UAT = "https://marketapi-uat.carpool.example";
        public static final String MARKET_CENTER_FAT = "https://marketapi-test.carpool.example";
    }

    //请求参数 api key  命名：xxxAPI
    public static class Api{

    }

    //错误码
    public static class ErrorCode{

    }

    //地图状态
    public static class MapState{
        /**
         * Car-owner map states are numbered 1 to 5 in trip order, from departure through pickup,
         * in service and finish to close.
         */
        public static final int CAROWNER_MAP_START=1;//出发
        public static final int CAROWNER_MAP_PICK=2;//接驾
        public static final int CAROWNER_MAP_INSERVICE=3;//服务中
        public static final int  CAROWNER_MAP_FINISH=4;//服务完成
        public static final int  CAROWNER_MAP_CLOSE=5;//拼车关闭
    }
}
