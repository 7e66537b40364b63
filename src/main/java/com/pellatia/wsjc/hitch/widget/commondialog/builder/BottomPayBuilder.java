/*
 * Adds a bottom flag that starts as true and an int ObjIllus that stays 0 until it is set; the
 * inherited clearAll resets neither.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

public class BottomPayBuilder extends BaseBuilder<BottomPayBuilder> {
    private boolean isBottom = true;
    private int ObjIllus;
    public boolean isBottom() {
        return isBottom;
    }

    public BottomPayBuilder setIsBottom(boolean bottom) {
        isBottom = bottom;
        return this;
    }

    public int getObjIllus() {
        return ObjIllus;
    }

    public BottomPayBuilder setObjIllus(int objIllus) {
        ObjIllus = objIllus;
        return this;
    }
}
