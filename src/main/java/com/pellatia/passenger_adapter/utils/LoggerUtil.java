/*
 * Forwards info and debug messages to an SLF4J logger named LogUtil.SAVE_TAG. The logger is looked
 * up again on every call, and SLF4J then decides by level whether a message is written.
 */
package com.pellatia.passenger_adapter.utils;

import com.pellatia.wsutils.LogUtil;

import org.slf4j.LoggerFactory;

public class LoggerUtil {


    /**
     * info级别日志
     * @param format
     */
    public static void info(String format) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info(format);
    }


    /**
     * info级别日志
     * @param format
     * @param arguments
     */
    public static void info(String format,Object arguments) {
        // SLF4J puts the single argument in place of the first "{}" placeholder in format.
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info(format,arguments);
    }

    /**
     * debug级别日志
     * @param format
     */
    public static void debug(String format) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug(format);
    }


    /**
     * debug级别日志
     * @param format
     * @param arguments
     */
    public static void debug(String format,Object arguments) {
        // The argument is formatted only if debug output is enabled for this logger.
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug(format,arguments);
    }
}
