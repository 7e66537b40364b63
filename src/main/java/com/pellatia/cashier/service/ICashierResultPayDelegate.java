package com.pellatia.cashier.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Supplied by the host app through ARouter: receives the pay channel chosen on a result-page
 * cashier, as PayTypeListBean JSON.
 */
public interface ICashierResultPayDelegate extends IProvider {
    void payResult(String result);
}
