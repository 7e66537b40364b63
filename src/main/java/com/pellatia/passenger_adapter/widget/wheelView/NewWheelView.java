package com.pellatia.passenger_adapter.widget.wheelView;

public class NewWheelView<T> extends android.view.View {
    public NewWheelView(android.content.Context c){super(c);}
    public NewWheelView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
