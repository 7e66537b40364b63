package com.pellatia.passenger_adapter.widget.windowmanager;

public class WindowManagerUtil<T> {
}
