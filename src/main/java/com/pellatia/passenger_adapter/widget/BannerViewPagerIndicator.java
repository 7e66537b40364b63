package com.pellatia.passenger_adapter.widget;

public class BannerViewPagerIndicator extends android.widget.LinearLayout {
    public BannerViewPagerIndicator(android.content.Context c){super(c);}
    public BannerViewPagerIndicator(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
