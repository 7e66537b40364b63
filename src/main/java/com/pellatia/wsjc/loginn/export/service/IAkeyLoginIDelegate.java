/*
 * ARouter provider contract that starts the akey login setup with a Context.
 */
package com.pellatia.wsjc.loginn.export.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAkeyLoginIDelegate extends IProvider {

    void initAKeyLogin(Context context);
}
