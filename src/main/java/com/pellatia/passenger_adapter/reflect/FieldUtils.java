package com.pellatia.passenger_adapter.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具
 */
public class FieldUtils {

    /**
     * Stops the runtime's FinalizerWatchdogDaemon, which kills the process with
     * "java.util.concurrent.TimeoutException: ... finalize() timed out" when a finalizer runs
     * long. Where the daemon does not exist (other runtimes) nothing happens.
     */
    public static void fixTimeoutException() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instanceField = clazz.getDeclaredField("INSTANCE");
            instanceField.setAccessible(true);
            Object instance = instanceField.get(null);
            if (instance == null) {
                return;
            }
            try {
                Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
                stop.setAccessible(true);
                stop.invoke(instance);
            } catch (Throwable e) {
                // Older runtimes: clearing the thread field also ends the watchdog.
                Field thread = clazz.getSuperclass().getDeclaredField("thread");
                thread.setAccessible(true);
                thread.set(instance, null);
            }
        } catch (ClassNotFoundException e) {
            // No watchdog on this runtime.
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
