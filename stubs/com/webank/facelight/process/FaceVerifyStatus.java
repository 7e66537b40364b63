// Stand-in for the WeBank face verification SDK (com.webank.facelight.process.FaceVerifyStatus): the kinds of liveness check.
package com.webank.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        /** Colour-light check. */
        REFLECTION,
        /** Action check (blink, open mouth). */
        ACT,
        /** Read numbers aloud. */
        NUM,
        /** Action plus light check. */
        GRADE
    }
}
