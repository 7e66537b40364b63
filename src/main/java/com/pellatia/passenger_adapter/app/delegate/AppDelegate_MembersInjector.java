package com.pellatia.passenger_adapter.app.delegate;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Writes the injected field of AppDelegate directly, so it must stay non-private.
 */
public final class AppDelegate_MembersInjector implements MembersInjector<AppDelegate> {
  private final Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleProvider;

  public AppDelegate_MembersInjector(
      Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleProvider) {
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
  }

  public static MembersInjector<AppDelegate> create(
      Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleProvider) {
    return new AppDelegate_MembersInjector(mActivityLifecycleProvider);
  }

  @Override
  public void injectMembers(AppDelegate instance) {
    injectMActivityLifecycle(instance, mActivityLifecycleProvider.get());
  }

  @InjectedFieldSignature("com.pellatia.passenger_adapter.app.delegate.AppDelegate.mActivityLifecycle")
  @Named("ActivityLifecycle")
  public static void injectMActivityLifecycle(AppDelegate instance,
      Application.ActivityLifecycleCallbacks mActivityLifecycle) {
    instance.mActivityLifecycle = mActivityLifecycle;
  }
}
