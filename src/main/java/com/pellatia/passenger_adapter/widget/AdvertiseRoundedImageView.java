package com.pellatia.passenger_adapter.widget;

public class AdvertiseRoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AdvertiseRoundedImageView(android.content.Context c){super(c);}
    public AdvertiseRoundedImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
