package com.pellatia.wsjc.hitch.mvp.ui.widget;

/**
 * 流式布局（标签自动换行），与 com.pellatia.business2.widget.FlowLayoutManager 同一实现
 */
public class FlowLayoutManager extends com.pellatia.business2.widget.FlowLayoutManager {

    public FlowLayoutManager() {
        super();
    }
}
