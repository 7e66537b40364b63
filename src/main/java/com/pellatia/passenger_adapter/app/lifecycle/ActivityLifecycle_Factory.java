/*
 * Dagger factory that builds an ActivityLifecycle through its no-argument constructor and then
 * fills its AppManager and Application fields from the two providers. Each get() yields a fresh
 * instance; DaggerAppComponent wraps this factory in DoubleCheck so that one instance is reused.
 */
package com.pellatia.passenger_adapter.app.lifecycle;

import android.app.Application;

import com.pellatia.passenger_base_adapter.manager.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityLifecycle_Factory(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {

    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityLifecycle get() {
    // Fields are written after construction, so the constructor itself cannot rely on them.
    ActivityLifecycle instance = newInstance();
    ActivityLifecycle_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ActivityLifecycle_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivityLifecycle_Factory create(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new ActivityLifecycle_Factory(mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Returns an instance with no fields injected.
   */
  public static ActivityLifecycle newInstance() {
    return new ActivityLifecycle();
  }
}
