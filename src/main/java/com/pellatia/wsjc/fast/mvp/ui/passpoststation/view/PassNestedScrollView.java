/*
 * Scrolls its own content ahead of a nested child while the gesture moves content upward, so the
 * outer page reaches its bottom before the inner content moves. Downward gestures are left
 * entirely to the child.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 嵌套滚动 scrollview
 */
public class PassNestedScrollView extends NestedScrollView {

    public PassNestedScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public PassNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Maximum scroll offset: the first child's content height minus this view's height, so a
        // child must be present. For example, content 1500 and view 1000 give 500.
        int height = getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
        if ((dy > 0 && getScrollY() < height)) {//向上滑动并且还可以滑动
            int oldScrollY = getScrollY();
            // With scrollY 480 and dy 50, NestedScrollView stops at the 500 limit. That consumes
            // 20 and passes the remaining 30 to the child.
            scrollBy(0, dy);
            // Only the distance actually scrolled is reported as consumed; the rest reaches the child.
            consumed[1] = getScrollY() - oldScrollY;//consumed是一个out参数，用于告诉Child实际消化了多少距离
        }
    }


    private <T> T getChildView(View view, Class<T> clazz) {
        if (view != null && view.getClass() == clazz) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    T v = getChildView(childAt, clazz);
                    if (v != null) {
                        return v;
                    }
                }
            }
        }
        return null;
    }
}
