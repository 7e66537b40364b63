/*
 * Single click hook that passes the clicked View with an untyped data payload.
 */
package com.pellatia.wsjc.travel.interfaces;

import android.view.View;

public interface ITravelViewEventCallBack {
    void onClick(View v, Object data);
}
