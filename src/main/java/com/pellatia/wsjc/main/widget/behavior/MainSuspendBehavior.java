/*
 * Slides a floating child partly off the right edge while a bottom sheet is dragged, and back
 * after the drag ends. The first dependency change caches the sheet's BottomSheetBehavior and
 * registers a sheet callback and a touch listener on the sheet. onSlide posts OFF_ANIMATION and
 * sets isMoved; the touch listener sets openAnimation when a finger lifts after a drag; dependency
 * changes and finished nested scrolls post DO_ANIMATION, which slides back only if openAnimation
 * is set. Messages go through a main-looper Handler with a 100 ms delay; detaching drops pending
 * messages and cancels running animators.
 */
package com.pellatia.wsjc.main.widget.behavior;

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

/**
 * 去桥链接按钮滑动效果
 * 如果没有被拖动，那么在指定的时间内，隐藏一部分
 **/
public class MainSuspendBehavior extends CoordinatorLayout.Behavior {
    /**
     * Child and parent are captured from callbacks so the handler and animator listeners can reach
     * them later; they stay null until the first such callback.
     */
    private View mChild;

    /**
     * Message codes for mHandler: DO_ANIMATION slides the child back in, OFF_ANIMATION slides it
     * out.
     */
    private final static int DO_ANIMATION = 1;
    private final static int OFF_ANIMATION = 2;

    //开关控制
    private boolean isMoved = false;
    //动画是否开启
    private boolean openAnimation = false;

    /**
     * Copied from the layout params on attach; rightMargin insets the resting X and topMargin is
     * the Y used when the sheet is not expanded.
     */
    private int rightMargin = 0, topMargin = 0;

