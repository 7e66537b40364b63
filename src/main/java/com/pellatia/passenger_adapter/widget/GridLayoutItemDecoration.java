package com.pellatia.passenger_adapter.widget;

public class GridLayoutItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public GridLayoutItemDecoration(android.content.Context c){super(c);}
    public GridLayoutItemDecoration(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
