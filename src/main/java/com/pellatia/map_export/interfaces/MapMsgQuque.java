/*
 * Single no-argument callback, so the receiver gets no message data with it.
 */
package com.pellatia.map_export.interfaces;

public interface MapMsgQuque {
    void onMapMsgQuque();
}
