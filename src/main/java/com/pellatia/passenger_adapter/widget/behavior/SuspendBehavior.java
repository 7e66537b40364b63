/*
 * Slides a floating child half off the right edge of a CoordinatorLayout while a bottom sheet is
 * dragged, and slides it back once the drag ends. A BottomSheetCallback on the NestedScrollView's
 * behavior sets the isMoved and openAnimation flags. onSlide, onDependentViewChanged and
 * onStopNestedScroll post delayed messages to a main-looper Handler, which runs the two
 * ValueAnimators on the child and parent stored in mChild and mParent. The slide back runs only
 * after a touch-up that follows movement, and it clears both flags so the next drag can hide the
 * view again.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SuspendBehavior extends CoordinatorLayout.Behavior {

    /**
     * Set on the first onSlide with an offset strictly between 0 and 1, so one drag posts only one
     * hide message; doAnimation clears it after the slide back.
     */
    private  boolean isMoved=false;//停止滑动标示符

    /**
     * Set true by a touch-up on the sheet after movement; doAnimation returns at once while it is
     * false, so layout or scroll events alone never bring the child back.
     */
    private boolean openAnimation = false;
    private ValueAnimator rightToLeftAnimator;

    private ValueAnimator leftToRightAnimator;
    private static final int DO_ANIMATION = 1;
    private static final int OFF_ANIMATION = 2;
    /**
     * Shared by both animators and both update listeners: startX leaves half the child past the
     * parent's right edge, and endX places it inside with rightMargin to spare.
     */
    private int startX,endX;
    private int rightMargin;
    private int allWidth;
    /**
     * Last child and parent seen by onDependentViewChanged or onStartNestedScroll; the handler
     * reads them when a delayed message fires, so they must be set before any message is posted.
     */
    private View mChild;
    private CoordinatorLayout mParent;
    /**
     * Runs on the main looper so the animators start on the UI thread; each sender first removes
     * its pending message of the same kind, so calls within 100 ms collapse into one run.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DO_ANIMATION) {
                doAnimation(mParent,mChild);
            }else if (msg.what == OFF_ANIMATION) {
                doOffAnimation(mParent,mChild);
            }
        }
    };
    private BottomSheetBehavior behavior;

    private BottomSheetBehavior.BottomSheetCallback  callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A fresh touch listener replaces the previous one on each state change; it returns
            // false so the touch still reaches the sheet and its dragging keeps working.
            bottomSheet.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && isMoved) {
                        openAnimation = true;
                    }
                    return false;
                }
            });
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Offsets 0 and 1 are the resting positions at both ends, so only a true intermediate
            // slide hides the child.
            if(slideOffset==0|| slideOffset==1){
                //do nothing
            }else{
                if(!isMoved) {
                    mHandler.removeMessages(OFF_ANIMATION);
                    mHandler.sendEmptyMessageDelayed(OFF_ANIMATION, 100);
                    isMoved=true;
                    openAnimation =false;
                }
            }
        }
    };
    public SuspendBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
        // Captured here because both animations subtract it from the right edge to find the shown
        // position.
        rightMargin = params.rightMargin;
    }


    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        // Cancels pending messages and running animators so nothing moves the child after the
        // behavior is removed.
        try{
            if(mHandler!=null){
                mHandler.removeMessages(DO_ANIMATION);
                mHandler.removeMessages(OFF_ANIMATION);
            }
            if(rightToLeftAnimator!=null&&rightToLeftAnimator.isRunning()){
                rightToLeftAnimator.cancel();
            }
            if(leftToRightAnimator!=null&&leftToRightAnimator.isRunning()){
                leftToRightAnimator.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if(parent!=null &&child!=null&&dependency!=null){

            // The dependency's layout params must carry a BottomSheetBehavior; the callback is
            // added only once because behavior stays set afterwards.
            if(behavior==null){
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                behavior = (BottomSheetBehavior) lp.getBehavior();
                behavior.addBottomSheetCallback(callback);
            }

            mChild = child;
            mParent = parent;

            // Each position change of the sheet reschedules the slide back 100 ms later; it only
            // runs if openAnimation was set by a touch-up.
            mHandler.removeMessages(DO_ANIMATION);
            mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        mChild = child;
        mParent = coordinatorLayout;
        // Accepts only a purely vertical scroll, so onStopNestedScroll is called for those scrolls
        // alone.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        mHandler.removeMessages(DO_ANIMATION);
        mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
    }



    private void doAnimation(CoordinatorLayout parent, View child) {

        try{
            if(!openAnimation){
                return;
            }
            // Example: a parent 1080 px wide, a child 100 px wide and rightMargin 20 give startX =
            // 1080 - 50 = 1030, endX = 1080 - 100 - 20 = 960 and allWidth = 70.
            startX = parent.getMeasuredWidth() - child.getMeasuredWidth()/2;
            endX =  parent.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;
            allWidth = startX - endX;
            if (rightToLeftAnimator!=null && rightToLeftAnimator.isRunning()){
                rightToLeftAnimator.cancel();
            }
            // Built only once; its start and end values are refreshed on every call.
            if ( rightToLeftAnimator==null){
                rightToLeftAnimator = ValueAnimator.ofInt(startX, endX);
                rightToLeftAnimator.setDuration(150);
                rightToLeftAnimator.setInterpolator(new AccelerateInterpolator());
                rightToLeftAnimator.addUpdateListener(animatorUpdateListener);
            }

            rightToLeftAnimator.setIntValues(startX, endX);
            rightToLeftAnimator.start();
            // Both flags are reset after the start so the next drag can hide the child again.
            openAnimation=false;
            isMoved=false;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void doOffAnimation(CoordinatorLayout parent, View child) {

        try{
            // Recomputed on each call since sizes may have changed; unlike doAnimation this runs
            // without checking openAnimation and leaves the flags alone.
            startX = parent.getMeasuredWidth() - child.getMeasuredWidth()/2;
            endX =  parent.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;
            allWidth = startX - endX;

            if (leftToRightAnimator!=null && leftToRightAnimator.isRunning()){
                leftToRightAnimator.cancel();
            }
            if ( leftToRightAnimator==null){
                leftToRightAnimator = ValueAnimator.ofInt(endX,startX);
                leftToRightAnimator.setDuration(150);
                leftToRightAnimator.setInterpolator(new AccelerateInterpolator());
                leftToRightAnimator.addUpdateListener(animatorOffUpdateListener );
            }

            leftToRightAnimator.setIntValues(endX, startX);
            leftToRightAnimator.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (mChild!=null){
                int value = (int)animation.getAnimatedValue();
                // allWidth is 0 when the child has zero width and no right margin. Division
                // by it would give no usable alpha.
                if (allWidth!=0){
                    // Alpha falls linearly from 1 at endX to 0.5 at startX; with the numbers
                    // above, value 995 gives 1 - 35/70*0.5 = 0.75.
                    float p = (float) (1 - (value - endX)/ (float) allWidth*0.5);//alpha 最低值0.5
                    mChild.setAlpha(p);
                }
                mChild.setX(value);
            }
        }
    };

    private ValueAnimator.AnimatorUpdateListener animatorOffUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (mChild!=null){
                // Values run from endX to startX here, so alpha goes from 1 down to 0.5 while the
                // child moves right.
                int value = (int)animation.getAnimatedValue();

                if (allWidth!=0){
                    float p = (float) (1 - (value - endX)/ (float) allWidth*0.5);//alpha 最低值0.5
                    mChild.setAlpha(p);
                }
                mChild.setX(value);
            }
        }
    };
}
