/*
 * Fades the child in as the NestedScrollView dependency, a sheet controlled by
 * MainBottomSheetBehavior, rises. Alpha is 1 when the sheet's top is at or above 0 and falls
 * linearly to 0 as the top nears the parent height minus the peek height, the collapsed position.
 * getColorChanges is a separate helper that blends the RGB channels of two colors on a 0–100
 * scale.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.passenger_adapter.widget.main.behavior.MainBottomSheetBehavior;

public class MainTopCloseBehavior extends CoordinatorLayout.Behavior<View> {
    private Context mContext;

    public MainTopCloseBehavior() {
        super();
    }


    public MainTopCloseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        //拿到子控件的高度
        int childHeight = child.getHeight();
        //取得底边栏的高度
        int peekHeight = 0;
        //判断是否关联的BottomSheetBehavior
        if (dependency != null && dependency instanceof NestedScrollView) {
            // Reads the peek height that the collapsed sheet leaves visible, which shortens the
            // fade range.
            MainBottomSheetBehavior bottomSheetBehavior = MainBottomSheetBehavior.from(dependency);
            peekHeight = bottomSheetBehavior.getPeekHeight();
        }

        // layoutDependsOn only admits non-null NestedScrollViews, so the dependency is not null
        // here.
        float dependencyY = dependency.getY();       //依赖控件顶部的Y坐标
        float containerHeight = parent.getHeight();         //父控件的高度

        // For example, parent 2000 and peek 200 with y 900 give 1 - 900/1800 = 0.5; at y 1800, the
        // collapsed position, alpha reaches 0.
        float alpha = dependencyY <= 0 ? 1.0f : (1f-dependencyY / (containerHeight-peekHeight));

        child.setAlpha(alpha);

        return true;
    }


    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

    /**
     * 计算颜色需要变化的值
     *
     * @param startColor 起始的颜色
     * @param endColor   到达的颜色
     * @param values     取值
     * @return 计算后的颜色
     */
    public int getColorChanges(int startColor, int endColor, float values) {
        // Start channels are floats so that (end - start) / 100 is not truncated by integer
        // division.
        float startR = Color.red(startColor);
        float startG = Color.green(startColor);
        float startB = Color.blue(startColor);

        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);
        // values 0 returns the start color and 100 the end color; for example, red 0 to 200 at 25
        // gives 50. Color.rgb makes the result fully opaque, and any alpha in the inputs is
        // dropped.
        return Color.rgb((int) (startR + (endR - startR) / 100 * values),
                (int) (startG + (endG - startG) / 100 * values),
                (int) (startB + (endB - startB) / 100 * values));
    }


}
