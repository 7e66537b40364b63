package com.pellatia.common_base.utils;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Puts an MVP triple together: makes the model and presenter from their classes and attaches
 * the model and the view to the presenter.
 */
public class ContractProxy {

    private static volatile ContractProxy sInstance;

    private ContractProxy() {
    }

    public static ContractProxy getInstance() {
        if (sInstance == null) {
            synchronized (ContractProxy.class) {
                if (sInstance == null) {
                    sInstance = new ContractProxy();
                }
            }
        }
        return sInstance;
    }

    /**
     * A new instance of the presenter class, or null when the class cannot be made (abstract,
     * an interface, or no public no-argument constructor).
     */
    public <P extends BasePresenter> P presenter(Class<P> clazz) {
        return newInstance(clazz);
    }

    /**
     * Makes the model and attaches it to the presenter; returns it, or null when the class
     * cannot be made (then the presenter keeps its model).
     */
    @SuppressWarnings("unchecked")
    public <M extends BaseModel> M bindModel(Class<M> clazz, BasePresenter presenter) {
        M model = newInstance(clazz);
        if (model != null && presenter != null) {
            presenter.attachModel(model);
        }
        return model;
    }

    @SuppressWarnings("unchecked")
    public <V extends BaseView> V bindView(V view, BasePresenter presenter) {
        if (presenter != null) {
            presenter.attachView(view);
        }
        return view;
    }

    public void unbind(BasePresenter presenter) {
        if (presenter != null) {
            presenter.detachView();
            presenter.detachModel();
        }
    }

    /**
     * The first type argument of a superclass, from clazz up to (not including) top, that is a
     * class assignable to bound; null when there is none.
     */
    public static Class<?> typeArgument(Class<?> clazz, Class<?> top, Class<?> bound) {
        Class<?> current = clazz;
        while (current != null && current != top) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType) {
                        raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                    if (raw != null && bound.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    private static <T> T newInstance(Class<T> clazz) {
        if (clazz == null || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            return null;
        }
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
