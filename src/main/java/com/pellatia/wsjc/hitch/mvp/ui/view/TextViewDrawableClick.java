/*
 * Text view that reports taps on its right compound drawable to a listener: when the finger lifts,
 * it checks whether the touch point lies within twice the icon's width of the right edge.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewDrawableClick extends AppCompatTextView {

    public TextViewDrawableClick(Context context) {
        super(context);
    }

    public TextViewDrawableClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawableClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When this is null, taps on the icon are ignored.
     */
    private DrawableRightClickListener drawableRightClickListener;//drawableRight的点击监听

    /**********************************************************
     * 说明:创建内部接口 DrawableRight的点击事件
     **********************************************************/
    public interface DrawableRightClickListener {
        void onDrawableRightClickListener(View view);

    }

    public void setDrawableRightClick(DrawableRightClickListener drawableRightClickListener) {
        this.drawableRightClickListener = drawableRightClickListener;

    }

    /**
     * Every action returns true, so the view receives the whole gesture. super.onTouchEvent is
     * never called, so touches do not trigger the framework's normal click handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // DOWN must still be consumed by the final return, or the framework would not deliver
            // the later UP.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                //drawable有四个坐标分别是左，上，右，下，此处的drawableRight索引值是2，左上右下 = 0123
                Drawable drawable = getCompoundDrawables()[2];
                //触摸点横坐标不小于控件右边界减去两倍图标宽度时，视为点击了右侧图标
                if (drawableRightClickListener != null) {
                    // The hit zone is twice the icon width, measured left from the view's right edge. A 20px
                    // icon accepts taps at getWidth() - 40 and beyond.
                    if (drawable != null && event.getX() >= (getWidth() - drawable.getBounds().width() * 2)) {
                        // Only the lift of the finger counts, and the listener receives this view.
                        drawableRightClickListener.onDrawableRightClickListener(this);
                    }
                }
                break;
            default:
                break;

        }
        return true;
    }
}
