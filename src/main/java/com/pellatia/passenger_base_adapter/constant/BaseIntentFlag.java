package com.pellatia.passenger_base_adapter.constant;

/**
 * Bundle key for the IM payload. The sender and the receiver must both use this constant.
 */
public class BaseIntentFlag {
    //IM Intent Bundle
    public static final String IM_BEAN = "IMBean"; // imBean

}
