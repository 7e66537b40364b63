package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.widget.BaseView;

/**
 * 首页模块视图基类: BaseView (按类型参数 VB 的 inflate 方法加载布局并加入本视图，之后调用 initViews).
 * Like BaseTravelView, initViews runs inside the constructor, before subclass field initializers.
 */
public abstract class MainBaseView<VB extends ViewBinding> extends BaseView<VB> {

    public MainBaseView(Context context) {
        super(context);
    }

    public MainBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
