/*
 * Adds one flag, true unless setIsBottom changes it; clearAll leaves it as it is.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

public class BottomCommonBuilder extends BaseBuilder<BottomCommonBuilder> {
    private boolean isBottom = true;
    public boolean isBottom() {
        return isBottom;
    }

    public BottomCommonBuilder setIsBottom(boolean bottom) {
        isBottom = bottom;
        return this;
    }
}
