package com.pellatia.passenger_adapter.widget;

public class GridSpacingItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public GridSpacingItemDecoration(android.content.Context c){super(c);}
    public GridSpacingItemDecoration(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
