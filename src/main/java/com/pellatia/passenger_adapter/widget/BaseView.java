package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 以 ViewBinding 填充自身的组合控件基类。VB 取自直接父类的类型参数，子类须直接继承
 * BaseView<具体Binding>。
 */
public abstract class BaseView<VB extends ViewBinding> extends FrameLayout {
    protected VB viewBinding;

    public BaseView(Context context) {
        super(context);
        init(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 在构造方法中调用：用生成的静态 inflate(LayoutInflater, ViewGroup, boolean) 填充布局并加到自身，
     * 然后调用 initViews。
     */
    @SuppressWarnings("unchecked")
    private void init(Context context) {
        Class<? extends ViewBinding> vbcls = getClassOfViewBinding();
        try {
            Method m = vbcls.getMethod(
                    "inflate",
                    LayoutInflater.class,
                    ViewGroup.class,
                    boolean.class);
            viewBinding = (VB) m.invoke(null, LayoutInflater.from(context), this, false);
            addView(viewBinding.getRoot());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        initViews();
    }

    /**
     * ViewBinding 类型获取
     */
    @SuppressWarnings("unchecked")
    public Class<? extends ViewBinding> getClassOfViewBinding() {
        return (Class<? extends ViewBinding>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * 布局填充后调用，子类在这里初始化控件
     */
    public void initViews() {

    }
}
