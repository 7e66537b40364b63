// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): no audio device or room is here, so recording is refused with the SDK's "cannot record" code and nothing is written.
package com.tencent.trtc;

import android.content.Context;
import android.text.TextUtils;

public class TRTCCloud {

    /** Recording started. */
    public static final int RECORDING_STARTED = 0;
    /** The path is empty or the format is not supported. */
    public static final int RECORDING_BAD_PATH = -1;
    /** No audio can be captured. */
    public static final int RECORDING_UNAVAILABLE = -2;

    private static TRTCCloud sInstance;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        if (params == null || TextUtils.isEmpty(params.filePath)) {
            return RECORDING_BAD_PATH;
        }
        String path = params.filePath.toLowerCase();
        if (!(path.endsWith(".aac") || path.endsWith(".wav") || path.endsWith(".mp4") || path.endsWith(".m4a"))) {
            return RECORDING_BAD_PATH;
        }
        return RECORDING_UNAVAILABLE;
    }

    public void stopAudioRecording() {
    }
}
