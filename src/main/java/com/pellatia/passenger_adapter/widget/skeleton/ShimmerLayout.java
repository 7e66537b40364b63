package com.pellatia.passenger_adapter.widget.skeleton;

public class ShimmerLayout extends android.widget.FrameLayout {
    public ShimmerLayout(android.content.Context c){super(c);}
    public ShimmerLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
