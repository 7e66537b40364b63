package com.pellatia.passenger_adapter.widget;

public class InstantLoadingView extends android.widget.FrameLayout {
    public InstantLoadingView(android.content.Context c){super(c);}
    public InstantLoadingView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
