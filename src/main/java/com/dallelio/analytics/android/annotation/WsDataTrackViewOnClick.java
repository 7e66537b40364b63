/*
 * Runtime-retained method annotation holding one string value, "unknown" when omitted, that
 * reflection can read from the marked method.
 */
package com.dallelio.analytics.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WsDataTrackViewOnClick {
    String value() default "unknown";
}
