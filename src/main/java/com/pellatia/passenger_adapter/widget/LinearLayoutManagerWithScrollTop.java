package com.pellatia.passenger_adapter.widget;

public class LinearLayoutManagerWithScrollTop extends androidx.recyclerview.widget.LinearLayoutManager {
    public LinearLayoutManagerWithScrollTop(android.content.Context c){super(c);}
    public LinearLayoutManagerWithScrollTop(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
