package com.pellatia.passenger_adapter.app.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义 {@link javax.inject.Scope} {@link AppScope}
 * 用于管理 Dagger Application
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {

}
