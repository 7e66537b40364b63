// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.net.ResultOfDriverLicense): what a driving licence scan read.
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class ResultOfDriverLicense implements Serializable {
    public String licenseNo;
    public String name;
    public String sex;
    public String nationality;
    public String address;
    public String birth;
    public String fetchDate;
    public String driveClass;
    public String validDateTo;
    /** Path of the captured image. */
    public String imageSrc;
}
