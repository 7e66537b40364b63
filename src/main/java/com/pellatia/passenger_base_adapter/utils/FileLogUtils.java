package com.pellatia.passenger_base_adapter.utils;

import android.content.Context;

import java.io.File;

/**
 * 日志文件清理
 */
public class FileLogUtils {

    /**
     * 日志保留天数
     */
    private static final long KEEP_DAYS = 7;

    /**
     * Deletes saved log files (the logger's folder: external files "log", else files/log) last
     * changed more than KEEP_DAYS days ago. Folders left empty are removed too.
     */
    public static void removeFileByTime(Context context) {
        File logDir = context.getExternalFilesDir("log");
        if (logDir == null) {
            logDir = new File(context.getFilesDir(), "log");
        }
        long deadline = System.currentTimeMillis() - KEEP_DAYS * 24L * 60 * 60 * 1000;
        removeOlderThan(logDir, deadline);
    }

    private static void removeOlderThan(File dir, long deadline) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                removeOlderThan(file, deadline);
                String[] left = file.list();
                if (left != null && left.length == 0) {
                    file.delete();
                }
            } else if (file.lastModified() < deadline) {
                file.delete();
            }
        }
    }
}
