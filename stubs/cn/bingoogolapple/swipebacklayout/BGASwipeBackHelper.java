// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper): keeps the activity stack and the swipe settings; a swipe from the left edge of the content, past the threshold, closes the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.LinkedList;
import java.util.List;

public class BGASwipeBackHelper {

    /** What the activity answers to the helper. */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private static final LinkedList<Activity> ACTIVITY_STACK = new LinkedList<>();
    private static List<Class<? extends View>> sProblemViewClassList;
    private static boolean sInitialized;

    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSwipeBackEnable = true;
    private boolean mIsOnlyTrackingLeftEdge = true;
    private boolean mIsWeChatStyle = true;
    private int mShadowResId;
    private boolean mIsNeedShowShadow = true;
    private boolean mIsShadowAlphaGradient = true;
    private float mSwipeBackThreshold = 0.3f;
    private boolean mIsNavigationBarOverlap;

    /** Tracks the activities so that the one below the current can be told apart; views of the listed classes are not swiped. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sProblemViewClassList = problemViewClassList;
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITY_STACK.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITY_STACK.remove(activity);
            }
        });
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            trackSwipe();
        }
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        mIsWeChatStyle = isWeChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        mShadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean isNeedShowShadow) {
        mIsNeedShowShadow = isNeedShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
        mIsShadowAlphaGradient = isShadowAlphaGradient;
        return this;
    }

    /** Part of the width, 0 to 1, that a swipe must cross to close the activity. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        if (threshold >= 0.0f && threshold <= 1.0f) {
            mSwipeBackThreshold = threshold;
        }
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        mIsNavigationBarOverlap = overlap;
        return this;
    }

    /** Closes the activity after hiding the keyboard, as the executed swipe does. */
    public void swipeBackward() {
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }

    /**
     * Watches the window's touches: a drag that starts at the left edge (or anywhere, when not
     * only the edge is tracked) reports its progress, and on release closes the activity past
     * the threshold or cancels.
     */
    private void trackSwipe() {
        Window window = mActivity.getWindow();
        final Window.Callback wrapped = window.getCallback();
        if (wrapped == null) {
            return;
        }
        window.setCallback(new androidx.appcompat.view.WindowCallbackWrapper(wrapped) {
            private float startX = -1;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (mSwipeBackEnable && ACTIVITY_STACK.size() != 1) {
                    track(event);
                }
                return super.dispatchTouchEvent(event);
            }

            private void track(MotionEvent event) {
                View decor = mActivity.getWindow().getDecorView();
                int width = decor.getWidth();
                if (width <= 0) {
                    return;
                }
                float edge = 20 * decor.getResources().getDisplayMetrics().density;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (!mIsOnlyTrackingLeftEdge || event.getX() <= edge) && !isOverProblemView(decor, event)
                                ? event.getX() : -1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (startX >= 0) {
                            mDelegate.onSwipeBackLayoutSlide(Math.max(0, Math.min(1, (event.getX() - startX) / width)));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (startX >= 0) {
                            float offset = (event.getX() - startX) / width;
                            startX = -1;
                            if (event.getActionMasked() == MotionEvent.ACTION_UP && offset > mSwipeBackThreshold) {
                                mDelegate.onSwipeBackLayoutExecuted();
                            } else {
                                mDelegate.onSwipeBackLayoutCancel();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private static boolean isOverProblemView(View view, MotionEvent event) {
        if (sProblemViewClassList == null || sProblemViewClassList.isEmpty()) {
            return false;
        }
        return findProblemView(view, (int) event.getRawX(), (int) event.getRawY());
    }

    private static boolean findProblemView(View view, int x, int y) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        if (x < loc[0] || y < loc[1] || x > loc[0] + view.getWidth() || y > loc[1] + view.getHeight()) {
            return false;
        }
        for (Class<? extends View> problem : sProblemViewClassList) {
            if (problem.isInstance(view)) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findProblemView(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
