// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the order of a sync session.
package com.tencent.map.lssupport.protocol;

import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBOrder;

public class OrderManager {
    private final TLSAccount account;
    private final TLSBOrder usingOrder = new TLSBOrder();

    public OrderManager(TLSAccount account) {
        this.account = account;
    }

    public TLSBOrder getUsingOrder() {
        return usingOrder;
    }

    public String getOrderId() {
        return usingOrder.getOrderId();
    }

    public boolean isRelay() {
        return usingOrder.isRelay();
    }

    public Editor editCurrent() {
        return new Editor(usingOrder);
    }

    /** Changes the current order field by field. */
    public static class Editor {
        private final TLSBOrder order;

        Editor(TLSBOrder order) {
            this.order = order;
        }

        public Editor setOrderId(String id) { order.setOrderId(id); return this; }
        public Editor setpOrderId(String id) { order.setpOrderId(id); return this; }
        public Editor setOrderStatus(int status) { order.setOrderStatus(status); return this; }
        public Editor setDrvierStatus(int status) { order.setDrvierStatus(status); return this; }
        public Editor setOrderType(int type) { order.setOrderType(type); return this; }
        public Editor setCityCode(String cityCode) { order.setCityCode(cityCode); return this; }
        public TLSBOrder getOrder() { return order; }
    }
}
