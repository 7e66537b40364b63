package com.pellatia.passenger_adapter.widget;

public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundedImageView(android.content.Context c){super(c);}
    public RoundedImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
