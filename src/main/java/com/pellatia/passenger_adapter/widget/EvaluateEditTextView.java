package com.pellatia.passenger_adapter.widget;

public class EvaluateEditTextView extends android.widget.FrameLayout {
    public EvaluateEditTextView(android.content.Context c){super(c);}
    public EvaluateEditTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
