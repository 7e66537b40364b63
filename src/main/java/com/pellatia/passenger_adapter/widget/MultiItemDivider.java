package com.pellatia.passenger_adapter.widget;

public class MultiItemDivider extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public MultiItemDivider(android.content.Context c){super(c);}
    public MultiItemDivider(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
