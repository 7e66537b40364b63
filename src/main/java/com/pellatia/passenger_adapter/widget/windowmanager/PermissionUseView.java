package com.pellatia.passenger_adapter.widget.windowmanager;

public class PermissionUseView extends android.widget.FrameLayout {
    public PermissionUseView(android.content.Context c){super(c);}
    public PermissionUseView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
