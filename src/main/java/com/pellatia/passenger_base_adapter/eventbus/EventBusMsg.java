package com.pellatia.passenger_base_adapter.eventbus;

public class EventBusMsg {
}
