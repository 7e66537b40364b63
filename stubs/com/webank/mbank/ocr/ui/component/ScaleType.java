// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.ui.component.ScaleType): how the camera preview fills its view.
package com.webank.mbank.ocr.ui.component;

public enum ScaleType {
    FIT_START, FIT_CENTER, FIT_END, CROP_START, CROP_CENTER, CROP_END
}
