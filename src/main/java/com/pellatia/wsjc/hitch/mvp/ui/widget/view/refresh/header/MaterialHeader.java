package com.pellatia.wsjc.hitch.mvp.ui.widget.view.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 顺风车首页下拉刷新头，沿用 SmartRefreshLayout 的刷新头（箭头、文字与刷新进度）。
 */
public class MaterialHeader extends ClassicsHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
