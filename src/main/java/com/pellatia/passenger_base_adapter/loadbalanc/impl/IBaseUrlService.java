/*
 * Contract for a service that accepts a base URL configuration string and initializes load
 * balancing.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.impl;

public interface IBaseUrlService{
    void setBaseUrlConfig(String urlConfig);
    void initLoadBalancing();
}
