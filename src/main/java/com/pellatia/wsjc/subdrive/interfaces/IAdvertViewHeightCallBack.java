/*
 * Lets a caller receive a height value to apply as a bottom-sheet style peek height.
 */
package com.pellatia.wsjc.subdrive.interfaces;

public interface IAdvertViewHeightCallBack {
    void setPeekHeight(int height);
}
