/*
 * Image list callback where add reports a position and delete names the image by a string key.
 */
package com.pellatia.wsjc.electric.interfaces;

public interface IImageCallback {
    void add(int position);
    void delete(String key);
}
