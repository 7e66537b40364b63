/*
 * Holds route path string constants for the base adapter module.
 */
package com.pellatia.passenger_base_adapter.router;

public abstract class RouterUrl {
    public static final String ROUTER_ADAPTER_PUBLICE = "/base_adapter/publice";

}
