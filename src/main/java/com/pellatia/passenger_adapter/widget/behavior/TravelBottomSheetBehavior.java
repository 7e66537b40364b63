package com.pellatia.passenger_adapter.widget.behavior;

public class TravelBottomSheetBehavior<V extends android.view.View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public TravelBottomSheetBehavior(android.content.Context c){super(c);}
    public TravelBottomSheetBehavior(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
