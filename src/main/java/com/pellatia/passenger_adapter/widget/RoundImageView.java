package com.pellatia.passenger_adapter.widget;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundImageView(android.content.Context c){super(c);}
    public RoundImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
