/*
 * Two callbacks, cancleOrder and instant, each carrying its data in a Bundle.
 */
package com.pellatia.wsjc.bus.interfaces;

import android.os.Bundle;

public interface IBusInstantCallBack {
    void cancleOrder(Bundle b);

    void instant(Bundle b);
}
