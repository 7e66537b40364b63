/*
 * Contract for fading content in or out after a start delay, over a duration.
 */
package com.pellatia.business2.widget.snackbar;

public interface ContentViewCallback {
    void animateContentIn(int delay, int duration);

    void animateContentOut(int delay, int duration);
}
