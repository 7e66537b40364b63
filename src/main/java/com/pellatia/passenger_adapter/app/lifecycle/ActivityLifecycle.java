package com.pellatia.passenger_adapter.app.lifecycle;

public class ActivityLifecycle {
}
