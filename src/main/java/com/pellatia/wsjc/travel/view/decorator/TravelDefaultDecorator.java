/*
 * Decorator that replaces a view's background with the adapter_bg_pic_white drawable resource,
 * discarding the view's previous background.
 */
package com.pellatia.wsjc.travel.view.decorator;

import android.view.View;

import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;

public class TravelDefaultDecorator implements TravelViewDecorator {
    @Override
    public void decorate(View view) {

        view.setBackgroundResource(R.drawable.adapter_bg_pic_white);
    }
}
