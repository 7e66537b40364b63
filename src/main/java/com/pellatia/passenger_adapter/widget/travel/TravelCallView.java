package com.pellatia.passenger_adapter.widget.travel;

public class TravelCallView extends android.widget.LinearLayout {
    public TravelCallView(android.content.Context c){super(c);}
    public TravelCallView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
