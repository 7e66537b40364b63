package com.pellatia.passenger_base_adapter.manager;

public class AppManager {
}
