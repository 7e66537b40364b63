/*
 * Rotates a child that depends on a NestedScrollView by a quarter turn when the scroll view
 * crosses a threshold. On each change it checks whether the scroll view's top, less a fixed
 * margin, is at least a quarter of the scroll view's height. Only when that answer flips does it
 * start a 150 ms rotation: to 0 degrees when met, to -90 degrees when not. The flag starts false,
 * so nothing turns until the threshold is first met, and that is also when the animated child is
 * remembered.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class CityLineCallCloseBehavior extends CoordinatorLayout.Behavior {
    //初始状态
    private boolean currentCloseChild = false;
    private int marginTop;
    private View child;


    public CityLineCallCloseBehavior() {
    }

    public CityLineCallCloseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx78);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    public void slideview(float start, float end) {
        if (child==null){
            return;
        }
        ObjectAnimator slideImw = ObjectAnimator.ofFloat(child, "rotation", start, end);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(slideImw);
        animSet.setDuration(150);
        animSet.start();
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float finalY = dependency.getY() - marginTop;
        // Integer division: a 403-pixel-tall dependency gives 100, not 100.75.
        float delHeight = dependency.getHeight() / 4;
        float scale = 1;
        if (finalY < delHeight) {
            scale = finalY / delHeight;
        }
        // Example: with delHeight 100, finalY 99 gives scale 0.99 and turns the child to -90,
        // while finalY 100 or more keeps scale 1.
        boolean closeChild = scale >= 1.0f;
        if (currentCloseChild == closeChild) {
            return true;
        }
        currentCloseChild = closeChild;
        if (currentCloseChild) {
            this.child = child;
            slideview(-90f,0f);
        } else {
            slideview(0f,-90f);
        }
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
