package com.pellatia.passenger_adapter.bean.resp;

public class CharteredBusFristPackageInfo implements java.io.Serializable {
}
