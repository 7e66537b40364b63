package com.pellatia.passenger_adapter.widget.shadowview;

public class ShadowLayout extends android.widget.FrameLayout {
    public ShadowLayout(android.content.Context c){super(c);}
    public ShadowLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
