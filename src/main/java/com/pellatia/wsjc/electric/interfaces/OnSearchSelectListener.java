/*
 * Search selection listener with separate callbacks for an item click and a child click, each
 * receiving a CopySearchBean.
 */
package com.pellatia.wsjc.electric.interfaces;

import com.pellatia.wsjc.electric.other.CopySearchBean;

public interface OnSearchSelectListener {

    void onClick(CopySearchBean emotionBean);

    void onChildClick(CopySearchBean emotionBean);
}
