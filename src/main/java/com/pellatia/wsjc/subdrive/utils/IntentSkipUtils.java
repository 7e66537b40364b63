/*
 * Starts an Activity of targetClass from act; the overloads differ only in the extras they attach:
 * one Serializable under a key, a whole Bundle (skipped when null), or none.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class IntentSkipUtils {
    public static void start2Activity(Activity act, Class targetClass, String key, Serializable serializable) {
        Intent intent = new Intent(act, targetClass);
        // The target reads this value back with getSerializableExtra under the same key.
        intent.putExtra(key, serializable);
        act.startActivity(intent);
    }
    public static void start2Activity(Bundle bundle, Activity act, Class targetClass) {
        Intent intent = new Intent(act, targetClass);
        // The bundle is attached as extras, so the target Activity receives it in its intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
    }
    public static void start2Activity(Activity act, Class targetClass) {
        Intent intent = new Intent(act, targetClass);

        act.startActivity(intent);
    }
}
