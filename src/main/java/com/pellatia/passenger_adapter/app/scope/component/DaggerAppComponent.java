/*
 * Implements AppComponent by wiring providers once in initialize and serving them afterwards. The
 * Application passed to the builder becomes a constant provider. The AppManager, ActivityLifecycle
 * and Gson providers are wrapped in DoubleCheck, so each object is created at most once per
 * component and then reused.
 */
package com.pellatia.passenger_adapter.app.scope.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pellatia.passenger_adapter.app.delegate.AppDelegate;
import com.pellatia.passenger_adapter.app.delegate.AppDelegate_MembersInjector;
import com.pellatia.passenger_adapter.app.lifecycle.ActivityLifecycle;
import com.pellatia.passenger_adapter.app.lifecycle.ActivityLifecycle_Factory;
import com.pellatia.passenger_adapter.app.scope.module.AppModule_ProvideAppManagerFactory;
import com.pellatia.passenger_adapter.app.scope.module.AppModule_ProvideGsonFactory;
import com.pellatia.passenger_base_adapter.manager.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  private Provider<Gson> provideGsonProvider;

  private DaggerAppComponent(Application applicationParam) {

    initialize(applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    // Must be set before the two providers below, which capture it when they are created.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideAppManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAppManagerFactory.create(applicationProvider));
    // Because this provider is cached, every AppDelegate injected by this component receives the
    // same ActivityLifecycle.
    this.activityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycle_Factory.create(
                    provideAppManagerProvider, applicationProvider));
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public void inject(AppDelegate appDelegate) {
    injectAppDelegate(appDelegate);
  }

  private AppDelegate injectAppDelegate(AppDelegate instance) {
    // Calling get() here creates the ActivityLifecycle on first use, which in turn creates the
    // AppManager if that does not exist yet.
    AppDelegate_MembersInjector.injectMActivityLifecycle(
        instance, activityLifecycleProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Dagger's checkNotNull rejects a null Application right here rather than at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Catches a build() made without ever calling application().
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
