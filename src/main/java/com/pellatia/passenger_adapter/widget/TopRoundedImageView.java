package com.pellatia.passenger_adapter.widget;

public class TopRoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
    public TopRoundedImageView(android.content.Context c){super(c);}
    public TopRoundedImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
