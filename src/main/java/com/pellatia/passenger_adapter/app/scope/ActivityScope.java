package com.pellatia.passenger_adapter.app.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * ================================================
 * 自定义 {@link javax.inject.Scope},{@link ActivityScope} 用于标记与
 * {@link android.app.Activity} 生命周期绑定的对象
 * ================================================
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
