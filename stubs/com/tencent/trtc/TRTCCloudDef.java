// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudDef): parameter types of TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static class TRTCAudioRecordingParams {
        /** Where the recording is written; its extension picks the format. */
        public String filePath = "";
    }
}
