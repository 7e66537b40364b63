/*
 * Marks methods with a runtime-visible event name, defaulting to "unknown", and a required
 * properties string readable through reflection.
 */
package com.dallelio.analytics.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WsDataEvent {
    String eventName() default "unknown";
    String  eventProperties();
}
