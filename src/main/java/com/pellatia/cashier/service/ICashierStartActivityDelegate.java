package com.pellatia.cashier.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Supplied by the host app through ARouter: opens its web page for the cashier (phone
 * verification of a bank card). isNeedUrl: append the host's request parameters to webUrl.
 */
public interface ICashierStartActivityDelegate extends IProvider {
    void startWebActivity(Context context, String title, boolean showTitle, String webUrl, boolean isNeedUrl);
}
