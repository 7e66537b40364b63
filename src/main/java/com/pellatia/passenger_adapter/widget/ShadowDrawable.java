package com.pellatia.passenger_adapter.widget;

public class ShadowDrawable extends android.graphics.drawable.Drawable {
    public ShadowDrawable(android.content.Context c){super(c);}
    public ShadowDrawable(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
