package com.pellatia.wsutils;

import android.content.Context;
import android.util.Log;

import com.pellatia.common_log.WSLogApplication;

import org.slf4j.LoggerFactory;

/**
 * Logcat output (only while isDebug) plus saved logs: save/saveInfo/saveMap go through the slf4j
 * logger named SAVE_TAG (or the logger named by the third argument of save), which
 * WSLogApplication routes to the rolling log file.
 */
public class LogUtil {

    public static final String SAVE_TAG = WSLogApplication.SAVE_TAG;
    /** Logger name used by saveMap for map/trip-sharing logs. */
    public static final String MAP_TAG = "ws_map_log";
    private static final String DEFAULT_TAG = "wsjc";
    /** Logcat cuts long lines; messages are printed in chunks of this size. */
    private static final int MAX_LENGTH = 3 * 1024;

    public static boolean isDebug = false;

    /**
     * 初始化日志：isDebug控制logcat输出，同时配置保存日志的logback
     */
    public static void init(Context context, boolean debug) {
        isDebug = debug;
        WSLogApplication.getInstance().setCharactersPrintedNumber(MAX_LENGTH);
        if (context.getExternalFilesDir("log") != null) {
            WSLogApplication.getInstance().setPath(context.getExternalFilesDir("log").getAbsolutePath());
        } else {
            WSLogApplication.getInstance().setPath(context.getFilesDir().getAbsolutePath() + "/log");
        }
        WSLogApplication.getInstance().init(context, debug);
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    /**
     * 打印并保存到SAVE_TAG日志
     */
    public static void save(String tag, String msg) {
        save(tag, msg, SAVE_TAG);
    }

    /**
     * 打印并保存到名为loggerName的日志
     */
    public static void save(String tag, String msg, String loggerName) {
        print(Log.INFO, tag, msg);
        LoggerFactory.getLogger(loggerName).info(tag + " -->{}", msg);
    }

    /**
     * 只保存，不打印到logcat
     */
    public static void saveInfo(String tag, String msg) {
        LoggerFactory.getLogger(SAVE_TAG).info(tag + " -->{}", msg);
    }

    /**
     * 地图相关日志：打印并保存到MAP_TAG日志
     */
    public static void saveMap(String tag, String msg) {
        save(tag, msg, MAP_TAG);
    }

    private static void print(int priority, String tag, String msg) {
        if (!isDebug) {
            return;
        }
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        if (msg == null) {
            msg = "null";
        }
        // Long messages go out in MAX_LENGTH chunks so logcat keeps all of them.
        for (int start = 0; start < msg.length() || start == 0; start += MAX_LENGTH) {
            int end = Math.min(msg.length(), start + MAX_LENGTH);
            Log.println(priority, tag, msg.substring(start, end));
            if (end >= msg.length()) {
                break;
            }
        }
    }
}
