/*
 * Decides whether the code runs in the app's main process, meaning a process whose name matches
 * the package name or the application's configured process name. isMainProcess looks up the
 * current process name once and caches it in the shared singleton. getProcessName uses the public
 * API on newer platforms; on older ones it reflects into the framework's ActivityThread, trying
 * three routes in turn. isMainProcess1 and isMainProcessPro take a different route: they scan the
 * ActivityManager's running-process list for an entry with this pid and the expected name.
 */
package com.dallelio.analytics.android.sdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class MainProcessUtils {

    /**
     * Cached process name; empty means not yet known, so isMainProcess repeats the lookup on every
     * call while it stays empty, for example after reflection failed.
     */
    private String currentProcessName;
    /**
     * Created eagerly, so every caller shares one instance and one cached name.
     */
    private static MainProcessUtils instance = new MainProcessUtils();

    private MainProcessUtils() {
        currentProcessName = "";
    }

    public static MainProcessUtils getInstance() {
        return instance;
    }

    /**
     * Returns false for a null context without touching the cache.
     */
    public boolean isMainProcess(Context context) {
        if (context == null) {
            Log.e("MainProcessUtils", "======> isMainProcess context == null");
            return false;
        }
        if (TextUtils.isEmpty(currentProcessName)) {
            currentProcessName = getProcessName(context);
        }
        // For example, a lookup giving "com.example:push" differs from the package "com.example",
        // so a secondary process gets false.
        return currentProcessName.equals(context.getPackageName());
    }

    public String getProcessName(Context context) {
        // Application.getProcessName() is a static method available from API level 28; older
        // levels fall back to reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        } else {
            return getProcessNameByReflect(context);
        }
    }

    /**
     * 通过反射技术来获取当前运行的进程
     */
    private String getProcessNameByReflect(Context context) {
        Object activityThread = getActivityThread(context);
        if (activityThread != null) {
            try {
                // Calls the instance method currentProcessName on whatever ActivityThread was
                // found; any failure falls through to the empty string, which isMainProcess treats
                // as not yet known.
                Method getProcessName = activityThread.getClass().getMethod("currentProcessName");
                getProcessName.setAccessible(true);
                return (String) getProcessName.invoke(activityThread);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Tries a static field, then a static method, then a field chain from the context, and returns
     * the first non-null result, or null when all three fail.
     */
    private Object getActivityThread(Context context) {
        // ActivityThread.sCurrentActivityThread static field
        Object activityThread = getActivityThreadInActivityThreadStaticField();
        if (activityThread != null) {
            return activityThread;
        }
        // ActivityThread.currentActivityThread() static method
        activityThread = getActivityThreadInActivityThreadStaticMethod();
        if (activityThread != null) {
            return activityThread;
        }
        return getActivityThreadInLoadedApkField(context); // Application.mLoadedApk.mActivityThread
    }

    private Object getActivityThreadInActivityThreadStaticField() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = clazz.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);

            // Passing null reads the static field, so no instance is needed.
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            Log.e("MainProcessUtils", "getActivityThreadInActivityThreadStaticField: " + e.getMessage());
        }

        return null;
    }

    private Object getActivityThreadInActivityThreadStaticMethod() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method mCurrentActivityThread = clazz.getMethod("currentActivityThread");

            // Passing null invokes the static method.
            return mCurrentActivityThread.invoke(null);
        } catch (Exception e) {
            Log.e("MainProcessUtils", "getActivityThreadInActivityThreadStaticMethod: " + e.getMessage());
        }
        return null;
    }

    private Object getActivityThreadInLoadedApkField(Context context) {
        try {
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);

            // This only works when the context is an Application instance; for any other context,
            // or a null mLoadedApk, an exception is thrown and the catch returns null.
            Object mLoadedApk = mLoadedApkField.get(context);
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);

            return mActivityThreadField.get(mLoadedApk);
        } catch (Exception e) {
            Log.e("MainProcessUtils", "getActivityThreadInLoadedApkField: " + e.getMessage());
        }

        return null;
    }

    /**
     * 判断是否主进程
     */
    public boolean isMainProcess1(Context context) {
        // Matches against the application's configured processName rather than the package name.
        // It returns false when the manager or the list is null, when no entry matches, or when
        // anything throws.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                if (runningProcesses != null) {
                    String processName = context.getApplicationInfo().processName;
                    // The pid is needed as well as the name, because the list can include other
                    // processes with the same name.
                    int pid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
                        if (info != null) {
                            if ((info.pid == pid) && processName.equals(info.processName)) {
                                return true;
                            }
                        }
                    }
                } else {
                    Log.e("WSPush", "isMainProcess get getRunningAppProcesses null");
                }
            } else {
                Log.e("WSPush", "isMainProcess get ActivityManager null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("WSPush", "isMainProcess Exception:" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断是否主进程
     */
    public boolean isMainProcessPro(Context context) {
        // Same pid-and-name scan, but compared against the package name. It returns false on any
        // null manager, an empty match or an exception.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                Log.e("WSPush", "isMainProcessPro get ActivityManager null");
                return false;
            }
            int pid = android.os.Process.myPid();
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
                    // Both the pid and the process name must match; a matching name under another
                    // pid returns false.
                    if ((info.pid == pid) && packageName.equals(info.processName)) {
                        return true;
                    }
                }
            } else {
                Log.e("WSPush", "isMainProcessPro get getRunningAppProcesses null");
                // This fallback runs only when the process list is null. It matches a service in
                // our pid whose process name equals the package name.
                List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
                if (runningServices == null) {
                    Log.e("WSPush", "isMainProcessPro get getRunningServices null");
                    return false;
                } else {
                    for (ActivityManager.RunningServiceInfo info : runningServices) {
                        // Service entries carry their process name in the field process, which is
                        // compared the same way as in the process scan.
                        if ((info.pid == pid) && packageName.equals(info.process)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("WSPush", "isMainProcessPro Exception:" + e.getMessage());
        }
        return false;
    }

}
