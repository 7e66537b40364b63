/*
 * Fades the child in as a NestedScrollView moves down, and keeps it GONE until its alpha reaches
 * 0.55. Alpha is the scroll view's y divided by its height plus 0.4, so the child is hidden while
 * the scroll view is at or above the parent top.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class TravelTopTextBehavior extends CoordinatorLayout.Behavior<View> {

    private View child;
    private boolean currentCloseChild = false;

    private float deltaY;

    int securityCenterViewHeight;

    public TravelTopTextBehavior() {
        super();
    }

    public TravelTopTextBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }


    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    public void slideview(float fromy, float toy) {
        if (child == null) {
            return;
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(child, "translationY", fromy, toy);
        AnimatorSet animat = new AnimatorSet();
        animat.playTogether(objectAnimator);
        animat.setDuration(150);
        animat.start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, View child, View dependency) {
        //移动的距离
        deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;

        float curMove = dependency.getY() ;
        //总的移动距离
        float allMove = dependency.getHeight();
        float alpha = 0;
        // At y 0 or less alpha stays 0; the 0.4 offset makes alpha jump to just over 0.4 as soon
        // as y turns positive.
        if (curMove > 0) {
            alpha = curMove / allMove+0.4f;
        }
        if(alpha <= 0){
            child.setVisibility(View.GONE);
        }else {
            child.setVisibility(View.VISIBLE);
        }
        alpha = alpha <= 0 ? 0 : alpha;
        child.setAlpha(alpha);
        // This check sets the final visibility and overrides the one above: with height 1000, y
        // 100 gives alpha 0.5 and the child is GONE, while y 200 gives 0.6 and it is shown.
        if(alpha < 0.55){
            child.setVisibility(View.GONE);
        }else {
            child.setVisibility(View.VISIBLE);
        }

        return true;
    }

    private boolean isDependOn(View view) {
        return view!=null && view instanceof NestedScrollView;
    }
}
