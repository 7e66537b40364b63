/*
 * Callback that passes nearby car information as a raw ArrayList, so listeners must know the
 * element type themselves.
 */
package com.pellatia.map_export.service;

import java.util.ArrayList;

public interface INearCarInfoListener {
    void nearCarInfo(ArrayList list);
}
