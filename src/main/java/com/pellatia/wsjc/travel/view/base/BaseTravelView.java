/*
 * Inflates each panel's layout through the ViewBinding class named by its generic type argument,
 * adds the binding root to this view, then calls the initViews hook. Because this runs inside the
 * constructor, a subclass's initViews runs before that subclass's own field initializers.
 * Decorators can be applied to the finished view, and each concrete panel must implement
 * otherBindData.
 */
package com.pellatia.wsjc.travel.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.view.inte.TravelViewDecorator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseTravelView<VB extends ViewBinding> extends BaseTravelInfoView {
    protected VB viewBinding;

    public BaseTravelView(Context context) {
        super(context);
        init(context);
    }

    public BaseTravelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTravelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Class<? extends ViewBinding> vbcls = getClassOfViewBinding();
        try {
            // Generated binding classes provide a static inflate method, so it is invoked with a
            // null receiver and attachToParent false, and addView attaches the root.
            Method m = vbcls.getMethod(
                    "inflate",
                    LayoutInflater.class,
                    ViewGroup.class,
                    boolean.class);
            viewBinding = (VB)
                    m.invoke(
                            null,
                            LayoutInflater.from(context),
                            this,
                            false);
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
    public Class<? extends ViewBinding> getClassOfViewBinding() {
        // The argument is read from the runtime class's direct superclass, so this works only when
        // the concrete class directly extends BaseTravelView<SomeBinding>; otherwise it yields the
        // wrong type or a ClassCastException.
        return (Class<? extends ViewBinding>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    /**
     * A null decorator is ignored, and the view returns itself for chaining.
     */
    public BaseTravelView setTravelViewDecorator(TravelViewDecorator mTravelViewDecorator) {
        if (mTravelViewDecorator != null) {
            mTravelViewDecorator.decorate(this);
        }
        return this;
    }

    public void initViews() {

    }

    //处理其它视图数据
    @Override
    public abstract void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans);

}
