package com.pellatia.passenger_adapter.widget.slide;

public class SlideLockView extends android.view.View {
    public SlideLockView(android.content.Context c){super(c);}
    public SlideLockView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
