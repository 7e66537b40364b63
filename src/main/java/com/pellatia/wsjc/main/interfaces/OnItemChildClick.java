/*
 * Click callback that reports both the parent position and the child position of the clicked item.
 */
package com.pellatia.wsjc.main.interfaces;

public interface OnItemChildClick {
    void callBackClick(int parentPotion, int childPotion);
}
