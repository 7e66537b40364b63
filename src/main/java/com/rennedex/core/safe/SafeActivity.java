/*
 * Wraps an Activity's lifecycle, click, key and result callbacks in try/catch blocks and sends
 * each one to an overridable safe* method. The framework-facing overrides are final, so subclasses
 * must override the safe* variants instead. Each default safe* method calls the matching Activity
 * super method. Caught throwables are printed and reported through CrashReporter, and the activity
 * otherwise keeps running. Failures in onCreate and onActivityResult also close the activity
 * through safeFinish.
 */
package com.rennedex.core.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.rennedex.base.middleware.CrashReporter;
import com.rennedex.core.utils.LogUtil;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

public class SafeActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "SafeActivity";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any Throwable from the subclass handler is reported and then ends the activity
            // instead of leaving it running.
            safeOnActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.e(TAG, "onActivityResult error. finish");
            CrashReporter.report(e);
            safeFinish();
        }
    }

    /**
     * Overrides should call super.safeOnActivityResult to keep Activity's own handling.
     */
    public void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            // Failures here are only reported; the activity stays alive.
            safeOnAttachedToWindow();
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    public void safeOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View v) {
        // Tracking runs before safeOnClick and outside the try, so a click is tracked even when
        // the handler throws, while an exception from the tracker itself is not caught here.
        WsDataAutoTrackHelper.trackViewOnClick(v);
        try {
            safeOnClick(v);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }


    /**
     * 给子类重写，不要重写onClick()
     */
    public void safeOnClick(View v) {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            safeOnCreate(savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.e(TAG, "onCreate error. finish");
            CrashReporter.report(e);
            safeFinish();
        }
    }

    /**
     * Overrides must call super.safeOnCreate, because Android requires Activity.onCreate to run
     * and throws SuperNotCalledException otherwise; the same holds for the destroy, pause and
     * resume variants.
     */
    public void safeOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        try {
            safeOnDestroy();
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    public void safeOnDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            safeOnDetachedFromWindow();
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    public void safeOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // A normal return passes the handler's own result straight back to the framework.
            return safeOnKeyDown(keyCode, event);
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
        // If the handler threw, the key event falls back to Activity's default handling, so the
        // framework still gets a consumed/unconsumed answer.
        return super.onKeyDown(keyCode, event);
    }

    public boolean safeOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        try {
            safeOnPause();
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    public void safeOnPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        try {
            safeOnResume();
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }

    public void safeOnResume() {
        super.onResume();
    }

    /**
     * Reports and swallows any exception from finish, so callers, including the catch blocks
     * above, never see it.
     */
    public void safeFinish() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }
}
