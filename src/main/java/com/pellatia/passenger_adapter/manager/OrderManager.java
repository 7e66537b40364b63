/*
 * Holds one order number shared across the process through a lazily created singleton. The value
 * is null until setCurrentOrderNo is called, and reads and writes use no synchronisation.
 */
package com.pellatia.passenger_adapter.manager;

public class OrderManager {

    private String currentOrderNo;

    public static OrderManager getInstance() {
        return Holder.sInstance;
    }

    private static class Holder {
        private static final OrderManager sInstance = new OrderManager();
    }

    private OrderManager() {

    }

    public String getCurrentOrderNo() {
        return currentOrderNo;
    }

    public void setCurrentOrderNo(String currentOrderNo) {
        this.currentOrderNo = currentOrderNo;
    }
}
