/*
 * Two actions handed back to a caller: reopening the cabinet door or cancelling the order.
 */
package com.pellatia.wsjc.electric.interfaces;

public interface IChangeStatePauseBack {
    void reOpenDoor();

    void cancelOrder();
}
