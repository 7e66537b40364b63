// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.ui.component.SizeScaler): scales a size, keeping its aspect ratio, to fit inside or to cover a target size.
package com.webank.mbank.ocr.ui.component;

public class SizeScaler {

    /** The largest size of source's shape that fits inside target. */
    public static Size scaleToFit(Size source, Size target) {
        if (source.width <= 0 || source.height <= 0) {
            return target;
        }
        float scale = Math.min((float) target.width / source.width, (float) target.height / source.height);
        return new Size(Math.round(source.width * scale), Math.round(source.height * scale));
    }

    /** The smallest size of source's shape that covers target. */
    public static Size scaleToCrop(Size source, Size target) {
        if (source.width <= 0 || source.height <= 0) {
            return target;
        }
        float scale = Math.max((float) target.width / source.width, (float) target.height / source.height);
        return new Size(Math.round(source.width * scale), Math.round(source.height * scale));
    }
}
