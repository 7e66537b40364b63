/*
 * Result holder with a callKit flag string and nullable boxed timeout and room values.
 */
package com.pellatia.passenger_adapter.manager.api;

public class IMCanCallKitResult {
    public String callKit;//T，F
    public Integer callTimeOuts;
    public Integer roomId;
}
