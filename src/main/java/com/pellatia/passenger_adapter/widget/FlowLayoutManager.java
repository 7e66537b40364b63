package com.pellatia.passenger_adapter.widget;

public class FlowLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
    public FlowLayoutManager(android.content.Context c){super(c);}
    public FlowLayoutManager(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
