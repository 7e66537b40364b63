package com.pellatia.passenger_adapter.widget;

public class AccountCustomEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AccountCustomEditText(android.content.Context c){super(c);}
    public AccountCustomEditText(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
