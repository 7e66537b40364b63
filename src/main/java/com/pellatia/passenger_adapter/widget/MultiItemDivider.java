package com.pellatia.passenger_adapter.widget;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 列表分割线（最后一项不画），与 com.pellatia.business2.widget.MultiItemDivider 同一实现
 */
public class MultiItemDivider extends com.pellatia.business2.widget.MultiItemDivider {

    public MultiItemDivider(Context context, int orientation, @DrawableRes int drawableId) {
        super(context, orientation, drawableId);
    }
}
