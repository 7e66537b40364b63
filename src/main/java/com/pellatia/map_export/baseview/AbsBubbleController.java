/*
 * Serializable contract with three calls: start a timer for a MapBean, stop it, and build a
 * window-marker View from a MapBean and a message entity.
 */
package com.pellatia.map_export.baseview;

import android.view.View;

import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;

import java.io.Serializable;

public interface AbsBubbleController extends Serializable {
    //定时器
    void startTimer(MapBean mapBean);
    void stopTimer();
    View windowMark(MapBean mapBean, SCTXMsgEntity msgEntity);
}
