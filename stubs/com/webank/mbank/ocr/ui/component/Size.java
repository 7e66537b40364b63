// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.ui.component.Size): a width and height in px.
package com.webank.mbank.ocr.ui.component;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
