package com.dallelio.analytics.android.sdk;

import android.util.Log;

public class WsDataLog {

    /**
     * Android log tag for every Log call here; the tag arguments below only become part of the
     * message text.
     */
    private static final String TAG = "WsDataLog";

    private static boolean debug = false;
    private static boolean enableLog = true;

    /**
     * Debug模式，增加一些日志
     * @param msg 需要打印的日志
     */
    public static void d(String msg) {
        // Debug output is off by default and is not gated by enableLog, since info() checks
        // neither flag.
        if (debug) {
            info(TAG, ":" + msg, null);
        }
    }

    /**
     * Debug模式，增加一些日志
     * @param tag  打印标签
     * @param msg 需要打印的日志
     */
    public static void d(String tag, String msg) {
        if (debug) {
            info(tag, ":" + msg, null);
        }
    }

    /**
     * Debug模式，增加一些日志
     * @param tag  打印标签
     * @param msg  需要打印的日志
     * @param throwable  打印异常
     */
    public static void d(String tag, String msg, Throwable throwable) {
        if (debug) {
            info(tag, msg, throwable);
        }
    }

    /**
     * 信息打印
     *
     * @param msg 需要打印的日志
     */
    public static void i(String msg) {
        if (enableLog) {
            info(TAG, msg, null);
        }
    }

    /**
     * 信息打印
     * @param tag  打印标签
     * @param msg  需要打印的日志
     */
    public static void i(String tag, String msg) {
        if (enableLog) {
            info(tag, msg, null);
        }
    }

    /**
     * 信息打印
     * @param msg  需要打印的日志
     * @param throwable  打印异常
     */
    public static void i(String msg, Throwable throwable) {
        if (enableLog) {
            info(msg, ":", throwable);
        }
    }

    /**
     * 信息打印
     * @param tag  打印标签
     * @param msg  需要打印的日志
     * @param throwable  打印异常
     */
    public static void i(String tag, String msg, Throwable throwable) {
        if (enableLog) {
            // Passes TAG as the prefix, so the logged text reads "WsDataLog" + tag + ": " + msg.
            info(TAG, tag + ": " + msg, throwable);
        }
    }

    /**
     * 信息打印
     * @param tag  打印标签
     * @param msg  需要打印的日志
     * @param throwable  打印异常
     */
    public static void info(String tag, String msg, Throwable throwable) {
        // Failures in Log or the listener are caught and passed to printStackTrace, which prints
        // only when enableLog is set.
        try {
            Log.i(TAG, tag + msg, throwable);

            if(WsDataApi.getLogListener() != null) {
                if(throwable == null) {
                    // Listener text joins TAG, tag and msg with no separator; a throwable goes on
                    // its own line.
                    WsDataApi.getLogListener().onLogPrint(TAG +tag + msg);
                }else {
                    WsDataApi.getLogListener().onLogPrint(TAG +tag + msg + "\nthrowable = "+ throwable);
                }
            }
        } catch (Exception ex) {
            printStackTrace(ex);
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            Log.e(TAG, "Exception is \n" + e);

            if(WsDataApi.getLogListener() != null && e != null) {
                WsDataApi.getLogListener().onLogPrint(TAG +"Exception is \n" + e);
            }
            e.printStackTrace();
        }
    }

    public static void printStackTrace(Class cls, Exception e) {
        if (enableLog && e != null) {
            // cls must not be null; its name is prefixed to the message.
            Log.e(TAG, cls.getName() + "Exception is \n" + e);

            if(WsDataApi.getLogListener() != null) {
                WsDataApi.getLogListener().onLogPrint(TAG +cls.getName() + "Exception is \n" + e);
            }
            e.printStackTrace();
        }
    }

    /**
     * Package-private, so only this package can switch debug or log output.
     */
    static void setDebug(boolean open) {
        debug = open;
    }

    /**
     * 设置是否输出日志
     *
     * @param showLog 是否输出日志
     */
    static void setEnableLog(boolean showLog) {
        enableLog = showLog;
    }

    static boolean isLogEnabled() {
        return enableLog;
    }
}
