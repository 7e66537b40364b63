/*
 * Writes AppManager and Application into an existing ActivityLifecycle's fields. injectMembers
 * pulls a value from each provider per call. The static helpers assign given values directly, and
 * ActivityLifecycle_Factory uses them after construction.
 */
package com.pellatia.passenger_adapter.app.lifecycle;

import android.app.Application;

import com.pellatia.passenger_base_adapter.manager.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLifecycle_MembersInjector
    implements MembersInjector<ActivityLifecycle> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityLifecycle_MembersInjector(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {

    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityLifecycle> create(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new ActivityLifecycle_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycle instance) {
    // Providers are queried on every call; whether the same objects come back depends on how they
    // are scoped.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMAppManager(ActivityLifecycle instance, AppManager mAppManager) {
    // Direct field assignment needs mAppManager and mApplication to be non-private on
    // ActivityLifecycle, which shares this package.
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ActivityLifecycle instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
