package com.pellatia.passenger_adapter.manager;

public class ARouterPathManager {
    /**
     * Extra keys must match exactly between the side that puts a value and the side that reads it.
     */
    public static final String FRAGMENT_PATH = "fragment_path";
    public static final String FRAGMENT_PARAM = "fragment";
    public static final String FRAGMENT_TITLE = "title";
    public static final String FRAGMENT_BUNDLE = "fragment_bundle";

    public static final String KEY_PAY_INFO = "key_pay_info";


    //------------------base---------------//
    public static final String ROUTER_PATH_BASE_CONTAINER = "/base/container";

    //------------------base---------------//

    //------------------货运---------------//
    public static class Freight {
        public static final String ROUTER_PATH_FREIGHT_HOME = "/freight/home";
        public static final String ROUTER_PATH_FREIGHT = "/freight/activity";
        public static final String ROUTER_PATH_HOME_ACTIVITY = "/freight/home_activity";
        public static final String ROUTER_PATH_CASHIER = "/freight/cashier";
        public static final String ROUTER_PATH_FREIGHT_LIST = "/freight/list";
    }

}
