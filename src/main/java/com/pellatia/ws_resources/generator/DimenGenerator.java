/*
 * Standalone program that, for each DimenTypes value, calls MakeUtils.makeAll with the 375 design
 * width and a fixed absolute res folder path.
 */
package com.pellatia.ws_resources.generator;

import com.pellatia.ws_resources.constants.DimenTypes;
import com.pellatia.ws_resources.utils.MakeUtils;

import java.io.File;

public class DimenGenerator {
    private static final int DESIGN_WIDTH = 375;
    private static final int DESIGN_HEIGHT = 375;

    public static void main(String[] args) {

        // The same width is passed for every type; only the type changes between iterations.
        int samllestWidth = DESIGN_WIDTH;
        DimenTypes[] dimenTypes = DimenTypes.values();
        for (DimenTypes type : dimenTypes) {
            File resFolder = new File("D:\\workspace\\android-service-component\\ws_resources\\src\\main\\res");
            MakeUtils.makeAll(samllestWidth, type, resFolder.getAbsolutePath());
        }
    }
}
