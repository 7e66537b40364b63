package com.pellatia.passenger_adapter.manager;

public class ForegroundCheck {
}
