/*
 * Decorator that paints any view's background with the colour integer fixed at construction, each
 * time decorate is called.
 */
package com.pellatia.wsjc.travel.view.decorator;

import android.view.View;

import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;

public class TravelColorBgDecorator implements TravelViewDecorator {
    private int color;

    public TravelColorBgDecorator(int color) {
        this.color = color;
    }

    @Override
    public void decorate(View view) {
        view.setBackgroundColor(color);
    }
}
