package com.pellatia.passenger_adapter.app;

import com.pellatia.passenger_adapter.app.scope.component.AppComponent;

/**
 * Something that holds the app-wide Dagger component (AppDelegate).
 */
public interface App {

    AppComponent getAppComponent();
}