    public MainSuspendBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        //获取设置的边距
        rightMargin = params.rightMargin;
        topMargin = params.topMargin;
        super.onAttachedToLayoutParams(params);
    }

    /**
     * Delegates unchanged to the default, which leaves positioning of the child to the coordinator
     * layout.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        // Clearing queued messages and stopping animators keeps any delayed step from moving the
        // child after the behavior is detached.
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
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        //根据是否是NestedScrollview判断是否会影响到子View的变化
        return dependency instanceof NestedScrollView;
    }

    /**
     * startX leaves half the child past the parent's right edge and endX is the resting spot inset
     * by rightMargin; e.g. parent 1080, child 120, margin 30 give startX 1020, endX 930 and
     * allWidth 90.
     */
    private int startX;    //动画开始位置
    private int endX;     //动画结束位置
    private int allWidth; //动画执行区域
    private CoordinatorLayout mParent;
    private ValueAnimator rightToLeftAnimator; //从右往左显示效果动画
    private ValueAnimator leftToRightAnimator;  //向右隐藏效果动画


    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            // The null check makes the callback and touch listener register only once; the cast
            // needs the sheet's layout params to carry a BottomSheetBehavior.
            if (behavior == null) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.addBottomSheetCallback(callback);
                dependency.setOnTouchListener(onTouchListener);
            }
            mChild = child;
            mParent = parent;
            // Removing before sending collapses rapid changes into one DO_ANIMATION 100 ms after
            // the last.
            mHandler.removeMessages(DO_ANIMATION);
            mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
        }
        return true;
    }



    /**
     * 自定义延迟隐藏动画视图切换显示效果
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Captured here as well so the handler has views when a nested scroll arrives before any
        // dependency change.
        mChild = child;
        mParent = coordinatorLayout;
        if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            return true;
        }
        return false;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Queues the slide-back after a nested scroll ends, collapsed the same way as dependency
        // changes.
        mHandler.removeMessages(DO_ANIMATION);
        mHandler.sendEmptyMessageDelayed(DO_ANIMATION, 100);
    }

    private void doAnimation(CoordinatorLayout parent, View child) {
        try {
            // Proceeds only after the touch listener has seen a finger lift following a sheet
            // drag; otherwise the pending message does nothing.
            if (!openAnimation) {
                return;
            }
            startX = parent.getMeasuredWidth() - child.getMeasuredWidth() / 2;   //x动画开始的位置
            endX = parent.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;  //x动画结束的位置
            allWidth = startX - endX;   //动画执行区域的的位置x
            if (rightToLeftAnimator != null && rightToLeftAnimator.isRunning()) {
                rightToLeftAnimator.cancel();
            }
            // Built only once; its range is refreshed from startX and endX on every call.
            if (rightToLeftAnimator == null) {
                rightToLeftAnimator = ValueAnimator.ofInt(startX, endX);
                rightToLeftAnimator.setDuration(150);
                rightToLeftAnimator.setInterpolator(new AccelerateInterpolator());   //加速
                rightToLeftAnimator.addUpdateListener(animatorUpdateListener);
            }
            rightToLeftAnimator.setIntValues(startX, endX);
            rightToLeftAnimator.start();
            // Clearing both flags means another drag and lift must happen before the next
            // slide-back can run.
            openAnimation = false;
            isMoved = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the child from endX out to startX; there is no flag check here, so each OFF_ANIMATION
     * message runs it.
     */
    private void doOffAnimation(CoordinatorLayout parent, View child) {
        try {
            startX = parent.getMeasuredWidth() - child.getMeasuredWidth() / 2;   //x动画开始的位置
            endX = parent.getMeasuredWidth() - child.getMeasuredWidth() - rightMargin;  //x动画结束的位置
            allWidth = startX - endX;   //动画执行区域的的位置x
            if (leftToRightAnimator != null && leftToRightAnimator.isRunning()) {
                leftToRightAnimator.cancel();
            }
            if (leftToRightAnimator == null) {
                leftToRightAnimator = ValueAnimator.ofInt(endX, startX);
                leftToRightAnimator.setDuration(150);
                leftToRightAnimator.setInterpolator(new AccelerateInterpolator());   //加速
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
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            if (mChild != null) {
                int x = (int) valueAnimator.getAnimatedValue();
                // allWidth is 0 only when the child is unmeasured and rightMargin is 0. The guard
                // skips alpha then, avoiding a division by zero.
                if (allWidth != 0) {
                    // Alpha falls from 1 at endX to 0.5 at startX; with the numbers above, x 975
                    // gives 1 - 45/90 * 0.5 = 0.75.
                    float alpha = (float) (1 - (x - endX) / (float) allWidth * 0.5);
                    mChild.setAlpha(alpha);
                }
                mChild.setX(x);
            }
        }
    };

    /**
     * Same mapping as the slide-in listener, so the child fades toward 0.5 as it moves out.
     */
    private ValueAnimator.AnimatorUpdateListener animatorOffUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            if (mChild != null) {
                int x = (int) valueAnimator.getAnimatedValue();
                if (allWidth != 0) {
                    float alpha = (float) (1 - (x - endX) / (float) allWidth * 0.5);
                    mChild.setAlpha(alpha);
                }
                mChild.setX(x);
            }
        }
    };

    /**
     * Bound to the main looper, so both animations start on the UI thread whichever thread posts
     * the message.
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




    /**
     * Returning false leaves the touch to the sheet; the listener only records that a lift after a
     * drag may release the slide-back.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && isMoved) {
                openAnimation = true;  //标记可以开始延迟动画了
            }
            return false;
        }
    };

    /**
     * 处理BottomSheet位置变化时的监听回调
     */

    private boolean viewBottom;
    /**
     * Set once in onDependentViewChanged; the callback below reads its state instead of the
     * newState argument.
     */
    private BottomSheetBehavior behavior;
    private BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // An expanded sheet puts the child at the parent's bottom edge, e.g. parent 1920 and
            // child 120 give Y 1800; any other state returns it to topMargin.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                viewBottom = true;
                int y = mParent.getMeasuredHeight() - mChild.getMeasuredHeight();
                mChild.setY(y);
            } else {
                viewBottom = false;
                mChild.setY(topMargin);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Any offset strictly between 0 and 1, or reaching 1, starts a single slide-out per
            // drag, since isMoved blocks repeats until doAnimation clears it; an offset of exactly
            // 0 does nothing.
            if (slideOffset != 0 && slideOffset != 1) {
                if (!isMoved) {
                    //立马恢复
                    mHandler.removeMessages(OFF_ANIMATION);
                    mHandler.sendEmptyMessageDelayed(OFF_ANIMATION, 100);
                    isMoved = true;
                    openAnimation = false;
                }
            } else if (slideOffset == 1) {
                viewBottom = true;
                if (!isMoved) {
                    mHandler.removeMessages(OFF_ANIMATION);
                    mHandler.sendEmptyMessageDelayed(OFF_ANIMATION, 100);
                    isMoved = true;
                    openAnimation = false;
                }
            }
        }
    };

}
