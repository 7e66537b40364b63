package com.pellatia.passenger_adapter.widget.skeleton;

/**
 * 骨架屏：加载中显示占位布局，加载完成后还原
 */
public interface SkeletonScreen {

    void show();

    void hide();
}
