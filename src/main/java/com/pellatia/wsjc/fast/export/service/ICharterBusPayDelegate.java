/*
 * ARouter-provided callback for a charter bus payment: success with order id, or failure.
 */
package com.pellatia.wsjc.fast.export.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICharterBusPayDelegate extends IProvider {
    void paySuccess(String orderId);
    void payFailed();
}
