package com.pellatia.passenger_adapter.widget;

public class AlwaysMarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AlwaysMarqueeTextView(android.content.Context c){super(c);}
    public AlwaysMarqueeTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
