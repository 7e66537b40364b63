package com.pellatia.wswidget.marquee;

import android.view.View;

/**
 * Tap on the marquee item now showing.
 */
public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
