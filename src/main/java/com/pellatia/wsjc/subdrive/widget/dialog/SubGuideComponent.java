/*
 * Supplies the guideview library with a guide overlay component, inflating sd_layout_guide without
 * a parent and returning fixed anchor, fit-position and x/y offset values that the library uses to
 * place it.
 */
package com.pellatia.wsjc.subdrive.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.pellatia.wsjc.subdrive.R;

public class SubGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.sd_layout_guide, null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 20;
    }

    @Override
    public int getYOffset() {
        return -12;
    }
}
