/*
 * Dagger component over AppModule whose builder requires an Application instance bound into the
 * graph. It exposes a Gson and fills the injected fields of an AppDelegate; DaggerAppComponent
 * implements it.
 */
package com.pellatia.passenger_adapter.app.scope.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pellatia.passenger_adapter.app.delegate.AppDelegate;
import com.pellatia.passenger_adapter.app.scope.AppScope;
import com.pellatia.passenger_adapter.app.scope.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@AppScope
@Component(modules = {AppModule.class})
@Singleton
public interface AppComponent {

    Gson provideGson();

    void inject(AppDelegate appDelegate);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
