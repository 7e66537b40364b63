/*
 * No-op CheckerListener; subclasses can override just the callbacks they use.
 */
package com.pellatia.wsjc.hitch.manager.checker.inter;

public class SimpleCheckListener implements CheckerListener {
    @Override
    public void onNext() {

    }

    @Override
    public void onSure() {

    }

    @Override
    public void onCancel() {

    }
}
