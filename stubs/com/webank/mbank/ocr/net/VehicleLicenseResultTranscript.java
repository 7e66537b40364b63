// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.net.VehicleLicenseResultTranscript): what the back of a vehicle licence read.
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class VehicleLicenseResultTranscript implements Serializable {
    public String licensePlateNum;
    public String authorizedCarryCapacity;
    /** Path of the captured image. */
    public String imageSrc;
}
