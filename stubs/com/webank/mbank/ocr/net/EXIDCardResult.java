// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.net.EXIDCardResult): what an ID card scan read.
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class EXIDCardResult implements Serializable {
    public String cardNum;
    public String name;
    public String sex;
    public String address;
    public String nation;
    public String birth;
    public String office;
    public String validDate;
    /** Paths of the captured images. */
    public String frontFullImageSrc;
    public String backFullImageSrc;
    /** Warning flags as a string of '0'/'1', one per check. */
    public String frontMultiWarning;
    public String backMultiWarning;

    @Override
    public String toString() {
        return "EXIDCardResult{cardNum='" + cardNum + "', name='" + name + "', sex='" + sex + "', nation='" + nation
                + "', birth='" + birth + "', office='" + office + "', validDate='" + validDate
                + "', frontMultiWarning='" + frontMultiWarning + "', backMultiWarning='" + backMultiWarning + "'}";
    }
}
