package com.pellatia.passenger_adapter.widget;

public class RoundTextView extends androidx.appcompat.widget.AppCompatTextView {
    public RoundTextView(android.content.Context c){super(c);}
    public RoundTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
