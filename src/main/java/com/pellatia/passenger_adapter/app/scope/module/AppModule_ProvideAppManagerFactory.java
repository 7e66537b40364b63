package com.pellatia.passenger_adapter.app.scope.module;

public class AppModule_ProvideAppManagerFactory {
}
