package com.pellatia.passenger_adapter.widget;

public abstract class BaseView<VB extends androidx.viewbinding.ViewBinding> extends android.widget.FrameLayout {
}
