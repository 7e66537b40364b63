package com.pellatia.passenger_adapter.widget.main.behavior;

public class MainBottomSheetBehavior<V extends android.view.View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public MainBottomSheetBehavior(android.content.Context c){super(c);}
    public MainBottomSheetBehavior(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
