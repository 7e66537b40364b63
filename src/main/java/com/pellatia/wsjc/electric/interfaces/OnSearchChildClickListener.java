/*
 * Click callback for a child item that gives its CopySearchBean, the clicked View and its
 * position.
 */
package com.pellatia.wsjc.electric.interfaces;

import android.view.View;

import com.pellatia.wsjc.electric.other.CopySearchBean;

public interface OnSearchChildClickListener {

    void onClick(CopySearchBean emotionBean, View view, int position);
}
