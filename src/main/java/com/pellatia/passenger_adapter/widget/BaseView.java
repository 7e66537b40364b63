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
import java.lang.reflect.Type;

/**
 * 以 ViewBinding 填充自身的组合控件基类: the layout comes from the inflate method of the first
 * ViewBinding type argument found from the subclass upwards; initViews runs after it, inside the
 * constructor.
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
        if (vbcls != null) {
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
        }
        initViews();
    }

    /**
     * ViewBinding 类型获取: the first ViewBinding type argument found from this class upwards.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends ViewBinding> getClassOfViewBinding() {
        Class<?> current = getClass();
        while (current != null && current != BaseView.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends ViewBinding>) argument;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    /**
     * 布局填充后调用，子类在这里初始化控件
     */
    public void initViews() {

    }
}
