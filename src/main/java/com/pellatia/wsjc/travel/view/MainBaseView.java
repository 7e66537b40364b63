package com.pellatia.wsjc.travel.view;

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
 * 首页模块视图基类：按类型参数 VB 的 inflate 方法加载布局并加入本视图，之后调用 initViews。
 * Like BaseTravelView, initViews runs inside the constructor, before subclass field initializers.
 */
public abstract class MainBaseView<VB extends ViewBinding> extends FrameLayout {
    protected VB viewBinding;

    public MainBaseView(Context context) {
        super(context);
        init(context);
    }

    public MainBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressWarnings("unchecked")
    private void init(Context context) {
        Class<? extends ViewBinding> vbcls = getClassOfViewBinding();
        if (vbcls != null) {
            try {
                // The static inflate method of the generated binding; the root is added below.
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
        while (current != null && current != MainBaseView.class) {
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

    public void initViews() {

    }
}
