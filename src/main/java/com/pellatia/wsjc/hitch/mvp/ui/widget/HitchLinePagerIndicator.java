package com.pellatia.wsjc.hitch.mvp.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 顺风车订单首页 Tab 下的指示线，默认顺风车主题色。
 */
public class HitchLinePagerIndicator extends LinePagerIndicator {

    public HitchLinePagerIndicator(Context context) {
        super(context);
        setColors(0xFF00C1A1);
    }
}
