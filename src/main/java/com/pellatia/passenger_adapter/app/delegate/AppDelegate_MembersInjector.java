package com.pellatia.passenger_adapter.app.delegate;

public class AppDelegate_MembersInjector {
}
