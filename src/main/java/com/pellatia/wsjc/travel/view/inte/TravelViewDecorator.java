/*
 * Contract for objects that restyle the view passed to decorate, for example its background.
 */
package com.pellatia.wsjc.travel.view.inte;

import android.view.View;

public interface TravelViewDecorator {

    /**
     * description  设置view装饰器接口（可以装备一些view：比如背景，宽高，间距，padding）
     * @param view
     */
    void decorate(View view);
}
