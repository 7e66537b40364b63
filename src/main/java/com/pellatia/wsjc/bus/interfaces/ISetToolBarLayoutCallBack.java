/*
 * Single callback that passes a custom View for the toolbar layout.
 */
package com.pellatia.wsjc.bus.interfaces;

import android.view.View;

public interface ISetToolBarLayoutCallBack {
    void setCutomLayout(View customLayout);
}
