/*
 * Lazily created single instance that, on its first getInstance call, registers the loading, error
 * and custom adapters into LoadingHelper's default adapter pool under their ViewType keys.
 * Builders come fresh from each getter, and the showContentView overloads forward to a
 * LoadingHelper after a null check, doing nothing for a null layout.
 */
package com.pellatia.business2.loadview;

import com.pellatia.business2.loadview.adapter.CustomAdapter;
import com.pellatia.business2.loadview.adapter.ErrorAdapter;
import com.pellatia.business2.loadview.adapter.LoadingAdapter;
import com.pellatia.business2.loadview.builder.CustomBuilder;
import com.pellatia.business2.loadview.builder.LoadingBuilder;

import kotlin.Unit;

public class LoadViewHelper {

    static LoadViewHelper loadPageHelper;
    private CustomBuilder customBuilder;

    public static LoadViewHelper getInstance() {
        if (loadPageHelper == null) {
            loadPageHelper = new LoadViewHelper();
            initLoad();
        }
        return loadPageHelper;
    }

    /**
     * 初始化加载view
     */
    public static void initLoad() {
        LoadingHelper.setDefaultAdapterPool(pool -> {
            pool.register(ViewType.LOADING, new LoadingAdapter());
            pool.register(ViewType.ERROR, new ErrorAdapter());
            pool.register(ViewType.CUSTOM, new CustomAdapter());
            // The pool callback is a Kotlin function returning Unit, so the Java lambda has to
            // return Unit.INSTANCE itself.
            return Unit.INSTANCE;
        });
    }

    public CustomBuilder getCustomBuilder() {
        // Each call replaces the kept builder with a new one.
        customBuilder = new CustomBuilder();
        return customBuilder;
    }

    public LoadingBuilder getLoadingBuilder() {
        return new LoadingBuilder();
    }

    public void showContentView(LoadingHelper layout) {
        if (layout == null) return;
        layout.showContentView();
    }

    public void showContentView(LoadingHelper layout, LoadingHelper.Animation anim) {
        if (layout == null) return;
        layout.showContentView(anim);
    }

}
