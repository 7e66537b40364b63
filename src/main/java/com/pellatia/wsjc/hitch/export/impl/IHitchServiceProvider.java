/*
 * ARouter provider interface that exposes one call to bind a service and one to unbind it.
 */
package com.pellatia.wsjc.hitch.export.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHitchServiceProvider extends IProvider {
    public void bindService();
    public void unbindService();
}
