/*
 * Checks and, if needed, requests the audio-recording and storage permissions for an activity, and
 * reports the outcome through a two-method callback. When all four permissions are already held,
 * the callback fires at once on the calling thread. Otherwise the request result arrives later,
 * through a LiveData observed against the activity's lifecycle.
 */
package com.pellatia.wsjc.security.center.record.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.pellatia.ws_livedata_permission.WSPermissionUtil;

public class RecordPermissionHelper {

    public interface AudioPermissionResult {
        void success();

        void failure();
    }

    /**
     * All four must be held for the immediate path, and a request asks for the whole set at once.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static void checkAudioPermission(FragmentActivity context, AudioPermissionResult audioPermissionResult) {
        if (WSPermissionUtil.get(context).checkPermissions(PERMISSIONS)) {
            // The callback may be null; the check or request still runs, and the result is then
            // ignored.
            if (audioPermissionResult != null) {
                audioPermissionResult.success();
            }
        } else {
            // Observing with the activity as lifecycle owner means the result is delivered only
            // while the activity is active, and the observer is removed when the activity is
            // destroyed.
            WSPermissionUtil.get(context).request(PERMISSIONS).observe(context, results -> {
                if (results.isGrant()) {
                    if (audioPermissionResult != null) {
                        audioPermissionResult.success();
                    }
                } else {
                    if (audioPermissionResult != null) {
                        audioPermissionResult.failure();
                    }
                }
            });
        }
    }

}
