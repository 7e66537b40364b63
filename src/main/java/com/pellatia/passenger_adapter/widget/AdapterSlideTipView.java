package com.pellatia.passenger_adapter.widget;

public class AdapterSlideTipView extends android.widget.FrameLayout {
    public AdapterSlideTipView(android.content.Context c){super(c);}
    public AdapterSlideTipView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
