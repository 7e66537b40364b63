/*
 * Keeps a device identifier, a user identifier and a reporting switch in one private
 * SharedPreferences file, and collects device and app details into a read-only map. It also
 * inspects an Activity or View to work out a page title, a view's resource id name, a widget type
 * label and its visible text, and it finds the Activity behind a View or Context. Every method is
 * static and holds no state apart from the preferences file. Most readers catch exceptions, print
 * them and return an empty, false or null default instead of throwing.
 */
package com.dallelio.analytics.android.sdk.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.dallelio.analytics.android.sdk.WsDataReportAPI;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * App相关工具类
 */
public class AppUtils {

    /**
     * Returns "" when the context is null, when the device-identifier key has never been written,
     * or when reading throws.
     */
    public static String getAndroidIDFromSp(Context mContext) {
        if (mContext == null)
            return "";
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            return preferences.getString("analyticsdeviceid", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores userId under the device-identifier key. apply() writes in the background, so a read
     * straight after returns the new value from memory. The result is always "", whether or not
     * the write worked.
     */
    public static String setAndroidIDToSp(Context mContext, String userId) {
        if (mContext == null)
            return "";
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("analyticsdeviceid", userId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same defaults as the device-identifier reader, but for the user-identifier key.
     */
    public static String getUserIDFromSp(Context mContext) {
        if (mContext == null)
            return "";
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            return preferences.getString("analytics_userid", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Always returns "". A null userId is stored as a null string, and later reads of that key
     * then give the "" default.
     */
    public static String setUserIDToSp(Context mContext, String userId) {
        if (mContext == null)
            return "";
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("analytics_userid", userId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * There is no null check here. A null context throws NullPointerException inside the try,
     * which is printed, and nothing is stored.
     */
    public static void setEnableReportToSp(Context mContext, boolean enable) {
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("analytics_report", enable);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to false, so reporting stays off until a caller stores true. A null context or a
     * read failure also gives false.
     */
    public static boolean getEnableReport(Context mContext) {
        if (mContext == null)
            return false;
        try {
            SharedPreferences preferences = mContext.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            return preferences.getBoolean("analytics_report", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前设备的手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        // TextUtils.isEmpty covers both null and "". A non-empty model is trimmed, so "  ABC-1 "
        // becomes "ABC-1".
        if (TextUtils.isEmpty(android.os.Build.MODEL)) {
            return "UNKNOWN";
        }
        return android.os.Build.MODEL.trim();
    }

    public static Map<String, Object> getDeviceInfo(Context context) {
        final Map<String, Object> deviceInfo = new HashMap<>();

        // The platform code is the fixed string "2", not a number.
        deviceInfo.put("app_platform", "2");
        {
            PackageInfo packageInfo;
            // app_name and app_version are only put after the package lookup succeeds. If the
            // lookup throws, both keys are left out and the remaining keys are still filled.
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                deviceInfo.put("app_name", WsDataReportAPI.sharedInstance().getAppName());
                deviceInfo.put("app_version", packageInfo.versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deviceInfo.put("model", getModel());
        deviceInfo.put("os", "Android");
        deviceInfo.put("os_version", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);
        deviceInfo.put("network_type", NetworkUtils.netWorkType(context));

        // Callers get a read-only view, so adding or changing a key throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(deviceInfo);
    }

    public static String getActivityTitle(Activity activity) {
        if (activity == null)
            return null;

        String title = null;
        try {
            title = activity.getTitle().toString();
            // A non-empty action bar title overrides the window title. An empty one leaves the
            // window title in place.
            if (Build.VERSION.SDK_INT >= 11) {
                String toolbarTitle = AppUtils.getToolbarTitle(activity);
                if (!TextUtils.isEmpty(toolbarTitle)) {
                    title = toolbarTitle;
                }
            }

            // Falls back to the activity's manifest label. If getTitle() itself returned null,
            // toString() has already thrown, this fallback is skipped and null is returned.
            if (TextUtils.isEmpty(title)) {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager != null) {
                    ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
                    if (activityInfo != null) {
                        title = activityInfo.loadLabel(packageManager).toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return title;
    }

    private static String getToolbarTitle(Activity activity) {
        try {
            // The platform action bar is checked first. The support action bar is only checked
            // when the platform one is absent, so a platform bar with an empty title returns null
            // without trying the support bar.
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                if (!TextUtils.isEmpty(actionBar.getTitle())) {
                    return actionBar.getTitle().toString();
                }
            } else {
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
                    if (supportActionBar != null) {
                        if (!TextUtils.isEmpty(supportActionBar.getTitle())) {
                            return supportActionBar.getTitle().toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the resource entry name of the view's id; for an id declared as @+id/btn_ok it returns
     * "btn_ok". A view with NO_ID returns null. An id that is not a resource makes
     * getResourceEntryName throw, and a null view throws NullPointerException. Both are silently
     * swallowed and return null.
     */
    public static String getViewId(View view) {
        String viewId = null;
        try {
            if (view.getId() != View.NO_ID) {
                viewId = view.getContext().getResources().getResourceEntryName(view.getId());
            }
        } catch (Exception ignored) {
        }
        return viewId;
    }

    public static String getElementType(View view) {

        if (view == null) {
            return null;
        }

        // The order of checks matters because subclasses must be tested before their parents.
        // CheckBox, RadioButton, ToggleButton and SwitchCompat all extend Button, which extends
        // TextView, and ImageButton extends ImageView. Moving Button or TextView earlier would
        // report them all under the parent label. A view that matches none of the types returns
        // null.
        String elementType = null;
        if (view instanceof CheckBox) {
            elementType = "CheckBox";
        } else if (view instanceof SwitchCompat) {
            elementType = "SwitchCompat";
        } else if (view instanceof RadioButton) {
            elementType = "RadioButton";
        } else if (view instanceof ToggleButton) {
            elementType = "ToggleButton";
        } else if (view instanceof Button) {
            elementType = "Button";
        } else if (view instanceof CheckedTextView) {
            elementType = "CheckedTextView";
        } else if (view instanceof TextView) {
            elementType = "TextView";
        } else if (view instanceof ImageButton) {
            elementType = "ImageButton";
        } else if (view instanceof ImageView) {
            elementType = "ImageView";
        } else if (view instanceof RatingBar) {
            elementType = "RatingBar";
        } else if (view instanceof SeekBar) {
            elementType = "SeekBar";
        }
        return elementType;
    }

    /**
     * Walks the tree depth first and appends each visible leaf's text followed by "-" into the
     * caller's builder, which the recursion shares. A layout holding a TextView "Title" and a
     * nested Button "OK" gives "Title-OK-". The builder must not be null, because even the
     * null-group path calls toString() on it.
     */
    public static String traverseViewContent(StringBuilder stringBuilder, ViewGroup viewGroup) {
        try {
            if (viewGroup == null)
                return stringBuilder.toString();

            int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childView = viewGroup.getChildAt(i);
                // Only VISIBLE children count. INVISIBLE and GONE children are skipped along with
                // their whole subtrees.
                if (childView.getVisibility() != View.VISIBLE)
                    continue;

                if (childView instanceof ViewGroup) {
                    // The nested call's return value is ignored, because its text has already been
                    // appended to the shared builder.
                    traverseViewContent(stringBuilder, (ViewGroup) childView);
                    continue;
                }

                CharSequence elementContent = null;
                if (childView instanceof CheckBox) {
                    elementContent = ((CheckBox) childView).getText();
                } else if (childView instanceof SwitchCompat) {
                    // SwitchCompat always contributes its "on" text, whatever its checked state.
                    // ToggleButton, by contrast, picks on or off text from isChecked().
                    elementContent = ((SwitchCompat) childView).getTextOn();
                } else if (childView instanceof RadioButton) {
                    elementContent = ((RadioButton) childView).getText();
                } else if (childView instanceof ToggleButton) {
                    ToggleButton toggleButton = (ToggleButton) childView;
                    if (toggleButton.isChecked()) {
                        elementContent = toggleButton.getTextOn();
                    } else {
                        elementContent = toggleButton.getTextOff();
                    }
                } else if (childView instanceof Button) {
                    elementContent = ((Button) childView).getText();
                } else if (childView instanceof CheckedTextView) {
                    elementContent = ((CheckedTextView) childView).getText();
                } else if (childView instanceof TextView) {
                    elementContent = ((TextView) childView).getText();
                } else if (childView instanceof ImageView) {
                    if (!TextUtils.isEmpty(((ImageView) childView).getContentDescription())) {
                        elementContent = ((ImageView) childView).getContentDescription().toString();
                    }
                }

                if (!TextUtils.isEmpty(elementContent)) {
                    stringBuilder.append(elementContent.toString()).append("-");
                }
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            // An exception stops the walk at that level, and the text appended so far is still
            // returned.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Uses the same subclass-first order as getElementType. Unlike the tree walk, it reports
     * SeekBar progress and RatingBar rating as strings, so a rating of 3.5f gives "3.5". ImageView
     * and any unmatched view give null.
     */
    public static String getElementContent(View view) {
        if (view == null) {
            return null;
        }

        CharSequence elementContent = null;
        if (view instanceof CheckBox) {
            elementContent = ((CheckBox) view).getText();
        } else if (view instanceof SwitchCompat) {
            elementContent = ((SwitchCompat) view).getTextOn();
        } else if (view instanceof RadioButton) {
            elementContent = ((RadioButton) view).getText();
        } else if (view instanceof ToggleButton) {
            ToggleButton toggleButton = (ToggleButton) view;
            if (toggleButton.isChecked()) {
                elementContent = toggleButton.getTextOn();
            } else {
                elementContent = toggleButton.getTextOff();
            }
        } else if (view instanceof Button) {
            elementContent = ((Button) view).getText();
        } else if (view instanceof CheckedTextView) {
            elementContent = ((CheckedTextView) view).getText();
        } else if (view instanceof TextView) {
            elementContent = ((TextView) view).getText();
        } else if (view instanceof SeekBar) {
            elementContent = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof RatingBar) {
            elementContent = String.valueOf(((RatingBar) view).getRating());
        }

        return (elementContent != null) ? elementContent.toString() : null;
    }

    public static Activity getActivityFromView(View view) {
        if (view == null)
            return null;

        // A view's context may be a wrapper, such as a theme wrapper, around the Activity, so the
        // chain is unwrapped through getBaseContext.
        Activity mActivity = null;
        try {
            Context context = view.getContext();
            if (context != null) {
                if (context instanceof Activity) {
                    mActivity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    // The loop stops at the first Activity, or at any context that is not a
                    // ContextWrapper, including null. An application context therefore ends the
                    // loop and returns null.
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }

                    if (context instanceof Activity) {
                        mActivity = (Activity) context;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mActivity;
    }

    /**
     * Unwraps a plain Context the same way getActivityFromView does. A null context, or a chain
     * with no Activity in it, returns null.
     */
    public static Activity getActivityFromContext(Context context) {
        Activity activity = null;
        try {
            if (context != null) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }

                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

}
