package com.pellatia.passenger_adapter.widget.skeleton;

import android.view.View;

/**
 * 骨架屏入口：Skeleton.bind(view).load(layout)...show()
 */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
