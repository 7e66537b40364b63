package com.pellatia.passenger_adapter.app.scope.module;

import android.app.Application;

import com.pellatia.passenger_base_adapter.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return provideAppManager(applicationProvider.get());
  }

  public static AppModule_ProvideAppManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppManagerFactory(applicationProvider);
  }

  public static AppManager provideAppManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppManager(application));
  }
}
