// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.net.VehicleLicenseResultOriginal): what the front of a vehicle licence read.
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class VehicleLicenseResultOriginal implements Serializable {
    public String plateNo;
    public String vehicleType;
    public String owner;
    public String useCharacter;
    public String model;
    public String vin;
    public String engineNo;
    public String registeDate;
    /** Path of the captured image. */
    public String imageSrc;
}
