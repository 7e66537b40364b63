/*
 * Slides a floating child view half off the right edge and fades it while a
 * MainBottomSheetBehavior sheet is dragged, then slides it back once the drag ends. The behavior
 * depends on any NestedScrollView. On the first dependency change it fetches that view's
 * MainBottomSheetBehavior and registers a callback: onSlide posts OFF_ANIMATION and sets isMoved,
 * and a touch listener installed by onStateChanged turns isMoved into openAnimation on finger up.
 * Dependency changes and the end of vertical nested scrolls post DO_ANIMATION, which runs only
 * while openAnimation is set. Both messages go through a main-looper Handler and act on the views
 * last stored in mChild and mParent.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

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

public class FastHomeSuspendBehavior extends CoordinatorLayout.Behavior {

    /**
     * Each animator is created on first use and then reused; each one drives the child's X between
     * startX and endX through its update listener.
     */
    private ValueAnimator rightToLeftAnimator, leftToRightAnimator;
    /**
     * isMoved is set by the first mid-drag slide and cleared after the slide-in starts;
     * openAnimation is set on finger up after such a slide and gates doAnimation.
     */
    private boolean isMoved = false;
    private boolean openAnimation = false, offAnimation = false;
    /**
     * startX, endX and allWidth are recomputed before every animation and read by the update
     * listeners; rightMargin is captured once from the layout params.
     */
    private int allWidth, startX, endX, rightMargin;

    private CoordinatorLayout mParent;

    private static final int DO_ANIMATION = 1, OFF_ANIMATION = 2;

    /**
     * Every message is sent with a 100 ms delay after any pending message of the same kind is
     * removed, so a burst of events yields one animation.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DO_ANIMATION) {
                doAnimation(mParent, mChild);
            } else if (msg.what == OFF_ANIMATION) {
                doOffAnimation(mParent, mChild);
            }
        }
    };

    private MainBottomSheetBehavior behavior;
    private MainBottomSheetBehavior.BottomSheetCallback callback = new MainBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Replaces the sheet's touch listener on every state change; returning false leaves
            // the touch to the sheet's own handling.
            bottomSheet.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (isMoved) {
                            openAnimation = true;
                        }
                    }
                    return false;
                }
            });
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Offsets of exactly 0 or 1 are the settled ends, so only a drag in between hides the
            // child, and isMoved limits this to once per drag until doAnimation clears it.
            if (slideOffset != 0 && slideOffset != 1 && !isMoved) {
                mHandler.removeMessages(OFF_ANIMATION);
                mHandler.sendEmptyMessageDelayed(OFF_ANIMATION, 100);
                isMoved = true;
                openAnimation = false;
            }
        }
    };

    private View mChild;

    public FastHomeSuspendBehavior() {
    }

    public FastHomeSuspendBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        // Saved here because endX keeps this gap between the child's right edge and the parent's.
        rightMargin = params.rightMargin;
        super.onAttachedToLayoutParams(params);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        // Drops pending messages and stops running animators so nothing moves the child after the
        // behavior leaves its view.
        try {
            if (mHandler != null) {
                mHandler.removeMessages(DO_ANIMATION);
                mHandler.removeMessages(OFF_ANIMATION);
            }
            if (rightToLeftAnimator != null && rightToLeftAnimator.isRunning()) {
                rightToLeftAnimator.cancel();
            }
            if (leftToRightAnimator != null && leftToRightAnimator.isRunning()) {
                leftToRightAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (parent != null && child != null && dependency != null) {
            // Looked up once; the dependency's behavior must be a MainBottomSheetBehavior for the
            // cast to succeed, and the callback is added only this one time.
            if (behavior == null) {
                behavior = (MainBottomSheetBehavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
                behavior.addBottomSheetCallback(callback);
            }

            mChild = child;
            mParent = parent;
            // Any movement of the scroll view re-arms the slide-in, but doAnimation ignores it
            // unless a drag has ended.
            mHandler.removeMessages(DO_ANIMATION);
            mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        mChild = child;
        mParent = coordinatorLayout;
        // Accepting only vertical scrolls is what makes onStopNestedScroll arrive for them.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        mHandler.removeMessages(DO_ANIMATION);
        mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
    }

    private void doAnimation(CoordinatorLayout coordinatorLayout, View child) {
        try {
            // Without a finished drag, a dependency change or scroll stop must not move the child.
            if (!openAnimation) {
                return;
            }
            // Example: parent 1080, child 120, rightMargin 30 give startX 1080-60=1020 (half the
            // child past the edge), endX 1080-120-30=930 and allWidth 90; the half width uses
            // integer division.
            startX = coordinatorLayout.getMeasuredWidth() - child.getMeasuredWidth() / 2;
            endX = coordinatorLayout.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;
            allWidth = startX - endX;

            if (rightToLeftAnimator != null && rightToLeftAnimator.isRunning()) {
                rightToLeftAnimator.cancel();
            }
            // Built only once; its value range is refreshed from the current measurements on every call.
            if (rightToLeftAnimator == null) {
                rightToLeftAnimator = ValueAnimator.ofInt(startX, endX);
                rightToLeftAnimator.setDuration(150);
                rightToLeftAnimator.setInterpolator(new AccelerateInterpolator());
                rightToLeftAnimator.addUpdateListener(animatorUpdateListener);
            }
            rightToLeftAnimator.setIntValues(startX, endX);
            rightToLeftAnimator.start();
            // Resetting both flags means the next slide-in needs a new drag and finger up.
            openAnimation = false;
            isMoved = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void doOffAnimation(CoordinatorLayout coordinatorLayout, View child) {
        try {
            // Same positions as doAnimation, played from endX back to startX; this path neither
            // checks nor changes the flags.
            startX = coordinatorLayout.getMeasuredWidth() - child.getMeasuredWidth() / 2;
            endX = coordinatorLayout.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;
            allWidth = startX - endX;

            if (leftToRightAnimator != null && leftToRightAnimator.isRunning()) {
                leftToRightAnimator.cancel();
            }
            // Built only once, like the other animator; its range is refreshed on every call.
            if (leftToRightAnimator == null) {
                leftToRightAnimator = ValueAnimator.ofInt(endX, startX);
                leftToRightAnimator.setDuration(150);
                leftToRightAnimator.setInterpolator(new AccelerateInterpolator());
                leftToRightAnimator.addUpdateListener(animatorOffUpdateListener);
            }
            leftToRightAnimator.setIntValues(endX, startX);
            leftToRightAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (mChild == null) {
                return;
            }
            int curValue = (int) animation.getAnimatedValue();
            // Guards the division. Alpha is 1 at endX and 0.5 at startX.
            if (allWidth != 0) {
                // With the numbers above, curValue 975 gives 1 - (45/90*0.5) = 0.75.
                float percent = (float) (1 - ((curValue - endX) / (float) allWidth * 0.5));
                mChild.setAlpha(percent);
            }
            // setX places the child's left edge, so the listener sets absolute positions rather
            // than offsets.
            mChild.setX(curValue);
        }
    };

    private ValueAnimator.AnimatorUpdateListener animatorOffUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (mChild == null) {
                return;
            }
            int curValue = (int) animation.getAnimatedValue();
            // Same formula as the slide-in, so alpha falls from 1 to 0.5 as the child moves out.
            if (allWidth != 0) {
                float percent = (float) (1 - ((curValue - endX) / (float) allWidth * 0.5));
                mChild.setAlpha(percent);
            }
            mChild.setX(curValue);
        }
    };

}
