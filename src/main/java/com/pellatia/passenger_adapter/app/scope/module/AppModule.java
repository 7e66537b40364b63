package com.pellatia.passenger_adapter.app.scope.module;

public abstract class AppModule {
}
