package com.pellatia.passenger_adapter.config.vehicletype;

public class VehicleTypeBean implements java.io.Serializable {
}
