/*
 * Builds and launches an Intent to another activity through a chained builder. create records
 * either a Context or a Fragment as the launcher, and go or goClass names the target by Class or
 * by class-name string. The put methods collect extras into one Bundle, and one start method ends
 * the chain. The Class-based starters silently do nothing when go was never called, while the two
 * string-based starters use goClass and catch and log any failure. Extras are attached only when
 * at least one put was made.
 */
package com.pellatia.wsutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * activity跳转util
 */

public class ActivityUtil {
    /**
     * Launcher when built from a Context. Each constructor sets only one of this and fragment, and
     * every start method checks this one first.
     */
    private Context fromActivity;
    private Fragment fragment;
    private Class goActivity;
    /**
     * Created in both constructors, so the put methods never see null; it is not cleared after a
     * start, so starting one builder twice sends the same extras.
     */
    private Bundle bundle;
    private String goActivityClass;

    private ActivityUtil(Context formActivity) {
        fromActivity = formActivity;
        bundle = new Bundle();
    }

    private ActivityUtil(Fragment fragment) {
        this.fragment = fragment;
        bundle = new Bundle();
    }

    static public ActivityUtil create(Context formActivity) {
        return new ActivityUtil(formActivity);
    }

    static public ActivityUtil create(Fragment fragment) {
        return new ActivityUtil(fragment);
    }

    /**
     * Target for start, startWithFinish and startForResult; the string-based starters ignore it.
     */
    public ActivityUtil go(Class goActivity) {
        this.goActivity = goActivity;
        return this;
    }

    /**
     * Target for startClass and startForResultClass, given as a fully qualified class name and
     * resolved within the launcher's package.
     */
    public ActivityUtil goClass(String goActivityClass) {
        this.goActivityClass = goActivityClass;
        return this;
    }

    /**
     * Each put writes into the shared Bundle under key; a repeated key replaces the earlier value,
     * whatever its type.
     */
    public ActivityUtil put(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public ActivityUtil put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public ActivityUtil put(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public ActivityUtil put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public ActivityUtil put(String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public ActivityUtil put(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public ActivityUtil put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public ActivityUtil put(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public ActivityUtil putStringList(String key, ArrayList<String> list) {
        bundle.putStringArrayList(key, list);
        return this;
    }

    public ActivityUtil putParcelableList(String key, ArrayList<? extends Parcelable> list) {
        bundle.putParcelableArrayList(key, list);
        return this;
    }

    public void start() {
        // No target means no launch and no error.
        if (goActivity == null) {
            return;
        }
        if (fromActivity != null) {
            Intent intent = new Intent(fromActivity, goActivity);
            // An empty bundle is not attached, so the started activity sees null extras rather
            // than an empty Bundle.
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            fromActivity.startActivity(intent);
        } else if (fragment != null) {
            // The Intent takes its Context from the fragment but is started through the fragment
            // itself.
            Intent intent = new Intent(fragment.getContext(), goActivity);
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    public void startWithFinish() {
        if (goActivity == null) {
            return;
        }
        if (fromActivity != null) {
            Intent intent = new Intent(fromActivity, goActivity);
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            fromActivity.startActivity(intent);
            // The launch has already happened here; finishing needs an Activity, so for any other
            // Context the cast throws and is only printed while the target still starts.
            try {
                ((Activity) fromActivity).finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fragment != null) {
            Intent intent = new Intent(fragment.getContext(), goActivity);
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            fragment.startActivity(intent);

            try {
                // getActivity can return null when the fragment has no host, hence the check
                // before finishing.
                Activity activity = fragment.getActivity();
                if(activity != null){
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startClass() {
        try {
            if (fromActivity != null) {
                Intent intent = new Intent();
                // Only a Context launcher is handled; a builder made from a Fragment does nothing
                // here.
                intent.setClassName(fromActivity, goActivityClass);
                if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
                fromActivity.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e("找不到对应的activity");
        }

    }


    public void startForResult(int requestCode) {
        if (goActivity == null) {
            return;
        }
        if (fromActivity != null) {
            Intent intent = new Intent(fromActivity, goActivity);
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            // A result can only be delivered to an Activity, so any other Context launches
            // nothing.
            if (fromActivity instanceof Activity)
                ((Activity) fromActivity).startActivityForResult(intent, requestCode);
        } else if ((fragment != null) && !fragment.isDetached()) {
            // Reached only for an attached fragment; a detached one launches nothing.
            Intent intent = new Intent(fragment.getContext(), goActivity);
            if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Any failure, such as an unknown class name, is caught and only logged.
     */
    public void startForResultClass(int requestCode) {
        try {
            // Follows the same launcher rules as startForResult but resolves goActivityClass by
            // name.
            if (fromActivity != null) {
                Intent intent = new Intent();
                intent.setClassName(fromActivity, goActivityClass);
                if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
                if (fromActivity instanceof Activity)
                    ((Activity) fromActivity).startActivityForResult(intent, requestCode);
            } else if ((fragment != null) && !fragment.isDetached()) {
                Intent intent = new Intent();
                intent.setClassName(fragment.getContext(), goActivityClass);
                if ((bundle != null) && !bundle.isEmpty()) intent.putExtras(bundle);
                fragment.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            LogUtil.e("找不到对应的activity");
        }
    }
}
