package com.pellatia.wswidget.dataDialog;

import java.util.Date;

/**
 * Told while the date wheels move.
 */
public interface OnDateChangeLisener {
    /**
     * @param date  the date now shown on the wheels
     * @param isNow whether "now" is chosen
     */
    void onChanged(Date date, boolean isNow);
}
