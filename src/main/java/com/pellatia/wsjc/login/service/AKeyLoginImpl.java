/*
 * Implements the one-tap login delegate with almost no behaviour: init does nothing, and
 * initAKeyLogin only writes a debug log entry when one-tap login is set up.
 */
package com.pellatia.wsjc.login.service;

import android.content.Context;

import com.pellatia.wsjc.loginn.export.service.IAkeyLoginIDelegate;
import com.pellatia.wsutils.LogUtil;

/*******************************************************************************
 * Description: 一键登录实现类
 *******************************************************************************/
public class AKeyLoginImpl implements IAkeyLoginIDelegate {

    @Override
    public void init(Context context) {
    }
    @Override
    public void initAKeyLogin(Context context) {
        LogUtil.d("一键登录初始化");
    }
}
