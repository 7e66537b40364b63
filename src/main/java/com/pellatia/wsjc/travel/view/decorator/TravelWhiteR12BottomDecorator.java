/*
 * Decorator that sets the adapter_bg_ffffff_r12_bottom drawable as a view's background,
 * overwriting whatever background that view had before.
 */
package com.pellatia.wsjc.travel.view.decorator;

import android.view.View;

import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;

public class TravelWhiteR12BottomDecorator implements TravelViewDecorator {
    @Override
    public void decorate(View view) {
        view.setBackgroundResource(R.drawable.adapter_bg_ffffff_r12_bottom);
    }
}
