package com.pellatia.passenger_adapter.widget;

public class MainWebView extends android.webkit.WebView {
    public MainWebView(android.content.Context c){super(c);}
    public MainWebView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}
