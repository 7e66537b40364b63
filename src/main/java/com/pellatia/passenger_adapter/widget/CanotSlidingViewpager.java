package com.pellatia.passenger_adapter.widget;

public class CanotSlidingViewpager extends androidx.viewpager.widget.ViewPager {
    public CanotSlidingViewpager(android.content.Context c){super(c);}
    public CanotSlidingViewpager(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
