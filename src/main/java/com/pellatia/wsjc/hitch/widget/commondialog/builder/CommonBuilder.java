/*
 * Adds a flag that starts as false and is read through getShowDelete; the inherited clearAll does
 * not reset it.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

public class CommonBuilder extends BaseBuilder<CommonBuilder> {
    /**
     * 是否显示关闭按钮
     */
    private boolean isShowDelete = false;

    public boolean getShowDelete() {
        return isShowDelete;
    }

    public CommonBuilder setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        return this;
    }
}
