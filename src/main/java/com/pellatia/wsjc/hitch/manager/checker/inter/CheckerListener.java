/*
 * Checker result callbacks; AbsChecker calls onNext after its last node.
 */
package com.pellatia.wsjc.hitch.manager.checker.inter;

public interface CheckerListener {
    void onNext();
    void onSure();
    void onCancel();
}
