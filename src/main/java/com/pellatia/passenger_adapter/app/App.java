package com.pellatia.passenger_adapter.app;

public interface App {
}
