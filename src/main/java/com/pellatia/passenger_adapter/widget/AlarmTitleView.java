package com.pellatia.passenger_adapter.widget;

public class AlarmTitleView extends android.widget.FrameLayout {
    public AlarmTitleView(android.content.Context c){super(c);}
    public AlarmTitleView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
