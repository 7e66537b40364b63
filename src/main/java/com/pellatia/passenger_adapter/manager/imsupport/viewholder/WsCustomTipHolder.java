package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

public class WsCustomTipHolder {
}
